// Stand-in for EasyPhotos' com.huantansheng.easyphotos.models.album.entity.Photo (EasyPhotos is
// not served by any registry): one chosen image.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    /** The image as the system picker returned it. */
    public Uri uri;
    /** Absolute path of the app's own copy of the image. */
    public String path;

    public Photo(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
