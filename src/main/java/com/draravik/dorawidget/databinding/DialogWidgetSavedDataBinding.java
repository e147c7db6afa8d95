/*
 * Gives typed access to the dialog_widget_saved_data layout: a title TextView and a RecyclerView
 * under a FrameLayout root. Inflating goes through bind, which resolves both children by id in a
 * fixed order and only then calls the private constructor, so a returned binding never holds a
 * null view.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class DialogWidgetSavedDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appInstalledTitleTv;

  @NonNull
  public final RecyclerView widgetSavedDataListRv;

  private DialogWidgetSavedDataBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appInstalledTitleTv, @NonNull RecyclerView widgetSavedDataListRv) {
    this.rootView = rootView;
    this.appInstalledTitleTv = appInstalledTitleTv;
    this.widgetSavedDataListRv = widgetSavedDataListRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetSavedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent-generated
    // LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetSavedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_widget_saved_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetSavedDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are absent the exception names app_installed_title_tv.
      id = R.id.app_installed_title_tv;
      TextView appInstalledTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (appInstalledTitleTv == null) {
        break missingId;
      }

      id = R.id.widget_saved_data_list_rv;
      RecyclerView widgetSavedDataListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetSavedDataListRv == null) {
        break missingId;
      }

      // Cast to the declared root type; a layout with a different root fails here with
      // ClassCastException.
      return new DialogWidgetSavedDataBinding((FrameLayout) rootView, appInstalledTitleTv,
          widgetSavedDataListRv);
    }
    // getResourceName turns the int id back into a package:type/entry string for the message, and
    // it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
