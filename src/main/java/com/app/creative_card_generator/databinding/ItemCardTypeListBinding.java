/*
 * Binds the card-type row layout, R.layout.item_card_type_list, exposing its LinearLayout
 * container and header TextView as final fields. Inflation and binding both go through
 * ViewDataBinding with that layout id: inflate creates new views, and bind wraps existing ones.
 * The overloads that take no component hand in DataBindingUtil.getDefaultComponent().
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

public abstract class ItemCardTypeListBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout here, not ConstraintLayout as in the other rows that use the same field
   * name.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final TextView txtHeaderSubCat;

  /**
   * The arguments fill the final fields once. _localFieldCount goes to the base class as its count
   * of observed fields.
   */
  protected ItemCardTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMain, TextView txtHeaderSubCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.txtHeaderSubCat = txtHeaderSubCat;
  }

  @NonNull
  public static ItemCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardTypeListBinding>inflateInternal(inflater, R.layout.item_card_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row comes back detached and with no parent layout
    // parameters.
    return ViewDataBinding.<ItemCardTypeListBinding>inflateInternal(inflater, R.layout.item_card_type_list, null, false, component);
  }

  public static ItemCardTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardTypeListBinding)bind(component, view, R.layout.item_card_type_list);
  }
}
