/*
 * Gives typed access to the item_app_installed_added layout: a MaterialCardView root holding an
 * icon ImageView and a name TextView. Inflation and binding run in sequence. bind returns an
 * instance only after both children are found below the root, so the public fields are never null.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAppInstalledAddedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemAppInstalledAddedIconIv;

  @NonNull
  public final TextView itemAppInstalledAddedNameTv;

  private ItemAppInstalledAddedBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemAppInstalledAddedIconIv,
      @NonNull TextView itemAppInstalledAddedNameTv) {
    this.rootView = rootView;
    this.itemAppInstalledAddedIconIv = itemAppInstalledAddedIconIv;
    this.itemAppInstalledAddedNameTv = itemAppInstalledAddedNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInstalledAddedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInstalledAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_installed_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppInstalledAddedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_app_installed_added_icon_iv;
      // The lookup covers the descendants of the root's children. If the root is not a ViewGroup
      // it returns null, and control jumps to the error path.
      ImageView itemAppInstalledAddedIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInstalledAddedIconIv == null) {
        break missingId;
      }

      id = R.id.item_app_installed_added_name_tv;
      TextView itemAppInstalledAddedNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAppInstalledAddedNameTv == null) {
        break missingId;
      }

      // A root of any type other than MaterialCardView throws ClassCastException at this cast.
      return new ItemAppInstalledAddedBinding((MaterialCardView) rootView,
          itemAppInstalledAddedIconIv, itemAppInstalledAddedNameTv);
    }
    // Reached only through a break, with id naming the child that was not found. getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
