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

public final class WidgetTodoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final WidgetBackgroundBinding widgetBackgroundLayout;

  @NonNull
  public final RecyclerView widgetTodoListLv;

  @NonNull
  public final TextView widgetTodoTitleTv;

  private WidgetTodoPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull WidgetBackgroundBinding widgetBackgroundLayout,
      @NonNull RecyclerView widgetTodoListLv, @NonNull TextView widgetTodoTitleTv) {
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
  public static WidgetTodoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; when asked, attaching is done below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_todo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTodoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is both the binding root and the background view, and it must be a FrameLayout.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.widget_background_layout;
      View widgetBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundLayout == null) {
        break missingId;
      }
      WidgetBackgroundBinding binding_widgetBackgroundLayout = WidgetBackgroundBinding.bind(widgetBackgroundLayout);

      id = R.id.widget_todo_list_lv;
      // findChildViewById is generic, so the found view is cast to RecyclerView at this
      // assignment.
      RecyclerView widgetTodoListLv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoListLv == null) {
        break missingId;
      }

      id = R.id.widget_todo_title_tv;
      TextView widgetTodoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetTodoTitleTv == null) {
        break missingId;
      }

      return new WidgetTodoPreviewBinding((FrameLayout) rootView, background,
          binding_widgetBackgroundLayout, widgetTodoListLv, widgetTodoTitleTv);
    }
    // id holds whichever lookup failed last, for example the title id if only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
