/*
 * Declares typed fields for every view of fragment_home that has an id, plus the binding of the
 * included layout_top_bar, and the static ways to obtain them. The inflate overloads inflate
 * fragment_home with or without a parent, and the bind overloads wrap a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil's default component and call the
 * overload that takes one, which passes the layout id to ViewDataBinding. The fields are final and
 * are filled once, by the subclass constructor, from the view slots it maps.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the compose screen of fragment_home: the category and sub-category groups, the receiver
 * row, the card area, the message field, the send button and the included top bar.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final EditText edtMessage;
    @NonNull
    public final AppCompatImageView ivAddCard;
    @NonNull
    public final AppCompatImageView ivCardClose;
    @NonNull
    public final AppCompatImageView ivChooseCard;
    @NonNull
    public final CircleImageView ivReceiver;
    @NonNull
    public final LinearLayout llReceiver;
    @NonNull
    public final RadioButton rbChild;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbNeutral;
    @NonNull
    public final RadioButton rbSubCategory2;
    @NonNull
    public final RadioGroup rgCategory;
    @NonNull
    public final RadioGroup rgSubCategory;
    @NonNull
    public final RelativeLayout rlCardView;
    /**
     * topbar is the binding of the included layout_top_bar, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutTopBarBinding topbar;
    @NonNull
    public final TextView tvSubCategory;
    @NonNull
    public final TextView txtReceiverName;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSubmit, EditText edtMessage, AppCompatImageView ivAddCard,
        AppCompatImageView ivCardClose, AppCompatImageView ivChooseCard, CircleImageView ivReceiver,
        LinearLayout llReceiver, RadioButton rbChild, RadioButton rbFemale, RadioButton rbMale,
        RadioButton rbNeutral, RadioButton rbSubCategory2, RadioGroup rgCategory,
        RadioGroup rgSubCategory, RelativeLayout rlCardView, LayoutTopBarBinding topbar,
        TextView tvSubCategory, TextView txtReceiverName) {
        // The subclass passes views cast from mapped slots by position, so each argument must line
        // up with the field of the same name. Swapping two views of one type, such as two
        // RadioButtons, would still compile but bind the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtMessage = edtMessage;
        this.ivAddCard = ivAddCard;
        this.ivCardClose = ivCardClose;
        this.ivChooseCard = ivChooseCard;
        this.ivReceiver = ivReceiver;
        this.llReceiver = llReceiver;
        this.rbChild = rbChild;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbNeutral = rbNeutral;
        this.rbSubCategory2 = rbSubCategory2;
        this.rgCategory = rgCategory;
        this.rgSubCategory = rgSubCategory;
        this.rlCardView = rlCardView;
        // topbar is stored like a view field but is a binding, and the subclass also registers it
        // as its one observed field.
        this.topbar = topbar;
        this.tvSubCategory = tvSubCategory;
        this.txtReceiverName = txtReceiverName;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller adds
        // the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the fragment_home id makes the inflated result castable to this type.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root gets no layout parameters from a parent and is left
        // unattached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * The view must be the root of fragment_home for the cast to hold.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Looks up the default component, then binds with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is checked against the view before the result is cast to
        // FragmentHomeBinding.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
