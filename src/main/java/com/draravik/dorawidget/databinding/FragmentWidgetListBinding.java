/*
 * Gives typed access to the views of the fragment_widget_list layout: a LinearLayoutCompat root, a
 * RecyclerView and a title TextView. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by ID and builds the binding only when every one is found; otherwise
 * it throws, naming the first missing ID.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentWidgetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView widgetListRv;

  @NonNull
  public final TextView widgetListTitleTv;

  private FragmentWidgetListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView widgetListRv, @NonNull TextView widgetListTitleTv) {
    this.rootView = rootView;
    this.widgetListRv = widgetListRv;
    this.widgetListTitleTv = widgetListTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout parameters suited to it.
    // Attaching happens below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.widget_list_rv;
      // findChildViewById searches the subtrees of the root's children but never the root itself,
      // and it returns null when the root is not a ViewGroup.
      RecyclerView widgetListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetListRv == null) {
        break missingId;
      }

      id = R.id.widget_list_title_tv;
      TextView widgetListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetListTitleTv == null) {
        break missingId;
      }

      return new FragmentWidgetListBinding((LinearLayoutCompat) rootView, widgetListRv,
          widgetListTitleTv);
    }
    // id still holds the ID whose lookup failed, because each lookup assigns it first.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
