/*
 * Gives typed access to the item_widget_added layout: a MaterialCardView root holding
 * creation-time, status and type TextViews and a FrameLayout container for a preview. The inflate
 * overloads pass the new tree to bind, which checks the four children in a fixed order. It leaves
 * through one error path at the first missing child, so only a complete set of views yields an
 * instance and the fields are never null.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWidgetAddedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView widgetAddedCreateTimeTv;

  @NonNull
  public final FrameLayout widgetAddedPreviewContainerFl;

  @NonNull
  public final TextView widgetAddedStatusTv;

  @NonNull
  public final TextView widgetAddedTypeTv;

  private ItemWidgetAddedBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView widgetAddedCreateTimeTv,
      @NonNull FrameLayout widgetAddedPreviewContainerFl, @NonNull TextView widgetAddedStatusTv,
      @NonNull TextView widgetAddedTypeTv) {
    this.rootView = rootView;
    this.widgetAddedCreateTimeTv = widgetAddedCreateTimeTv;
    this.widgetAddedPreviewContainerFl = widgetAddedPreviewContainerFl;
    this.widgetAddedStatusTv = widgetAddedStatusTv;
    this.widgetAddedTypeTv = widgetAddedTypeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect after inflation through addView, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_widget_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetAddedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that could not
      // be found.
      id = R.id.widget_added_create_time_tv;
      TextView widgetAddedCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.widget_added_preview_container_fl;
      // Each child is found among the descendants of the root's children. A root that is not a
      // ViewGroup makes the first lookup return null and ends the search.
      FrameLayout widgetAddedPreviewContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedPreviewContainerFl == null) {
        break missingId;
      }

      id = R.id.widget_added_status_tv;
      TextView widgetAddedStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedStatusTv == null) {
        break missingId;
      }

      id = R.id.widget_added_type_tv;
      TextView widgetAddedTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTypeTv == null) {
        break missingId;
      }

      return new ItemWidgetAddedBinding((MaterialCardView) rootView, widgetAddedCreateTimeTv,
          widgetAddedPreviewContainerFl, widgetAddedStatusTv, widgetAddedTypeTv);
    }
    // Example: if widget_added_status_tv is absent, the first two lookups succeed and the third
    // breaks. getResourceName then turns that ID into its full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
