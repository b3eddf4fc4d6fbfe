/*
 * A typed handle on the fragment_add_card_success layout that exposes its button, image and text
 * view as final fields set once by the constructor. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default one and delegate to the deprecated overloads that
 * take one. inflate goes through ViewDataBinding.inflateInternal with the layout id, while bind
 * wraps a view already inflated from that layout.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

public abstract class FragmentAddCardSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnBackToHome;
    @NonNull
    public final AppCompatImageView ivSuccess;
    @NonNull
    public final TextView tvSuccessMSG;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding. The three views arrive already
     * resolved from the inflated tree.
     */
    protected FragmentAddCardSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnBackToHome, AppCompatImageView ivSuccess,
        TextView tvSuccessMSG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.ivSuccess = ivSuccess;
        this.tvSuccessMSG = tvSuccessMSG;
    }

    @NonNull
    public static FragmentAddCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal honours root and attachToRoot as given; with attachToRoot false, root is
        // only used for layout parameters.
        return ViewDataBinding.<FragmentAddCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_card_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view is not attached
        // anywhere.
        return ViewDataBinding.<FragmentAddCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_card_success, null, false, component);
    }

    public static FragmentAddCardSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddCardSuccessBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding to build for view; the cast assumes view
        // is the root of that layout.
        return (FragmentAddCardSuccessBinding)bind(component, view, R.layout.fragment_add_card_success);
    }
}
