/*
 * Gives typed access to the two required views of the activity_web layout, a container FrameLayout
 * and a MaterialToolbar. inflate builds the tree and delegates to bind, which looks both up by id
 * and throws a NullPointerException naming the first one absent, so an instance always has both.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view from the layout; this holder only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout webContainerFl;

  @NonNull
  public final MaterialToolbar webToolbar;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout webContainerFl,
      @NonNull MaterialToolbar webToolbar) {
    this.rootView = rootView;
    this.webContainerFl = webContainerFl;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that inflate's return value, and therefore bind's
    // input, is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.web_container_fl;
      FrameLayout webContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (webContainerFl == null) {
        break missingId;
      }

      id = R.id.web_toolbar;
      MaterialToolbar webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, webContainerFl, webToolbar);
    }
    // id holds whichever lookup failed: R.id.web_container_fl if the container is missing,
    // otherwise R.id.web_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
