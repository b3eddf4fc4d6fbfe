/*
 * Abstract binding for the drawer_layout layout. It mixes direct view references (images, a top
 * bar and three text views) with seven nested ItemMenuBinding objects. The nested fields are whole
 * bindings rather than views, so callers reach their views through them. The inflate overloads
 * build the tree from R.layout.drawer_layout via inflateInternal, and the bind overloads wrap an
 * existing view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. A concrete subclass gathers the views and nested bindings and passes all
 * fourteen to the protected constructor in the order its parameters list them.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, not a framework ImageView subclass
   * from AppCompat.
   */
  @NonNull
  public final CircleImageView imgProfile;

  /**
   * This and the next six fields are ItemMenuBinding instances, each owning its own views, not
   * plain views.
   */
  @NonNull
  public final ItemMenuBinding menuBlockedUser;

  @NonNull
  public final ItemMenuBinding menuHome;

  @NonNull
  public final ItemMenuBinding menuLogout;

  @NonNull
  public final ItemMenuBinding menuMyAccount;

  @NonNull
  public final ItemMenuBinding menuNotification;

  @NonNull
  public final ItemMenuBinding menuReceivedCard;

  @NonNull
  public final ItemMenuBinding menuSentCard;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes fourteen references positionally. Several share a type, such as the seven
   * ItemMenuBinding and three TextView arguments, so swapped arguments still compile.
   */
  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgEditProfile, CircleImageView imgProfile,
      ItemMenuBinding menuBlockedUser, ItemMenuBinding menuHome, ItemMenuBinding menuLogout,
      ItemMenuBinding menuMyAccount, ItemMenuBinding menuNotification,
      ItemMenuBinding menuReceivedCard, ItemMenuBinding menuSentCard, RelativeLayout topbar,
      TextView tvEmail, TextView tvPhone, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgEditProfile = imgEditProfile;
    this.imgProfile = imgProfile;
    this.menuBlockedUser = menuBlockedUser;
    this.menuHome = menuHome;
    this.menuLogout = menuLogout;
    this.menuMyAccount = menuMyAccount;
    this.menuNotification = menuNotification;
    this.menuReceivedCard = menuReceivedCard;
    this.menuSentCard = menuSentCard;
    this.topbar = topbar;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree unattached and without parent layout
    // parameters.
    return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, null, false, component);
  }

  public static DrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding registered for this layout id, and the cast expects a
    // DrawerLayoutBinding.
    return (DrawerLayoutBinding)bind(component, view, R.layout.drawer_layout);
  }
}
