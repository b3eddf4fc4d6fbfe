/*
 * Declares the typed handle for fragment_sent_card_details: the other user's circular picture and
 * name, the date, the card image, the message, block and reply texts, and the included top bar's
 * binding. The constructor stores all eight fields once, and static inflate and bind overloads
 * create the binding. The overloads without a component fetch the default through DataBindingUtil
 * and forward to the deprecated ones. Those pass R.layout.fragment_sent_card_details to
 * ViewDataBinding, so every path returns a binding for this layout.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the other user's picture and name, the date, the card image, the message, the block and
 * reply links and the included top bar of fragment_sent_card_details.
 */
public abstract class FragmentSentCardDetailsBinding extends ViewDataBinding {

    /**
     * Shows the card image itself.
     */
    @NonNull
    public final AppCompatImageView ivGiftCard;
    /**
     * Circular image for the profile picture, from the de.hdodenhof CircleImageView library.
     */
    @NonNull
    public final CircleImageView ivUserProfile;
    /**
     * toolbar is the binding of the included layout_top_bar, not a view, so its views are reached
     * through it.
     */
    @NonNull
    public final LayoutTopBarBinding toolbar;
    /**
     * Clickable-looking text for blocking the user; its id in the layout is txt_block_user.
     */
    @NonNull
    public final TextView txtBlockUser;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtName;
    /**
     * Reply text; its id in the layout is txt_reply.
     */
    @NonNull
    public final TextView txtReply;

    /**
     * Subclass-only constructor; the parameters come in alphabetical field order, which the
     * subclass must follow when casting its slots. _localFieldCount is the number of observable
     * local fields ViewDataBinding tracks.
     */
    protected FragmentSentCardDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivGiftCard, CircleImageView ivUserProfile,
        LayoutTopBarBinding toolbar, TextView txtBlockUser, TextView txtDate, TextView txtMsg,
        TextView txtName, TextView txtReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftCard = ivGiftCard;
        this.ivUserProfile = ivUserProfile;
        this.toolbar = toolbar;
        this.txtBlockUser = txtBlockUser;
        this.txtDate = txtDate;
        this.txtMsg = txtMsg;
        this.txtName = txtName;
        this.txtReply = txtReply;
    }

    @NonNull
    public static FragmentSentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params, while attachToRoot, passed through unchanged, decides
        // whether the root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects fragment_sent_card_details, and a null component means the library
        // default is used.
        return ViewDataBinding.<FragmentSentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_sent_card_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is built without container layout
        // params and returned unattached.
        return ViewDataBinding.<FragmentSentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_sent_card_details, null, false, component);
    }

    /**
     * The view must be the root of fragment_sent_card_details for the cast to hold.
     */
    public static FragmentSentCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding over an existing view tree that the layout id identifies, without
        // inflating.
        return (FragmentSentCardDetailsBinding)bind(component, view, R.layout.fragment_sent_card_details);
    }
}
