/*
 * Declares typed fields for the views of fragment_login that have ids, and the static ways to
 * obtain them: inflating the layout with or without a parent, or binding a view already inflated
 * from it. Overloads without a component fetch DataBindingUtil's default component and call the
 * overload that takes one, which passes the layout id to ViewDataBinding. This layout has no
 * included bindings, so every field is a plain view, set once by the subclass constructor.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

/**
 * Holds the email and password fields, the terms check box, the login button, the social login
 * icons and the links of fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final AppCompatImageView imgFacebook;
    @NonNull
    public final AppCompatImageView imgGoogle;
    @NonNull
    public final CheckBox imgeCheck;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final TextView tvSignup;
    @NonNull
    public final TextView tvTNC;

    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnLogin, EditText edtEmail, EditText edtPassword,
        AppCompatImageView imgFacebook, AppCompatImageView imgGoogle, CheckBox imgeCheck,
        TextView tvForgotPassword, TextView tvSignup, TextView tvTNC) {
        // The subclass passes 0 for _localFieldCount, since this layout has nothing to observe.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view arrives cast from the slot that mapBindings assigned to its id, so argument
        // order must match these parameters.
        this.btnLogin = btnLogin;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.imgFacebook = imgFacebook;
        this.imgGoogle = imgGoogle;
        this.imgeCheck = imgeCheck;
        this.tvForgotPassword = tvForgotPassword;
        this.tvSignup = tvSignup;
        this.tvTNC = tvTNC;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating fragment_login by id is what makes the cast to this type hold.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent leaves the root unattached and without layout parameters from a parent.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    /**
     * The view must be the root of fragment_login for the cast to hold.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        // Looks up the default component, then binds with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that bind knows which layout the view must come from before
        // the cast.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
