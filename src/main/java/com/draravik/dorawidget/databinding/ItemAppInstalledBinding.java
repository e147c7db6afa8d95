/*
 * Gives typed access to the item_app_installed layout: a FrameLayout root with an icon ImageView,
 * a name TextView and a second ImageView for selection. bind finds the three children in that
 * order and leaves through one shared error path at the first that is missing. So an instance
 * exists only with every field set, and callers reach the views through getRoot and the fields
 * without further lookups.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class ItemAppInstalledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemAppInstalledIconIv;

  @NonNull
  public final TextView itemAppInstalledNameTv;

  @NonNull
  public final ImageView itemAppInstalledSelectIv;

  private ItemAppInstalledBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemAppInstalledIconIv, @NonNull TextView itemAppInstalledNameTv,
      @NonNull ImageView itemAppInstalledSelectIv) {
    this.rootView = rootView;
    this.itemAppInstalledIconIv = itemAppInstalledIconIv;
    this.itemAppInstalledNameTv = itemAppInstalledNameTv;
    this.itemAppInstalledSelectIv = itemAppInstalledSelectIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the root is added to parent
    // here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_app_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppInstalledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the error path can report which one was absent.
      id = R.id.item_app_installed_icon_iv;
      ImageView itemAppInstalledIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInstalledIconIv == null) {
        break missingId;
      }

      id = R.id.item_app_installed_name_tv;
      TextView itemAppInstalledNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInstalledNameTv == null) {
        break missingId;
      }

      id = R.id.item_app_installed_select_iv;
      ImageView itemAppInstalledSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInstalledSelectIv == null) {
        break missingId;
      }

      return new ItemAppInstalledBinding((FrameLayout) rootView, itemAppInstalledIconIv,
          itemAppInstalledNameTv, itemAppInstalledSelectIv);
    }
    // For example, a layout without item_app_installed_select_iv passes the first two checks and
    // breaks at the third. The message then names that ID through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
