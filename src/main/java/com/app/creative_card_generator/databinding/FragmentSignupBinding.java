/*
 * Gives typed access to each view of the sign-up form and the static ways to obtain it. The
 * inflate overloads inflate R.layout.fragment_signup through inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and call the deprecated component versions, so both
 * paths share one implementation. The constructor only stores the views it is given; finding them
 * in the view tree is the subclass's job.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the sign-up form of fragment_signup: name, email, phone, the two password fields (the
 * first inside tlPassword), the gender group with its two separator lines, the terms check box,
 * the sign-up button and the links.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {

    /**
     * Comes from slot 15 in the subclass mapping. No click listener is attached in this binding.
     */
    @NonNull
    public final AppCompatButton btnSignup;
    /**
     * A separate field from edtPassword. Any check that the two entries match happens outside this
     * binding.
     */
    @NonNull
    public final EditText edtConfirmPassword;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtPhone;
    /**
     * genderLine1 and genderLine2 are plain Views in slots 9 and 11. The slot order runs rbMale,
     * line, rbFemale, line, rbNeutral.
     */
    @NonNull
    public final View genderLine1;
    @NonNull
    public final View genderLine2;
    /**
     * A CheckBox, so read its state with isChecked().
     */
    @NonNull
    public final CheckBox imgeCheck;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbNeutral;
    /**
     * getCheckedRadioButtonId() on this group returns -1 while none of its buttons is checked.
     */
    @NonNull
    public final RadioGroup rgGender;
    @NonNull
    public final TextInputLayout tlPassword;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvTNC;

    /**
     * Parameters come in field-name order, not slot order, so the subclass passes slots out of
     * sequence. For example, btnSignup takes slot 15 and edtConfirmPassword takes slot 6.
     */
    protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSignup, EditText edtConfirmPassword, EditText edtEmail, EditText edtName,
        EditText edtPassword, EditText edtPhone, View genderLine1, View genderLine2,
        CheckBox imgeCheck, RadioButton rbFemale, RadioButton rbMale, RadioButton rbNeutral,
        RadioGroup rgGender, TextInputLayout tlPassword, TextView tvLogin, TextView tvTNC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignup = btnSignup;
        this.edtConfirmPassword = edtConfirmPassword;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtPassword = edtPassword;
        this.edtPhone = edtPhone;
        this.genderLine1 = genderLine1;
        this.genderLine2 = genderLine2;
        this.imgeCheck = imgeCheck;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbNeutral = rbNeutral;
        this.rgGender = rgGender;
        this.tlPassword = tlPassword;
        this.tvLogin = tvLogin;
        this.tvTNC = tvTNC;
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the returned root is already added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout_ attributes are dropped until the view is
        // added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
    }

    /**
     * The view must be the root of fragment_signup for the cast to hold.
     */
    public static FragmentSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for this view.
        return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
    }
}
