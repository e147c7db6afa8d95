/*
 * Wraps the root of the app group widget configuration layout, offering just that ConstraintLayout
 * through getRoot and no child fields. Both inflate overloads inflate the layout and pass its root
 * to bind, which rejects null and casts the root.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draravik.dorawidget.R;

import java.util.Objects;

/**
 * Auto-generated View Binding class
 */
public final class ActivityAppGroupWidgetConfigurationBinding implements ViewBinding {

    /**
     * Root view
     */
    private final ConstraintLayout rootView;

    private ActivityAppGroupWidgetConfigurationBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 创建绑定对象
     */
    public static ActivityAppGroupWidgetConfigurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     */
    public static ActivityAppGroupWidgetConfigurationBinding inflate(LayoutInflater inflater,
                                                                     ViewGroup parent,
                                                                     boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root for bind. The parent only lends
        // layout params, and attaching is done by the check below.
        View root = inflater.inflate(R.layout.activity_app_group_widget_configuration, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     */
    public static ActivityAppGroupWidgetConfigurationBinding bind(View rootView) {
        // Fails fast with the message rootView on a null root. The following cast throws
        // ClassCastException if the root is not a ConstraintLayout.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityAppGroupWidgetConfigurationBinding((ConstraintLayout) rootView);
    }
}
