/*
 * Gives typed access to the item_mine_action layout: a MaterialCardView root with an icon
 * ImageView and a name TextView. Both inflate overloads end in bind, which finds both children and
 * builds the binding only when each is present. Otherwise it throws with the name of the first
 * missing ID.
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

public final class ItemMineActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView mineActionIconIv;

  @NonNull
  public final TextView mineActionNameTv;

  private ItemMineActionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView mineActionIconIv, @NonNull TextView mineActionNameTv) {
    this.rootView = rootView;
    this.mineActionIconIv = mineActionIconIv;
    this.mineActionNameTv = mineActionNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. Attaching is left to the explicit
    // addView call, so the same root object is passed to bind either way.
    View root = inflater.inflate(R.layout.item_mine_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mine_action_icon_iv;
      // Searches only below the root; the root's own ID is never matched.
      ImageView mineActionIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mineActionIconIv == null) {
        break missingId;
      }

      id = R.id.mine_action_name_tv;
      TextView mineActionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineActionNameTv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout with another root type throws
      // ClassCastException.
      return new ItemMineActionBinding((MaterialCardView) rootView, mineActionIconIv,
          mineActionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
