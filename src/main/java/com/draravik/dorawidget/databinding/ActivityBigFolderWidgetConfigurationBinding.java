/*
 * Gives typed access to the big folder widget configuration screen: a return toolbar, a tab layout
 * with a view pager, a WidgetBigFolderView preview, and an included bottom toolbar layout. The
 * inflate overloads inflate the layout and pass its root to bind, which resolves each child by id
 * in a fixed order and builds the binding only when all of them are found. The bottom toolbar is
 * held as its own binding object rather than a raw view, so its contents are reached through
 * configurationBottomToolbar.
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
import com.draravik.dorawidget.widgets.bigFolder.WidgetBigFolderView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Auto-generated View Binding class
 */
public final class ActivityBigFolderWidgetConfigurationBinding implements ViewBinding {

    /**
     * Root view
     */
    private final LinearLayoutCompat rootView;

    /**
     * Configuration tab layout
     */
    public final TabLayout bigFolderConfigurationTabLayout;

    /**
     * Configuration view pager
     */
    public final ViewPager2 bigFolderConfigurationViewPager;

    /**
     * Return toolbar
     */
    public final MaterialToolbar bigFolderReturnToolbar;

    /**
     * Binding of the included bottom toolbar layout
     */
    public final LayoutConfigurationBottomToolbarBinding configurationBottomToolbar;

    /**
     * 预览控件
     */
    public final WidgetBigFolderView widgetBigFolderPreview;

    /**
     * Reached only from bind, so every field is non-null once an instance exists.
     */
    private ActivityBigFolderWidgetConfigurationBinding(LinearLayoutCompat rootView,
                                                        TabLayout bigFolderConfigurationTabLayout,
                                                        ViewPager2 bigFolderConfigurationViewPager,
                                                        MaterialToolbar bigFolderReturnToolbar,
                                                        LayoutConfigurationBottomToolbarBinding configurationBottomToolbar,
                                                        WidgetBigFolderView widgetBigFolderPreview) {
        this.rootView = rootView;
        this.bigFolderConfigurationTabLayout = bigFolderConfigurationTabLayout;
        this.bigFolderConfigurationViewPager = bigFolderConfigurationViewPager;
        this.bigFolderReturnToolbar = bigFolderReturnToolbar;
        this.configurationBottomToolbar = configurationBottomToolbar;
        this.widgetBigFolderPreview = widgetBigFolderPreview;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * 创建绑定对象
     */
    public static ActivityBigFolderWidgetConfigurationBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * 创建绑定对象
     */
    public static ActivityBigFolderWidgetConfigurationBinding inflate(LayoutInflater inflater,
                                                                      ViewGroup parent,
                                                                      boolean attachToParent) {
        // The parent only lends layout params here. Attaching is deferred to the check below, so
        // bind gets the layout root instead of the parent that inflate would return when
        // attaching.
        View root = inflater.inflate(R.layout.activity_big_folder_widget_configuration, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     */
    public static ActivityBigFolderWidgetConfigurationBinding bind(View rootView) {
        int id;
        // Any lookup that returns null breaks out of this block to the throw. Because id is set
        // before every lookup, it holds the first missing view in this order: tab layout, view
        // pager, return toolbar, bottom toolbar, preview.
        missingId: {
            id = R.id.big_folder_configuration_tab_layout;
            TabLayout bigFolderConfigurationTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (bigFolderConfigurationTabLayout == null) {
                break missingId;
            }

            id = R.id.big_folder_configuration_view_pager;
            ViewPager2 bigFolderConfigurationViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bigFolderConfigurationViewPager == null) {
                break missingId;
            }

            id = R.id.big_folder_return_toolbar;
            MaterialToolbar bigFolderReturnToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bigFolderReturnToolbar == null) {
                break missingId;
            }

            id = R.id.configuration_bottom_toolbar;
            // Looked up as a plain View because it is the root of an included layout. The line
            // after passes it to that layout's own binding class, and that binding is what gets
            // stored.
            View configurationBottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (configurationBottomToolbar == null) {
                break missingId;
            }
            LayoutConfigurationBottomToolbarBinding binding_configurationBottomToolbar = LayoutConfigurationBottomToolbarBinding.bind(configurationBottomToolbar);

            id = R.id.widget_big_folder_preview;
            WidgetBigFolderView widgetBigFolderPreview = ViewBindings.findChildViewById(rootView, id);
            if (widgetBigFolderPreview == null) {
                break missingId;
            }

            // The cast expects a LinearLayoutCompat root; another root type throws
            // ClassCastException here.
            return new ActivityBigFolderWidgetConfigurationBinding((LinearLayoutCompat) rootView,
                    bigFolderConfigurationTabLayout, bigFolderConfigurationViewPager,
                    bigFolderReturnToolbar, binding_configurationBottomToolbar,
                    widgetBigFolderPreview);
        }
        // Reached only through a break. For example, if only widget_big_folder_preview is missing,
        // the four earlier lookups succeed, id is R.id.widget_big_folder_preview, and
        // getResourceName puts that resource's full name in the message instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
