// Stand-in for EasyPhotos' image loading engine interface (EasyPhotos is not served by any
// registry): what the app hands to EasyPhotos.createAlbum (utils.GlideEngine).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
