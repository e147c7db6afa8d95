/*
 * Binds the three required views of the dialog_app_installed_list layout: a RecyclerView, a title
 * TextView and a save TextView. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks each view up by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class DialogAppInstalledListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * List view from the layout; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView appInstalledListRv;

  @NonNull
  public final TextView appInstalledTitleTv;

  @NonNull
  public final TextView saveTv;

  private DialogAppInstalledListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appInstalledListRv, @NonNull TextView appInstalledTitleTv,
      @NonNull TextView saveTv) {
    this.rootView = rootView;
    this.appInstalledListRv = appInstalledListRv;
    this.appInstalledTitleTv = appInstalledTitleTv;
    this.saveTv = saveTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppInstalledListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppInstalledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; the parent, if any, only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.dialog_app_installed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppInstalledListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_installed_list_rv;
      RecyclerView appInstalledListRv = ViewBindings.findChildViewById(rootView, id);
      if (appInstalledListRv == null) {
        break missingId;
      }

      id = R.id.app_installed_title_tv;
      TextView appInstalledTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (appInstalledTitleTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      // Built only when all three lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogAppInstalledListBinding((ConstraintLayout) rootView, appInstalledListRv,
          appInstalledTitleTv, saveTv);
    }
    // For example, with the list present but the title absent, id is R.id.app_installed_title_tv
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
