/*
 * Abstract binding for the custom_tnc_dialog layout that holds final references to an accept
 * button, a close image and a text view. The inflate overloads create the tree from
 * R.layout.custom_tnc_dialog via inflateInternal, and the bind overloads wrap a view that has
 * already been inflated. Each overload lacking a component argument inserts
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart. A concrete
 * subclass gives the found views to the protected constructor.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

public abstract class CustomTncDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAcceptLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTNC;

  protected CustomTncDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAcceptLogin, ImageView ivClose, AppCompatTextView tvTNC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptLogin = btnAcceptLogin;
    this.ivClose = ivClose;
    this.tvTNC = tvTNC;
  }

  @NonNull
  public static CustomTncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. When it is false, root only contributes layout
    // parameters, and a null root contributes none.
    return ViewDataBinding.<CustomTncDialogBinding>inflateInternal(inflater, R.layout.custom_tnc_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false yield a detached tree with no parent layout parameters.
    return ViewDataBinding.<CustomTncDialogBinding>inflateInternal(inflater, R.layout.custom_tnc_dialog, null, false, component);
  }

  public static CustomTncDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTncDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the cast assumes it is a
    // CustomTncDialogBinding.
    return (CustomTncDialogBinding)bind(component, view, R.layout.custom_tnc_dialog);
  }
}
