/*
 * Binds the widget_background layout: a FrameLayout root and two required image views. inflate
 * builds the tree and delegates to bind, which looks up the two images in order. bind stores the
 * root twice, once as the private rootView returned by getRoot and once as the public
 * widgetBackgroundRootFl. A missing image ends in a NullPointerException naming its resource id.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class WidgetBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetBackgroundBgIv;

  @NonNull
  public final ImageView widgetBackgroundContainerIv;

  /**
   * Same object as rootView; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout widgetBackgroundRootFl;

  private WidgetBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView widgetBackgroundBgIv, @NonNull ImageView widgetBackgroundContainerIv,
      @NonNull FrameLayout widgetBackgroundRootFl) {
    this.rootView = rootView;
    this.widgetBackgroundBgIv = widgetBackgroundBgIv;
    this.widgetBackgroundContainerIv = widgetBackgroundContainerIv;
    this.widgetBackgroundRootFl = widgetBackgroundRootFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attachment is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if widget_background_bg_iv is found but widget_background_container_iv is not,
    // id still holds the container id at the break, so the message names the container.
    missingId: {
      id = R.id.widget_background_bg_iv;
      ImageView widgetBackgroundBgIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundBgIv == null) {
        break missingId;
      }

      id = R.id.widget_background_container_iv;
      ImageView widgetBackgroundContainerIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundContainerIv == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout. A root of another type fails here with
      // ClassCastException rather than with the missing-view exception.
      FrameLayout widgetBackgroundRootFl = (FrameLayout) rootView;

      return new WidgetBackgroundBinding((FrameLayout) rootView, widgetBackgroundBgIv,
          widgetBackgroundContainerIv, widgetBackgroundRootFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
