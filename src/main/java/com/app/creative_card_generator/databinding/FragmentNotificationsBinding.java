/*
 * Declares the typed handle for fragment_notifications: three public final fields filled once by
 * the constructor, plus static inflate and bind entry points. The non-deprecated inflate overloads
 * and bind(View) supply the library's default component and delegate to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding, so every path returns a binding for this one
 * layout. A subclass constructor supplies the list, the empty-state text and the toolbar binding.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.creative_card_generator.R;

/**
 * Holds the notification list, the empty-state text and the included top bar from
 * fragment_notifications.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvNotification;
    /**
     * toolbar is the binding of the included layout_top_bar, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutTopBarBinding toolbar;
    @NonNull
    public final TextView tvNoData;

    /**
     * Called by a subclass that has already found these views in the inflated tree.
     * _localFieldCount tells ViewDataBinding how many observable local fields to track for change
     * callbacks.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvNotification, LayoutTopBarBinding toolbar,
        TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNotification = rvNotification;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass straight through. With a parent and attachToRoot false, the
        // new root takes layout params from the parent but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects fragment_notifications; the component may be null, in which case
        // the default set earlier through DataBindingUtil applies.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    /**
     * The view must be the root of fragment_notifications for the cast to hold.
     */
    public static FragmentNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for a view that is already
        // inflated, instead of inflating a new tree.
        return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
    }
}
