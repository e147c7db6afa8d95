// Stand-in for EasyPhotos' album builder (EasyPhotos is not served by any registry): the setters
// utils/ViewExt.kt calls, start(requestCode) and start(callback). Both open the system's image
// picker (ACTION_GET_CONTENT for image/*); start(callback) receives its result in a headless
// fragment, copies each chosen image into the app's files (so the path stays readable) and hands
// them to the callback, or calls onCancel when nothing was chosen.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private int count = 1;

    AlbumBuilder(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Kept for the camera in the real album; the system picker needs none. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** More than one lets the picker return several images, of which at most count are kept. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The system picker cannot show a preselection. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        return this;
    }

    /** GIFs are image/* and always offered. */
    public AlbumBuilder setGif(boolean showGif) {
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    /** The user picks one file explicitly in the system picker: no size filter applies. */
    public AlbumBuilder setMinFileSize(long minFileSize) {
        return this;
    }

    Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        return intent;
    }

    /** The caller's onActivityResult gets the picker's own result (data, clipData). */
    public void start(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(pickIntent(), requestCode);
        } else {
            activity.startActivityForResult(pickIntent(), requestCode);
        }
    }

    public void start(SelectCallback callback) {
        FragmentManager manager = fragment != null
                ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        PickerFragment picker = new PickerFragment();
        picker.callback = callback;
        picker.intent = pickIntent();
        picker.count = count;
        manager.beginTransaction().add(picker, PickerFragment.TAG).commitAllowingStateLoss();
    }

    /** Starts the picker once it is attached and passes the result on to its callback. */
    public static class PickerFragment extends Fragment {
        static final String TAG = "easy_photos_picker";
        private static final int REQUEST_CODE = 0x5E1;
        SelectCallback callback;
        Intent intent;
        int count = 1;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null || intent == null) {
                // Recreated without its caller: nobody is waiting for a result.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                for (Uri uri : uris) {
                    if (photos.size() >= count) {
                        break;
                    }
                    String path = copyToFiles(requireContext(), uri);
                    if (path != null) {
                        photos.add(new Photo(uri, path));
                    }
                }
            }
            SelectCallback cb = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (photos.isEmpty()) {
                cb.onCancel();
            } else {
                cb.onResult(photos, false);
            }
        }

        /** Null when the image cannot be read. */
        private static String copyToFiles(Context context, Uri uri) {
            File dir = new File(context.getFilesDir(), "photos");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()));
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                return file.getAbsolutePath();
            } catch (IOException | SecurityException e) {
                file.delete();
                return null;
            }
        }
    }
}
