/*
 * Gives typed access to fragment_widget_big_icon_configuration: a LinearLayoutCompat root and one
 * required TextView. Either inflate overload ends in bind, which resolves that TextView by id,
 * casts the root and calls the private constructor. bind throws NullPointerException when the
 * TextView is not found.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentWidgetBigIconConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView widgetBigIconSetTv;

  /**
   * Private so that instances come only from bind after its null check.
   */
  private FragmentWidgetBigIconConfigurationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView widgetBigIconSetTv) {
    this.rootView = rootView;
    this.widgetBigIconSetTv = widgetBigIconSetTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetBigIconConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetBigIconConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. The inflated root comes back detached and is added
    // below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_big_icon_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetBigIconConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.widget_big_icon_set_tv;
      TextView widgetBigIconSetTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetBigIconSetTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentWidgetBigIconConfigurationBinding((LinearLayoutCompat) rootView,
          widgetBigIconSetTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
