/*
 * Declares the typed handle for fragment_receive_card: a RecyclerView, an empty-state TextView and
 * the included top bar's binding, stored once by the constructor. The inflate and bind overloads
 * that take no component fetch the library default and call the deprecated ones. Those pass
 * R.layout.fragment_receive_card to ViewDataBinding, so the returned binding always belongs to
 * this layout. A subclass constructor fills the three fields from the views it located.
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
 * Holds the received-card list, the empty-state text and the included top bar from
 * fragment_receive_card.
 */
public abstract class FragmentReceiveCardBinding extends ViewDataBinding {

    /**
     * Holds the list of cards for this screen, although its id, rvSentCard, says sent.
     */
    @NonNull
    public final RecyclerView rvSentCard;
    /**
     * toolbar is the binding of the included layout_top_bar, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutTopBarBinding toolbar;
    @NonNull
    public final TextView tvNoData;

    /**
     * Subclass-only constructor taking views already found in the tree. _localFieldCount is how
     * many observable local fields ViewDataBinding should watch.
     */
    protected FragmentReceiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvSentCard, LayoutTopBarBinding toolbar, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSentCard = rvSentCard;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentReceiveCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are forwarded unchanged. With a parent and attachToRoot
        // false, the root takes the parent's layout params without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReceiveCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument may be null; the layout id fixes which layout is inflated.
        return ViewDataBinding.<FragmentReceiveCardBinding>inflateInternal(inflater, R.layout.fragment_receive_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReceiveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReceiveCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root gets no container layout params and is not attached.
        return ViewDataBinding.<FragmentReceiveCardBinding>inflateInternal(inflater, R.layout.fragment_receive_card, null, false, component);
    }

    /**
     * The view must be the root of fragment_receive_card for the cast to hold.
     */
    public static FragmentReceiveCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReceiveCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view tree that is already inflated, identified by the layout
        // id, rather than inflating anew.
        return (FragmentReceiveCardBinding)bind(component, view, R.layout.fragment_receive_card);
    }
}
