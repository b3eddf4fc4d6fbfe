/*
 * Abstract binding for the back_layout layout that holds final references to its image, app bar
 * and title views. The inflate overloads create the tree from R.layout.back_layout via
 * inflateInternal. The bind overloads attach to a view that already exists. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * versions. A concrete subclass supplies the located views to the protected constructor.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class BackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView tvTitle;

  protected BackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, AppBarLayout topBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<BackLayoutBinding>inflateInternal(inflater, R.layout.back_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned tree unattached and without parent layout
    // parameters.
    return ViewDataBinding.<BackLayoutBinding>inflateInternal(inflater, R.layout.back_layout, null, false, component);
  }

  public static BackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id; the cast expects a BackLayoutBinding.
    return (BackLayoutBinding)bind(component, view, R.layout.back_layout);
  }
}
