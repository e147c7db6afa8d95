/*
 * Binds fragment_day_widget_conf to typed fields for an EditText and a date TextView inside a
 * NestedScrollView root. inflate loads the layout and delegates to bind, which finds both children
 * by id, fails fast on the first one missing, and builds the binding through the private
 * constructor. getRoot returns the root with its concrete type, so callers need no cast.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentDayWidgetConfBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText widgetDayContentEt;

  @NonNull
  public final TextView widgetDayDateTv;

  private FragmentDayWidgetConfBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText widgetDayContentEt, @NonNull TextView widgetDayDateTv) {
    this.rootView = rootView;
    this.widgetDayContentEt = widgetDayContentEt;
    this.widgetDayDateTv = widgetDayDateTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayWidgetConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayWidgetConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The inflated root is returned unattached and is
    // added below only when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_day_widget_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayWidgetConfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.widget_day_content_et;
      EditText widgetDayContentEt = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayContentEt == null) {
        break missingId;
      }

      id = R.id.widget_day_date_tv;
      TextView widgetDayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayDateTv == null) {
        break missingId;
      }

      return new FragmentDayWidgetConfBinding((NestedScrollView) rootView, widgetDayContentEt,
          widgetDayDateTv);
    }
    // Reached only through break, so id holds whichever lookup failed, e.g. widget_day_date_tv
    // when the EditText was found but the date view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
