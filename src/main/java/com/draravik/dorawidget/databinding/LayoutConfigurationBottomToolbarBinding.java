/*
 * Binds the layout_configuration_bottom_toolbar layout, whose LinearLayout root holds one required
 * text view. The two inflate overloads build the view tree and pass it to bind, which is also the
 * entry point for a tree inflated elsewhere. bind either returns a binding holding the root and
 * that text view or throws, naming the missing id.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class LayoutConfigurationBottomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addToLauncherTv;

  private LayoutConfigurationBottomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToLauncherTv) {
    this.rootView = rootView;
    this.addToLauncherTv = addToLauncherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationBottomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurationBottomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and the parent only provides layout params. addView below
    // attaches it when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_configuration_bottom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationBottomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one view is required, so the block exits only when the add_to_launcher_tv child is
    // absent, with id left set to that resource.
    missingId: {
      id = R.id.add_to_launcher_tv;
      TextView addToLauncherTv = ViewBindings.findChildViewById(rootView, id);
      if (addToLauncherTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new LayoutConfigurationBottomToolbarBinding((LinearLayout) rootView, addToLauncherTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
