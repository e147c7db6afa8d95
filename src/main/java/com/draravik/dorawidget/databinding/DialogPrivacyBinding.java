/*
 * Wraps the dialog_privacy layout in typed view fields. Both inflate overloads load the layout and
 * hand its root to bind. bind looks up each required child by id and passes them to the private
 * constructor, so every instance comes from bind. A missing child makes bind throw rather than
 * return a binding with null fields.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicyReadTv;

  @NonNull
  public final TextView userAgreementReadTv;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicyReadTv, @NonNull TextView userAgreementReadTv) {
    this.rootView = rootView;
    this.privacyPolicyReadTv = privacyPolicyReadTv;
    this.userAgreementReadTv = userAgreementReadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses the parent only to build LayoutParams and
    // returns the layout root itself. Attaching is done by addView, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.privacy_policy_read_tv;
      TextView privacyPolicyReadTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyReadTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_read_tv;
      TextView userAgreementReadTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementReadTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) rootView, privacyPolicyReadTv,
          userAgreementReadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
