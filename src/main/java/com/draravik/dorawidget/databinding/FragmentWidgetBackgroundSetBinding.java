/*
 * Wraps fragment_widget_background_set, whose FrameLayout root holds a single custom
 * WidgetBackgroundSetView. inflate loads the layout and passes its root to bind, which looks up
 * that one id and builds the binding through the private constructor. bind throws if the view is
 * absent.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.draravik.dorawidget.widgets.background.WidgetBackgroundSetView;

public final class FragmentWidgetBackgroundSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetBackgroundSetView widgetBackgroundSetView;

  private FragmentWidgetBackgroundSetBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetBackgroundSetView widgetBackgroundSetView) {
    this.rootView = rootView;
    this.widgetBackgroundSetView = widgetBackgroundSetView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBackgroundSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBackgroundSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams. The root is returned unattached so bind
    // can cast it, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_widget_background_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBackgroundSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.widget_background_set_view;
      // The generic lookup is assigned as WidgetBackgroundSetView; if the id resolves to a view of
      // another class, this assignment fails with ClassCastException.
      WidgetBackgroundSetView widgetBackgroundSetView = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSetView == null) {
        break missingId;
      }

      return new FragmentWidgetBackgroundSetBinding((FrameLayout) rootView,
          widgetBackgroundSetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
