/*
 * Binds the widget_image layout to its root FrameLayout and one nested background binding. inflate
 * inflates the layout and passes the root to bind. bind requires the widget_background_layout
 * child and throws a NullPointerException naming it when it is absent.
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

public final class WidgetImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself cast to FrameLayout, the same view getRoot returns.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final WidgetBackgroundBinding widgetBackgroundLayout;

  private WidgetImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull WidgetBackgroundBinding widgetBackgroundLayout) {
    this.rootView = rootView;
    this.background = background;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the view is inflated unattached and then added
   * with parent.addView.
   */
  @NonNull
  public static WidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageBinding bind(@NonNull View rootView) {
    FrameLayout background = (FrameLayout) rootView;

    // With a single required child, the ID is checked and reported directly, without the labeled
    // block used where several lookups share one failure path.
    View widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, R.id.widget_background_layout);
    if (widgetBackgroundLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.widget_background_layout)));
    }
    // Wraps the found background view, not the root, in its own binding.
    WidgetBackgroundBinding binding_widgetBackgroundLayout = WidgetBackgroundBinding.bind(widgetBackgroundLayout);

    return new WidgetImageBinding((FrameLayout) rootView, background,
        binding_widgetBackgroundLayout);
  }
}
