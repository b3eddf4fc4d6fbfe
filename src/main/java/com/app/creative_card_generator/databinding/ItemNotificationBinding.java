/*
 * Holds typed references to each view of the notification row and the static factories for it. The
 * inflate overloads route through inflateInternal with R.layout.item_notification, either attached
 * to a parent or standalone. The bind overloads wrap a view already inflated from that layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and the constructor
 * only stores the views it is given.
 */
package com.app.creative_card_generator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.item_notification: the swipe row (the root), its delete layer and
 * the main row with the sender's picture, the message, the "new" badge and the date.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * clMain and deleteLayout are separate fields, so listeners for the row and for the delete layer
   * attach to different views.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * This is the layout's root, the same view getRoot() returns.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvDate;

  /**
   * A plain TextView. Showing or hiding it for each item is left to the code filling the row.
   */
  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in field-name order, not view order, so the subclass must pass them in
   * exactly this sequence.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout deleteLayout, AppCompatImageView ivDelete,
      CircleImageView ivProfile, SwipeRevealLayout swipeLayout, TextView tvDate, TextView tvNew,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.deleteLayout = deleteLayout;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.swipeLayout = swipeLayout;
    this.tvDate = tvDate;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a RecyclerView adapter, attachToRoot must be false because the RecyclerView adds the row
    // itself. Passing the parent still gives correct layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row root's layout_ attributes are ignored, which can change the
    // row's size once it is placed in a list.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  /**
   * Uses the default component. The same layout requirement applies as in the two-argument form.
   */
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_notification layout for this cast to hold.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
