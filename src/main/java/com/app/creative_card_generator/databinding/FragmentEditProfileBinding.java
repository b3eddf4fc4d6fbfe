/*
 * Abstract base exposing the views of fragment_edit_profile as public final fields, each set once
 * by the constructor from the views a subclass passes in. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_edit_profile, and the forms without a
 * component pass DataBindingUtil's default one. bind goes through the data binding lookup for the
 * same layout id and casts the result to this type. The toolbar field is a nested binding rather
 * than a view, so back_layout's views are reached one level down.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the profile picture and its picker icon, the name, email and phone fields, the gender
 * group with its two separator lines, the save button and the included back_layout of
 * fragment_edit_profile.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSaveChanges;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final View genderLine1;
    @NonNull
    public final View genderLine2;
    @NonNull
    public final CircleImageView ivProfile;
    @NonNull
    public final AppCompatImageView ivSelectImage;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbNeutral;
    @NonNull
    public final RadioGroup rgGender;
    /**
     * toolbar is the binding of the included back_layout, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final BackLayoutBinding toolbar;

    /**
     * Parameters follow the fields in alphabetical order. A subclass must pass views in exactly
     * this order; swapping two of the same type, such as edtEmail and edtName or rbFemale and
     * rbMale, still compiles but crosses the fields.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSaveChanges, EditText edtEmail, EditText edtName, EditText edtPhone,
        View genderLine1, View genderLine2, CircleImageView ivProfile,
        AppCompatImageView ivSelectImage, RadioButton rbFemale, RadioButton rbMale,
        RadioButton rbNeutral, RadioGroup rgGender, BackLayoutBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveChanges = btnSaveChanges;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.genderLine1 = genderLine1;
        this.genderLine2 = genderLine2;
        this.ivProfile = ivProfile;
        this.ivSelectImage = ivSelectImage;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbNeutral = rbNeutral;
        this.rgGender = rgGender;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed on, so this form behaves like the
        // deprecated four-argument one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }

    /**
     * The view must be the root of fragment_edit_profile for the cast to hold.
     */
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id sends the lookup to the fragment_edit_profile case of the app mapper,
        // which requires the root tag "layout/fragment_edit_profile_0" and throws on any other
        // tag. The cast relies on that case's binding class extending this one.
        return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
    }
}
