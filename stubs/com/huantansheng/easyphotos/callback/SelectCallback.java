// Stand-in for EasyPhotos' com.huantansheng.easyphotos.callback.SelectCallback (EasyPhotos is not
// served by any registry): what the app's pickers override.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    /** The chosen images; isOriginal is always false here. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** The picker was closed without a choice. */
    public abstract void onCancel();
}
