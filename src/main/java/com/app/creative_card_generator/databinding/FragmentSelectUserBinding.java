/*
 * Declares the typed handle for fragment_select_user: a search EditText, the rvMessageList
 * RecyclerView, a no-data TextView and the top bar's included binding, each set once by the
 * constructor. The inflate and bind overloads without a component fetch the default through
 * DataBindingUtil and call their deprecated twins. Those pass R.layout.fragment_select_user to
 * ViewDataBinding, so whichever entry point is used, the result is bound to this one layout. The
 * fields are supplied by a subclass constructor.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.creative_card_generator.R;

/**
 * Holds the search field, the user list, the empty-state text and the included top bar from
 * fragment_select_user.
 */
public abstract class FragmentSelectUserBinding extends ViewDataBinding {

    /**
     * Text field for the search query over the user list.
     */
    @NonNull
    public final EditText edtSearchUser;
    /**
     * Shows the users to choose from, although its id, rvMessageList, refers to messages.
     */
    @NonNull
    public final RecyclerView rvMessageList;
    /**
     * toolbar is the binding of the included layout_top_bar, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutTopBarBinding toolbar;
    @NonNull
    public final TextView tvNoData;

    /**
     * Used only by a subclass, which hands over the views it found. _localFieldCount sets how many
     * observable local fields ViewDataBinding keeps listeners for.
     */
    protected FragmentSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtSearchUser, RecyclerView rvMessageList, LayoutTopBarBinding toolbar,
        TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearchUser = edtSearchUser;
        this.rvMessageList = rvMessageList;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout params; whether the root is added to it follows
        // attachToRoot, which is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the layout, and a null component falls back to the library default.
        return ViewDataBinding.<FragmentSelectUserBinding>inflateInternal(inflater, R.layout.fragment_select_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return ViewDataBinding.<FragmentSelectUserBinding>inflateInternal(inflater, R.layout.fragment_select_user, null, false, component);
    }

    /**
     * The view must be the root of fragment_select_user for the cast to hold.
     */
    public static FragmentSelectUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new tree; the layout id
        // selects the binding to create.
        return (FragmentSelectUserBinding)bind(component, view, R.layout.fragment_select_user);
    }
}
