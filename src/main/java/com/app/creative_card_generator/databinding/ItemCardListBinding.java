/*
 * Holds the single ShapeableImageView of the card row layout, R.layout.item_card_list, and exposes
 * static factories for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. bind instead wraps a view that was already inflated from it. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), and those that accept one are marked
 * deprecated.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCardListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCard;

  /**
   * ivCard is assigned once here, so it is ready as soon as inflate or bind returns.
   */
  protected ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, null, false, component);
  }

  public static ItemCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, matching the layout id passed with it.
    return (ItemCardListBinding)bind(component, view, R.layout.item_card_list);
  }
}
