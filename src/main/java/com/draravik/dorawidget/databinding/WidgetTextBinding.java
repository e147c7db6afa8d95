/*
 * Holds typed references to the views of the widget_text layout, so callers can reach them without
 * repeated lookups. inflate builds the layout through the given LayoutInflater, optionally adds it
 * to a parent, and passes the root to bind. bind finds each required child by id, wraps the nested
 * background layout in its own WidgetBackgroundBinding, and then creates the instance. If a child
 * is missing, bind throws and names the first missing id.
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

public final class WidgetTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView: bind casts the layout root itself and stores it as the
   * background view.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final WidgetBackgroundBinding widgetBackgroundLayout;

  @NonNull
  public final TextView widgetTextTv;

  private WidgetTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull WidgetBackgroundBinding widgetBackgroundLayout, @NonNull TextView widgetTextTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
    this.widgetTextTv = widgetTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is done separately by addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast throws ClassCastException unless the inflated root is a FrameLayout.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.widget_background_layout;
      View widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }
      WidgetBackgroundBinding binding_widgetBackgroundLayout = WidgetBackgroundBinding.bind(widgetBackgroundLayout);

      id = R.id.widget_text_tv;
      TextView widgetTextTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextTv == null) {
        break missingId;
      }

      return new WidgetTextBinding((FrameLayout) rootView, background,
          binding_widgetBackgroundLayout, widgetTextTv);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource,
    // for example widget_text_tv when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
