/*
 * Binds the sent-card row layout, R.layout.item_sent_card_list, keeping its container, profile
 * image, date and user-name views in final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, while bind wraps a view inflated earlier.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is used. The constructor is
 * the only place the fields are set, so they can be read as soon as a factory returns.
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

public abstract class ItemSentCardListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserName;

  /**
   * View arguments come in field-name order, so a subclass must put each mapped view in the
   * matching position: tvDate comes before tvUserName.
   */
  protected ItemSentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, CircleImageView ivUserProfile, TextView tvDate,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivUserProfile = ivUserProfile;
    this.tvDate = tvDate;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemSentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or whether root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSentCardListBinding>inflateInternal(inflater, R.layout.item_sent_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSentCardListBinding>inflateInternal(inflater, R.layout.item_sent_card_list, null, false, component);
  }

  public static ItemSentCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id handed to the base bind.
    return (ItemSentCardListBinding)bind(component, view, R.layout.item_sent_card_list);
  }
}
