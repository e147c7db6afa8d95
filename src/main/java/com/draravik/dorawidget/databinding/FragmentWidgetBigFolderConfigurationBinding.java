/*
 * Binds fragment_widget_big_folder_configuration, a LinearLayoutCompat root with one required
 * TextView. inflate delegates to bind, which finds the TextView by id and passes it with the cast
 * root to the private constructor. If the view is missing, bind throws rather than return a
 * binding.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentWidgetBigFolderConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView widgetBigFolderSetTv;

  private FragmentWidgetBigFolderConfigurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView widgetBigFolderSetTv) {
    this.rootView = rootView;
    this.widgetBigFolderSetTv = widgetBigFolderSetTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBigFolderConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBigFolderConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attachment happens
    // separately and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widget_big_folder_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBigFolderConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.widget_big_folder_set_tv;
      TextView widgetBigFolderSetTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBigFolderSetTv == null) {
        break missingId;
      }

      return new FragmentWidgetBigFolderConfigurationBinding((LinearLayoutCompat) rootView,
          widgetBigFolderSetTv);
    }
    // Turns the int id into its resource name for the message, e.g. one ending in
    // id/widget_big_folder_set_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
