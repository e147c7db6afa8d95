/*
 * Holds typed references to the about screen's views: a toolbar, the version text, and two text
 * entries for the privacy policy and the user agreement. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or call bind on a view tree they already
 * have. bind looks up each required child by id and returns a binding whose fields are set once,
 * or throws naming the first id it could not find.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draravik.dorawidget.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Auto-generated View Binding class
 */
public final class ActivityAboutBinding implements ViewBinding {

    /**
     * Root view
     */
    private final LinearLayoutCompat rootView;

    /**
     * 隐私政策
     */
    public final TextView settingsPrivacyPolicy;

    /**
     * 用户协议
     */
    public final TextView settingsUserAgreement;

    /**
     * 工具栏
     */
    public final MaterialToolbar toolbar;

    /**
     * 版本号文本
     */
    public final TextView versionTv;

    /**
     * Private, so instances come only from bind, after every child has been checked as non-null.
     */
    private ActivityAboutBinding(LinearLayoutCompat rootView, TextView settingsPrivacyPolicy,
                                 TextView settingsUserAgreement, MaterialToolbar toolbar,
                                 TextView versionTv) {
        this.rootView = rootView;
        this.settingsPrivacyPolicy = settingsPrivacyPolicy;
        this.settingsUserAgreement = settingsUserAgreement;
        this.toolbar = toolbar;
        this.versionTv = versionTv;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * 创建绑定对象
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false here, so inflate returns the layout's own root rather than the
        // parent. The parent only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     */
    public static ActivityAboutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks straight to the throw. Since id is reassigned before every
        // lookup, it names the missing view: if settings_user_agreement is absent, the
        // privacy-policy lookup passes and id becomes R.id.settings_user_agreement when the break
        // fires.
        missingId: {
            id = R.id.settings_privacy_policy;
            TextView settingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (settingsPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.settings_user_agreement;
            TextView settingsUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (settingsUserAgreement == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.version_tv;
            TextView versionTv = ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayoutCompat; any other root type
            // fails here with a ClassCastException.
            return new ActivityAboutBinding((LinearLayoutCompat) rootView, settingsPrivacyPolicy,
                    settingsUserAgreement, toolbar, versionTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
