/*
 * Declares the typed fields of the my-account screen and the static ways to obtain them: inflating
 * fragment_my_account with or without a parent, or binding a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and call the overload
 * that takes one, which passes the layout id to ViewDataBinding. The fields include the
 * third-party SwitchButton and Material TextInputLayout types, so the layout's views must have
 * those exact classes for the casts to hold. The top bar is held as an included binding rather
 * than as views.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;
import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;

/**
 * Holds the notification switch, the change-password section (three fields, each inside its
 * TextInputLayout) and the included top bar of fragment_my_account.
 */
public abstract class FragmentMyAccountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSavePassword;
    @NonNull
    public final EditText edtConfirmPassword;
    @NonNull
    public final EditText edtNewPassword;
    @NonNull
    public final EditText edtOldPassword;
    /**
     * Typed as the com.suke.widget SwitchButton, so its state is read through that library's API
     * rather than the platform Switch.
     */
    @NonNull
    public final SwitchButton switchNotification;
    /**
     * Each TextInputLayout wraps the EditText of the same name. Hints and error text are set on
     * the layout, while the text itself is read from the EditText.
     */
    @NonNull
    public final TextInputLayout tlConfirmPassword;
    @NonNull
    public final TextInputLayout tlNewPassword;
    @NonNull
    public final TextInputLayout tlOldPassword;
    /**
     * toolbar is the binding of the included layout_top_bar, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutTopBarBinding toolbar;
    @NonNull
    public final TextView tvChangePass;

    protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSavePassword, EditText edtConfirmPassword, EditText edtNewPassword,
        EditText edtOldPassword, SwitchButton switchNotification, TextInputLayout tlConfirmPassword,
        TextInputLayout tlNewPassword, TextInputLayout tlOldPassword, LayoutTopBarBinding toolbar,
        TextView tvChangePass) {
        // _localFieldCount is the number of observed fields the subclass tracks, which covers the
        // included toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments arrive by position from casts of mapped slots, so two fields of one type, such
        // as the three EditTexts, must not be swapped.
        this.btnSavePassword = btnSavePassword;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtOldPassword = edtOldPassword;
        this.switchNotification = switchNotification;
        this.tlConfirmPassword = tlConfirmPassword;
        this.tlNewPassword = tlNewPassword;
        this.tlOldPassword = tlOldPassword;
        this.toolbar = toolbar;
        this.tvChangePass = tvChangePass;
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating fragment_my_account by id is what makes the cast to this type hold.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent leaves the root unattached and without layout parameters from a parent.
        return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
    }

    /**
     * The view must be the root of fragment_my_account for the cast to hold.
     */
    public static FragmentMyAccountBinding bind(@NonNull View view) {
        // Looks up the default component, then binds with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view is expected to come from before the cast.
        return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
