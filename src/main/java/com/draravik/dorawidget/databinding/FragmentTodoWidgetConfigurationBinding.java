/*
 * Binds fragment_todo_widget_configuration to typed fields: an add TextView, an item RecyclerView
 * and a title EditText inside a NestedScrollView root. inflate loads the layout and passes the
 * root to bind, which resolves the three ids in order. It builds the binding through the private
 * constructor only when all three exist. A binding therefore never exposes a null view, and a
 * layout change that drops one of these ids surfaces as an exception at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class FragmentTodoWidgetConfigurationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView widgetTodoAddTv;

  @NonNull
  public final RecyclerView widgetTodoItemListRv;

  @NonNull
  public final EditText widgetTodoTitleEt;

  private FragmentTodoWidgetConfigurationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView widgetTodoAddTv, @NonNull RecyclerView widgetTodoItemListRv,
      @NonNull EditText widgetTodoTitleEt) {
    this.rootView = rootView;
    this.widgetTodoAddTv = widgetTodoAddTv;
    this.widgetTodoItemListRv = widgetTodoItemListRv;
    this.widgetTodoTitleEt = widgetTodoTitleEt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent, which
    // bind needs to cast to NestedScrollView; the parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_todo_widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoWidgetConfigurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Three lookups, each breaking out on null; e.g. if widget_todo_item_list_rv is missing, the
    // title EditText is never searched for.
    missingId: {
      id = R.id.widget_todo_add_tv;
      TextView widgetTodoAddTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoAddTv == null) {
        break missingId;
      }

      id = R.id.widget_todo_item_list_rv;
      RecyclerView widgetTodoItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoItemListRv == null) {
        break missingId;
      }

      id = R.id.widget_todo_title_et;
      EditText widgetTodoTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoTitleEt == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentTodoWidgetConfigurationBinding((NestedScrollView) rootView,
          widgetTodoAddTv, widgetTodoItemListRv, widgetTodoTitleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
