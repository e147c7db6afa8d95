/*
 * Binds the five required views of the dialog_added_action layout: a title TextView, a preview
 * FrameLayout and three further TextViews. inflate builds the tree from the layout, adds it to a
 * parent when asked, and hands the root to bind. bind finds each view by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Fields are final and set once,
 * so an instance always holds all five views of one tree.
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

public final class DialogAddedActionBinding implements ViewBinding {
  /**
   * Private, with getRoot giving callers the root already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addToLauncherTv;

  @NonNull
  public final FrameLayout addedActionPreviewFl;

  @NonNull
  public final TextView addedActionTitleTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private DialogAddedActionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addToLauncherTv, @NonNull FrameLayout addedActionPreviewFl,
      @NonNull TextView addedActionTitleTv, @NonNull TextView deleteTv, @NonNull TextView editTv) {
    this.rootView = rootView;
    this.addToLauncherTv = addToLauncherTv;
    this.addedActionPreviewFl = addedActionPreviewFl;
    this.addedActionTitleTv = addedActionTitleTv;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddedActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddedActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout root even when a parent is given; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_added_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddedActionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_to_launcher_tv;
      // First lookup; since each failure ends the block, an earlier missing id hides any later
      // ones from the message.
      TextView addToLauncherTv = ViewBindings.findChildViewById(rootView, id);
      if (addToLauncherTv == null) {
        break missingId;
      }

      id = R.id.added_action_preview_fl;
      FrameLayout addedActionPreviewFl = ViewBindings.findChildViewById(rootView, id);
      if (addedActionPreviewFl == null) {
        break missingId;
      }

      id = R.id.added_action_title_tv;
      TextView addedActionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addedActionTitleTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      // Needs a FrameLayout at the layout root, otherwise it throws ClassCastException.
      return new DialogAddedActionBinding((FrameLayout) rootView, addToLauncherTv,
          addedActionPreviewFl, addedActionTitleTv, deleteTv, editTv);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "com.draravik.dorawidget:id/delete_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never get a holder with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
