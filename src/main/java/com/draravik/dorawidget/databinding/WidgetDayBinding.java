/*
 * Binds the widget_day layout: a root FrameLayout, a nested background binding and two text views.
 * inflate inflates the layout and passes its root to bind. bind checks each child in order and
 * throws a NullPointerException naming the first missing ID.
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

public final class WidgetDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself cast to FrameLayout, so it is the same view getRoot returns.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final WidgetBackgroundBinding widgetBackgroundLayout;

  @NonNull
  public final TextView widgetDayDateTv;

  @NonNull
  public final TextView widgetDayTextTv;

  private WidgetDayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull WidgetBackgroundBinding widgetBackgroundLayout, @NonNull TextView widgetDayDateTv,
      @NonNull TextView widgetDayTextTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
    this.widgetDayDateTv = widgetDayDateTv;
    this.widgetDayTextTv = widgetDayTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is added with parent.addView
   * after inflating unattached.
   */
  @NonNull
  public static WidgetDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    FrameLayout background = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.widget_background_layout;
      View widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }
      // The nested binding is built before the two text views are checked, so
      // WidgetBackgroundBinding.bind has already run on the background view even when a text view
      // turns out to be missing.
      WidgetBackgroundBinding binding_widgetBackgroundLayout = WidgetBackgroundBinding.bind(widgetBackgroundLayout);

      id = R.id.widget_day_date_tv;
      TextView widgetDayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayDateTv == null) {
        break missingId;
      }

      id = R.id.widget_day_text_tv;
      TextView widgetDayTextTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayTextTv == null) {
        break missingId;
      }

      return new WidgetDayBinding((FrameLayout) rootView, background, binding_widgetBackgroundLayout,
          widgetDayDateTv, widgetDayTextTv);
    }
    // For example, with the background and date views present but widget_day_text_tv absent, id
    // holds widget_day_text_tv and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
