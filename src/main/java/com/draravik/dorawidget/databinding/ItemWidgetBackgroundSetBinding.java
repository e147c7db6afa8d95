/*
 * Gives typed access to the item_widget_background_set layout: a MaterialCardView root, an image
 * ImageView and a selection ImageView. The root is exposed twice, through getRoot and through
 * widgetBackgroundSetRootMcv, and both refer to the same object. bind finds the two ImageViews by
 * ID and builds the binding only when both exist; otherwise it throws with the first missing ID.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWidgetBackgroundSetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView widgetBackgroundSetImageIv;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final MaterialCardView widgetBackgroundSetRootMcv;

  @NonNull
  public final ImageView widgetBackgroundSetSelectedIv;

  private ItemWidgetBackgroundSetBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView widgetBackgroundSetImageIv,
      @NonNull MaterialCardView widgetBackgroundSetRootMcv,
      @NonNull ImageView widgetBackgroundSetSelectedIv) {
    this.rootView = rootView;
    this.widgetBackgroundSetImageIv = widgetBackgroundSetImageIv;
    this.widgetBackgroundSetRootMcv = widgetBackgroundSetRootMcv;
    this.widgetBackgroundSetSelectedIv = widgetBackgroundSetSelectedIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBackgroundSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBackgroundSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_widget_background_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBackgroundSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.widget_background_set_image_iv;
      ImageView widgetBackgroundSetImageIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetImageIv == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById never
      // matches the root itself. A root of another type throws ClassCastException at this cast.
      MaterialCardView widgetBackgroundSetRootMcv = (MaterialCardView) rootView;

      id = R.id.widget_background_set_selected_iv;
      ImageView widgetBackgroundSetSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetSelectedIv == null) {
        break missingId;
      }

      return new ItemWidgetBackgroundSetBinding((MaterialCardView) rootView,
          widgetBackgroundSetImageIv, widgetBackgroundSetRootMcv, widgetBackgroundSetSelectedIv);
    }
    // Only the two ImageView lookups can lead here, and id holds whichever of them failed.
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
