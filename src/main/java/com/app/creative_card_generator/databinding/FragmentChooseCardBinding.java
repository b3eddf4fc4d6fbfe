/*
 * A typed handle on fragment_choose_card holding two RecyclerViews, the binding of the included
 * layout_top_bar and a TextView as final fields. The overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated overloads that take one. inflate
 * goes through ViewDataBinding.inflateInternal with the layout id, while bind wraps a view already
 * inflated from that layout and casts the result.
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

public abstract class FragmentChooseCardBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCard;
    @NonNull
    public final RecyclerView rvCategoryCard;
    @NonNull
    public final LayoutTopBarBinding toolbar;
    @NonNull
    public final TextView tvNoData;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The four fields are assigned after super
     * returns and never change afterwards.
     */
    protected FragmentChooseCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvCard, RecyclerView rvCategoryCard,
        LayoutTopBarBinding toolbar, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCard = rvCard;
        this.rvCategoryCard = rvCategoryCard;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded as given; attachToRoot true adds the inflated view
        // to root.
        return ViewDataBinding.<FragmentChooseCardBinding>inflateInternal(inflater, R.layout.fragment_choose_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is not attached to any container.
        return ViewDataBinding.<FragmentChooseCardBinding>inflateInternal(inflater, R.layout.fragment_choose_card, null, false, component);
    }

    public static FragmentChooseCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds; the cast assumes view is the
        // root of a fragment_choose_card inflation.
        return (FragmentChooseCardBinding)bind(component, view, R.layout.fragment_choose_card);
    }
}
