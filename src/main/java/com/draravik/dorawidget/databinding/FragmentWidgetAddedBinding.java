/*
 * Typed view access for fragment_widget_added: an add-widget TextView, an empty-view LinearLayout,
 * a list RecyclerView and a title TextView under a LinearLayoutCompat root. Each inflate overload
 * hands the inflated root to bind, which resolves the four ids one by one and only then calls the
 * private constructor. The first missing id ends the search and is reported in a
 * NullPointerException, so a returned binding has all four views set.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentWidgetAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView widgetAddedAddWidgetTv;

  @NonNull
  public final LinearLayout widgetAddedEmptyView;

  @NonNull
  public final RecyclerView widgetAddedListRv;

  @NonNull
  public final TextView widgetAddedTitleTv;

  private FragmentWidgetAddedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView widgetAddedAddWidgetTv, @NonNull LinearLayout widgetAddedEmptyView,
      @NonNull RecyclerView widgetAddedListRv, @NonNull TextView widgetAddedTitleTv) {
    this.rootView = rootView;
    this.widgetAddedAddWidgetTv = widgetAddedAddWidgetTv;
    this.widgetAddedEmptyView = widgetAddedEmptyView;
    this.widgetAddedListRv = widgetAddedListRv;
    this.widgetAddedTitleTv = widgetAddedTitleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets bind receive the layout root. Attaching
    // then happens through addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_widget_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetAddedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters for the error: with widget_added_empty_view and widget_added_title_tv both
    // missing, the chain stops at the empty view, the second lookup, and that name is reported.
    missingId: {
      id = R.id.widget_added_add_widget_tv;
      TextView widgetAddedAddWidgetTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedAddWidgetTv == null) {
        break missingId;
      }

      id = R.id.widget_added_empty_view;
      LinearLayout widgetAddedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedEmptyView == null) {
        break missingId;
      }

      id = R.id.widget_added_list_rv;
      RecyclerView widgetAddedListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedListRv == null) {
        break missingId;
      }

      id = R.id.widget_added_title_tv;
      TextView widgetAddedTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddedTitleTv == null) {
        break missingId;
      }

      // LinearLayoutCompat is the expected root type; the cast throws ClassCastException for any
      // other root.
      return new FragmentWidgetAddedBinding((LinearLayoutCompat) rootView, widgetAddedAddWidgetTv,
          widgetAddedEmptyView, widgetAddedListRv, widgetAddedTitleTv);
    }
    // id still holds the value from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
