/*
 * Gives typed access to the item_widget_list layout: a MaterialCardView root with a name TextView
 * and a ShapeableImageView preview. The inflate overloads produce the tree and pass it to bind,
 * which finds both children below the root and builds the binding only when both are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWidgetListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView widgetListNameTv;

  @NonNull
  public final ShapeableImageView widgetListPreviewIv;

  private ItemWidgetListBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView widgetListNameTv, @NonNull ShapeableImageView widgetListPreviewIv) {
    this.rootView = rootView;
    this.widgetListNameTv = widgetListNameTv;
    this.widgetListPreviewIv = widgetListPreviewIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. When attachToParent is true the root is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup lets the error path name this view if it is missing. Because
      // it is checked first, its absence is reported even when the preview is missing too.
      id = R.id.widget_list_name_tv;
      TextView widgetListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetListNameTv == null) {
        break missingId;
      }

      id = R.id.widget_list_preview_iv;
      ShapeableImageView widgetListPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetListPreviewIv == null) {
        break missingId;
      }

      return new ItemWidgetListBinding((MaterialCardView) rootView, widgetListNameTv,
          widgetListPreviewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
