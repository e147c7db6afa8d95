/*
 * Gives typed access to the root of the widget_app_group layout, a FrameLayout, and nothing else,
 * since no child views are looked up by id. Both inflate overloads route through bind, which
 * rejects null and casts the root.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draravik.dorawidget.R;

public final class WidgetAppGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetAppGroupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here. addView below attaches the root if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_app_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAppGroupBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with a NullPointerException whose message is rootView; any
    // non-FrameLayout root fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetAppGroupBinding((FrameLayout) rootView);
  }
}
