/*
 * A typed handle on fragment_blocked_users holding a RecyclerView, the binding of the included
 * layout_top_bar and a TextView as final fields. The overloads without a component add
 * DataBindingUtil's default one and call the overloads that take one. inflate uses inflateInternal
 * with the layout id, and bind wraps a view already inflated from that layout. The toolbar field
 * is itself a binding with its own views, not a plain view.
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

public abstract class FragmentBlockedUsersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBlockList;
    @NonNull
    public final LayoutTopBarBinding toolbar;
    @NonNull
    public final TextView tvNoData;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The three fields are assigned only after
     * super returns.
     */
    protected FragmentBlockedUsersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvBlockList, LayoutTopBarBinding toolbar,
        TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlockList = rvBlockList;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded as given; passing true adds the inflated view to
        // root.
        return ViewDataBinding.<FragmentBlockedUsersBinding>inflateInternal(inflater, R.layout.fragment_blocked_users, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated root comes back detached.
        return ViewDataBinding.<FragmentBlockedUsersBinding>inflateInternal(inflater, R.layout.fragment_blocked_users, null, false, component);
    }

    public static FragmentBlockedUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlockedUsersBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the library's binding cast to this type; view must be the root of a
        // fragment_blocked_users inflation.
        return (FragmentBlockedUsersBinding)bind(component, view, R.layout.fragment_blocked_users);
    }
}
