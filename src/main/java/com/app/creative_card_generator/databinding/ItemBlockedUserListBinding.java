/*
 * Gives typed, final access to the views of the blocked-user row layout,
 * R.layout.item_blocked_user_list. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns its binding. The bind
 * overloads instead wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the one that takes it. The fields are set once in the
 * constructor, so a caller can read them as soon as inflate or bind returns.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBlockedUserListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final TextView tvUnblock;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount goes to the base class as the number of observed fields it tracks. The view
   * arguments arrive in the order the subclass takes them from its mapped view array.
   */
  protected ItemBlockedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, CircleImageView ivUserProfile, TextView tvUnblock,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivUserProfile = ivUserProfile;
    this.tvUnblock = tvUnblock;
    this.tvUserName = tvUserName;
  }

  /**
   * When attachToRoot is true the new row is added to root. When it is false, root only supplies
   * layout parameters, and a null root supplies none.
   */
  @NonNull
  public static ItemBlockedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockedUserListBinding>inflateInternal(inflater, R.layout.item_blocked_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemBlockedUserListBinding>inflateInternal(inflater, R.layout.item_blocked_user_list, null, false, component);
  }

  public static ItemBlockedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockedUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlockedUserListBinding)bind(component, view, R.layout.item_blocked_user_list);
  }
}
