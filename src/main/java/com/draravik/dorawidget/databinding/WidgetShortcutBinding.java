/*
 * Wraps the widget_shortcut layout, a FrameLayout root with no bound children, as a ViewBinding.
 * Both inflate overloads inflate the layout and delegate to bind, which checks the root for null,
 * casts it and stores it.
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

public final class WidgetShortcutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetShortcutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout root; attaching happens with
   * parent.addView and needs a non-null parent.
   */
  @NonNull
  public static WidgetShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutBinding bind(@NonNull View rootView) {
    // bind performs no child lookups: a null root throws NullPointerException with message
    // rootView, and a root of another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetShortcutBinding((FrameLayout) rootView);
  }
}
