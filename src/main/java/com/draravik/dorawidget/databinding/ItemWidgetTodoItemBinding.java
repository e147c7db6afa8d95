/*
 * Holds typed references to the views of the to-do item layout: one content text view, three image
 * views and the root LinearLayout. Both inflate overloads build the view tree and hand it to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind looks up each child by
 * id in a fixed order and stops at the first one it cannot find. The fields are final and set once
 * by the private constructor, so an instance always refers to a single view tree.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class ItemWidgetTodoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWidgetTodoContentTv;

  @NonNull
  public final ImageView itemWidgetTodoDeleteIv;

  @NonNull
  public final ImageView itemWidgetTodoDoneIv;

  @NonNull
  public final ImageView itemWidgetTodoDragIv;

  /**
   * This view is not found by a child lookup: bind assigns the root itself here, so this field and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout todoItemRootLl;

  private ItemWidgetTodoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWidgetTodoContentTv, @NonNull ImageView itemWidgetTodoDeleteIv,
      @NonNull ImageView itemWidgetTodoDoneIv, @NonNull ImageView itemWidgetTodoDragIv,
      @NonNull LinearLayout todoItemRootLl) {
    this.rootView = rootView;
    this.itemWidgetTodoContentTv = itemWidgetTodoContentTv;
    this.itemWidgetTodoDeleteIv = itemWidgetTodoDeleteIv;
    this.itemWidgetTodoDoneIv = itemWidgetTodoDoneIv;
    this.itemWidgetTodoDragIv = itemWidgetTodoDragIv;
    this.todoItemRootLl = todoItemRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching happens next through addView, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_widget_todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetTodoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so on a break id names the view that was not
    // found. For example, if the delete image is absent, the check on that lookup exits with its
    // id and the content view found earlier is discarded.
    missingId: {
      id = R.id.item_widget_todo_content_tv;
      TextView itemWidgetTodoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetTodoContentTv == null) {
        break missingId;
      }

      id = R.id.item_widget_todo_delete_iv;
      ImageView itemWidgetTodoDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetTodoDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_widget_todo_done_iv;
      ImageView itemWidgetTodoDoneIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetTodoDoneIv == null) {
        break missingId;
      }

      id = R.id.item_widget_todo_drag_iv;
      ImageView itemWidgetTodoDragIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetTodoDragIv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout todoItemRootLl = (LinearLayout) rootView;

      return new ItemWidgetTodoItemBinding((LinearLayout) rootView, itemWidgetTodoContentTv,
          itemWidgetTodoDeleteIv, itemWidgetTodoDoneIv, itemWidgetTodoDragIv, todoItemRootLl);
    }
    // Turns the numeric id into its resource name so the exception message says which layout id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
