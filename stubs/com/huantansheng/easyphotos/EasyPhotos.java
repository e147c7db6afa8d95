// Stand-in for EasyPhotos' com.huantansheng.easyphotos.EasyPhotos (EasyPhotos is not served by any
// registry): only createAlbum for an activity or a fragment, as utils/ViewExt.kt calls it. The
// album it builds hands on to the system's image picker (see AlbumBuilder).
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** isShowCamera and isCompress have no effect: the system picker offers what it offers. */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera,
                                           boolean isCompress, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera,
                                           boolean isCompress, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment);
    }
}
