/*
 * Binds the layout_loading layout: a FrameLayout root and one required text view with the id
 * loading_text_tv. Both inflate overloads end in bind. bind throws a NullPointerException carrying
 * the resource name when that text view is absent, so a returned binding always has both
 * references set.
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

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingTextTv;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingTextTv) {
    this.rootView = rootView;
    this.loadingTextTv = loadingTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_text_tv;
      TextView loadingTextTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutLoadingBinding((FrameLayout) rootView, loadingTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
