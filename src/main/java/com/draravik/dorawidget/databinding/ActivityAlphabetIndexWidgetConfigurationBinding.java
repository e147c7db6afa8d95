/*
 * Wraps the root of the alphabet index widget configuration layout and exposes only that
 * ConstraintLayout through getRoot, with no child views. The inflate overloads inflate the layout
 * and hand its root to bind, which null-checks the root and casts it.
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
public final class ActivityAlphabetIndexWidgetConfigurationBinding implements ViewBinding {

    /**
     * Root view
     */
    private final ConstraintLayout rootView;

    private ActivityAlphabetIndexWidgetConfigurationBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 创建绑定对象
     */
    public static ActivityAlphabetIndexWidgetConfigurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     */
    public static ActivityAlphabetIndexWidgetConfigurationBinding inflate(LayoutInflater inflater,
                                                                          ViewGroup parent,
                                                                          boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout root and not the parent. When
        // attachToParent is true, the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.activity_alphabet_index_widget_configuration, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     */
    public static ActivityAlphabetIndexWidgetConfigurationBinding bind(View rootView) {
        // A null root throws a NullPointerException with the message rootView. A root that is not
        // a ConstraintLayout fails the cast on the next line instead.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityAlphabetIndexWidgetConfigurationBinding((ConstraintLayout) rootView);
    }
}
