/*
 * Declares the typed view fields of the forgot-password screen and the static ways to obtain them:
 * inflating fragment_forgot_password, with or without a parent, or binding a view already inflated
 * from it. Each overload without a component fetches DataBindingUtil's default component and calls
 * the overload that takes one, which passes the layout id on to ViewDataBinding. The fields are
 * final and are set once, by the subclass constructor, from the mapped view slots.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

/**
 * Holds the email field, the send button and the included back_layout of
 * fragment_forgot_password.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSend;
    @NonNull
    public final EditText edtEmail;
    /**
     * layoutback is the binding of the included back_layout, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final BackLayoutBinding layoutback;

    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnSend, EditText edtEmail,
        BackLayoutBinding layoutback) {
        // _localFieldCount is the number of observed fields the subclass tracks; for this layout
        // that is the included back_layout binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edtEmail = edtEmail;
        this.layoutback = layoutback;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, so the result can be cast to this type.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is neither attached nor given layout parameters from
        // one.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
    }

    /**
     * The view must be the root of fragment_forgot_password for the cast to hold.
     */
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        // Uses the default component, which is the same one the plain inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view is expected to come from before the
        // result is cast.
        return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
    }
}
