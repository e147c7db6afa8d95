/*
 * Gives typed access to the views of the widget_todo layout: the root frame, the nested background
 * layout, a ListView and a title TextView. inflate creates the layout, optionally attaches it to a
 * parent, and delegates to bind. bind checks the children in a fixed order (background, list,
 * title), so a layout missing several views reports only the first of them. Every field is final
 * and set once through the private constructor, which only bind calls.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class WidgetTodoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final WidgetBackgroundBinding widgetBackgroundLayout;

  @NonNull
  public final ListView widgetTodoListLv;

  @NonNull
  public final TextView widgetTodoTitleTv;

  private WidgetTodoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull WidgetBackgroundBinding widgetBackgroundLayout, @NonNull ListView widgetTodoListLv,
      @NonNull TextView widgetTodoTitleTv) {
    this.rootView = rootView;
    this.background = background;
    this.widgetBackgroundLayout = widgetBackgroundLayout;
    this.widgetTodoListLv = widgetTodoListLv;
    this.widgetTodoTitleTv = widgetTodoTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.widget_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the layout root is not a FrameLayout, this cast fails before any id check runs.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.widget_background_layout;
      View widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }
      // The background child is itself bound with WidgetBackgroundBinding, so that binding applies
      // its own required-view checks to the nested layout.
      WidgetBackgroundBinding binding_widgetBackgroundLayout = WidgetBackgroundBinding.bind(widgetBackgroundLayout);

      id = R.id.widget_todo_list_lv;
      ListView widgetTodoListLv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoListLv == null) {
        break missingId;
      }

      id = R.id.widget_todo_title_tv;
      TextView widgetTodoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoTitleTv == null) {
        break missingId;
      }

      return new WidgetTodoBinding((FrameLayout) rootView, background,
          binding_widgetBackgroundLayout, widgetTodoListLv, widgetTodoTitleTv);
    }
    // Converts the stored id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
