/*
 * Wraps the item_widget_background_choose_image layout and exposes only its MaterialCardView root.
 * Either inflate overload leads to bind, which does no child lookups and casts the root directly.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravik.dorawidget.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWidgetBackgroundChooseImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemWidgetBackgroundChooseImageBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetBackgroundChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetBackgroundChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent here, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.item_widget_background_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetBackgroundChooseImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null root. A root that is not a
    // MaterialCardView still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWidgetBackgroundChooseImageBinding((MaterialCardView) rootView);
  }
}
