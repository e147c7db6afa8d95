/*
 * Gives typed access to the day widget configuration screen: an included bottom toolbar layout, a
 * tab layout with a view pager, a return toolbar, and a WidgetDayView preview. The inflate
 * overloads inflate the layout and pass its root to bind, which resolves each child by id in a
 * fixed order and returns a binding only when all are present. The bottom toolbar is resolved
 * first and stored as its own binding object.
 */
package com.draravik.dorawidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draravik.dorawidget.R;
import com.draravik.dorawidget.widgets.day.WidgetDayView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Auto-generated View Binding class
 */
public final class ActivityDayWidgetConfBinding implements ViewBinding {

    /**
     * Root view
     */
    private final LinearLayoutCompat rootView;

    /**
     * Binding of the included bottom toolbar layout
     */
    public final LayoutConfigurationBottomToolbarBinding configurationBottomToolbar;

    /**
     * Configuration tab layout
     */
    public final TabLayout configurationTabLayout;

    /**
     * Configuration view pager
     */
    public final ViewPager2 configurationViewPager;

    /**
     * Return toolbar
     */
    public final MaterialToolbar returnToolbar;

    /**
     * 预览控件
     */
    public final WidgetDayView widgetPreview;

    /**
     * Only bind calls this, after every view has been confirmed non-null.
     */
    private ActivityDayWidgetConfBinding(LinearLayoutCompat rootView,
                                         LayoutConfigurationBottomToolbarBinding configurationBottomToolbar,
                                         TabLayout configurationTabLayout,
                                         ViewPager2 configurationViewPager,
                                         MaterialToolbar returnToolbar, WidgetDayView widgetPreview) {
        this.rootView = rootView;
        this.configurationBottomToolbar = configurationBottomToolbar;
        this.configurationTabLayout = configurationTabLayout;
        this.configurationViewPager = configurationViewPager;
        this.returnToolbar = returnToolbar;
        this.widgetPreview = widgetPreview;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * 创建绑定对象
     */
    public static ActivityDayWidgetConfBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     */
    public static ActivityDayWidgetConfBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the return value for bind. The
        // parent, if any, only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_day_widget_conf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     */
    public static ActivityDayWidgetConfBinding bind(View rootView) {
        int id;
        // Each null lookup breaks to the throw. The lookup order is bottom toolbar, tab layout,
        // view pager, return toolbar, preview, and id names whichever of these is the first one
        // missing.
        missingId: {
            id = R.id.configuration_bottom_toolbar;
            // The include's root comes back as a plain View and is wrapped by its own binding
            // class on the next line, before the remaining lookups run.
            View configurationBottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (configurationBottomToolbar == null) {
                break missingId;
            }
            LayoutConfigurationBottomToolbarBinding binding_configurationBottomToolbar = LayoutConfigurationBottomToolbarBinding.bind(configurationBottomToolbar);

            id = R.id.configuration_tab_layout;
            TabLayout configurationTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (configurationTabLayout == null) {
                break missingId;
            }

            id = R.id.configuration_view_pager;
            ViewPager2 configurationViewPager = ViewBindings.findChildViewById(rootView, id);
            if (configurationViewPager == null) {
                break missingId;
            }

            id = R.id.return_toolbar;
            MaterialToolbar returnToolbar = ViewBindings.findChildViewById(rootView, id);
            if (returnToolbar == null) {
                break missingId;
            }

            id = R.id.widget_preview;
            WidgetDayView widgetPreview = ViewBindings.findChildViewById(rootView, id);
            if (widgetPreview == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat throws ClassCastException if the layout uses another
            // root type.
            return new ActivityDayWidgetConfBinding((LinearLayoutCompat) rootView,
                    binding_configurationBottomToolbar, configurationTabLayout, configurationViewPager,
                    returnToolbar, widgetPreview);
        }
        // Reached only via a break. If widget_preview is the only missing view, the four earlier
        // lookups succeed, id holds R.id.widget_preview, and getResourceName gives its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
