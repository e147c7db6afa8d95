/*
 * Binds the widget_big_icon layout, whose root is a LinearLayout, to an icon container frame, an
 * icon image, a name text view and a nested background binding. inflate inflates the layout and
 * passes its root to bind. bind resolves each child by ID and fails with a NullPointerException
 * naming the first one missing.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class WidgetBigIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bigIconIconContainerFl;

  @NonNull
  public final ImageView bigIconIconIv;

  @NonNull
  public final TextView bigIconNameTv;

  /**
   * The same object as the root view: bind casts the root itself instead of looking it up.
   */
  @NonNull
  public final LinearLayout bigIconRootFl;

  /**
   * Binding built from the view found under widget_background_layout, not from the root.
   */
  @NonNull
  public final WidgetBackgroundBinding widgetBackgroundLayout;

  private WidgetBigIconBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bigIconIconContainerFl, @NonNull ImageView bigIconIconIv,
      @NonNull TextView bigIconNameTv, @NonNull LinearLayout bigIconRootFl,
      @NonNull WidgetBackgroundBinding widgetBackgroundLayout) {
    this.rootView = rootView;
    this.bigIconIconContainerFl = bigIconIconContainerFl;
    this.bigIconIconIv = bigIconIconIv;
    this.bigIconNameTv = bigIconNameTv;
    this.bigIconRootFl = bigIconRootFl;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBigIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so bind gets the layout root; a
   * true flag with a null parent fails at parent.addView.
   */
  @NonNull
  public static WidgetBigIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_big_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBigIconBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.big_icon_icon_container_fl;
      FrameLayout bigIconIconContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (bigIconIconContainerFl == null) {
        break missingId;
      }

      id = R.id.big_icon_icon_iv;
      ImageView bigIconIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bigIconIconIv == null) {
        break missingId;
      }

      id = R.id.big_icon_name_tv;
      TextView bigIconNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bigIconNameTv == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout bigIconRootFl = (LinearLayout) rootView;

      id = R.id.widget_background_layout;
      View widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }
      WidgetBackgroundBinding binding_widgetBackgroundLayout = WidgetBackgroundBinding.bind(widgetBackgroundLayout);

      return new WidgetBigIconBinding((LinearLayout) rootView, bigIconIconContainerFl, bigIconIconIv,
          bigIconNameTv, bigIconRootFl, binding_widgetBackgroundLayout);
    }
    // id still holds the last ID tried. For example, it is big_icon_name_tv when the container and
    // image were found but the name view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
