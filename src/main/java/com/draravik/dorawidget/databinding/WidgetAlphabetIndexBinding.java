/*
 * Wraps the widget_alphabet_index layout, whose only bound view is its FrameLayout root, so no
 * child lookups are made. The inflate overloads inflate the layout and pass it to bind, which
 * checks for null and casts the root.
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

public final class WidgetAlphabetIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetAlphabetIndexBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlphabetIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlphabetIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_alphabet_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlphabetIndexBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated non-null, a null argument is still turned into a
    // NullPointerException with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new WidgetAlphabetIndexBinding((FrameLayout) rootView);
  }
}
