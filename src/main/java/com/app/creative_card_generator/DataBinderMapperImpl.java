/*
 * Turns a layout resource id plus its inflated root view into the matching generated binding, for
 * the 27 layouts of this app. getDataBinder first narrows the resource id to a local number from 1
 * to 27 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string and builds
 * the binding class for that case. getLayoutId runs the other way, from a tag string back to the
 * resource id through InnerLayoutIdLookup, so the static lookup, the switch cases and
 * InnerLayoutIdLookup list the same layouts and must change together. convertBrIdToString names
 * bindable property ids, and collectDependencies returns the base adapters mapper as the one
 * mapper this one relies on.
 */
package com.app.creative_card_generator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.creative_card_generator.databinding.ActivityLandingBindingImpl;
import com.app.creative_card_generator.databinding.BackLayoutBindingImpl;
import com.app.creative_card_generator.databinding.CustomDialogBindingImpl;
import com.app.creative_card_generator.databinding.CustomTncDialogBindingImpl;
import com.app.creative_card_generator.databinding.DrawerLayoutBindingImpl;
import com.app.creative_card_generator.databinding.FragmentAddCardSuccessBindingImpl;
import com.app.creative_card_generator.databinding.FragmentBlockedUsersBindingImpl;
import com.app.creative_card_generator.databinding.FragmentChooseCardBindingImpl;
import com.app.creative_card_generator.databinding.FragmentEditProfileBindingImpl;
import com.app.creative_card_generator.databinding.FragmentForgotPasswordBindingImpl;
import com.app.creative_card_generator.databinding.FragmentHomeBindingImpl;
import com.app.creative_card_generator.databinding.FragmentLoginBindingImpl;
import com.app.creative_card_generator.databinding.FragmentMyAccountBindingImpl;
import com.app.creative_card_generator.databinding.FragmentNotificationsBindingImpl;
import com.app.creative_card_generator.databinding.FragmentReceiveCardBindingImpl;
import com.app.creative_card_generator.databinding.FragmentSelectUserBindingImpl;
import com.app.creative_card_generator.databinding.FragmentSentCardDetailsBindingImpl;
import com.app.creative_card_generator.databinding.FragmentSentCardsBindingImpl;
import com.app.creative_card_generator.databinding.FragmentSignupBindingImpl;
import com.app.creative_card_generator.databinding.ItemBlockedUserListBindingImpl;
import com.app.creative_card_generator.databinding.ItemCardListBindingImpl;
import com.app.creative_card_generator.databinding.ItemCardTypeListBindingImpl;
import com.app.creative_card_generator.databinding.ItemChatListBindingImpl;
import com.app.creative_card_generator.databinding.ItemMenuBindingImpl;
import com.app.creative_card_generator.databinding.ItemNotificationBindingImpl;
import com.app.creative_card_generator.databinding.ItemSentCardListBindingImpl;
import com.app.creative_card_generator.databinding.LayoutTopBarBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this app's layouts to their bindings. A layout's root must carry the tag
 * "layout/<layout name>_0"; the binding is then built from that root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as a layout outside this app. A constant of 0 would make its layout
   * unreachable, and each value must be distinct and have its own case in the switch.
   */
  private static final int LAYOUT_ACTIVITYLANDING = 1;
  private static final int LAYOUT_BACKLAYOUT = 2;
  private static final int LAYOUT_CUSTOMDIALOG = 3;
  private static final int LAYOUT_CUSTOMTNCDIALOG = 4;
  private static final int LAYOUT_DRAWERLAYOUT = 5;
  private static final int LAYOUT_FRAGMENTADDCARDSUCCESS = 6;
  private static final int LAYOUT_FRAGMENTBLOCKEDUSERS = 7;
  private static final int LAYOUT_FRAGMENTCHOOSECARD = 8;
  private static final int LAYOUT_FRAGMENTEDITPROFILE = 9;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 10;
  private static final int LAYOUT_FRAGMENTHOME = 11;
  private static final int LAYOUT_FRAGMENTLOGIN = 12;
  private static final int LAYOUT_FRAGMENTMYACCOUNT = 13;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 14;
  private static final int LAYOUT_FRAGMENTRECEIVECARD = 15;
  private static final int LAYOUT_FRAGMENTSELECTUSER = 16;
  private static final int LAYOUT_FRAGMENTSENTCARDDETAILS = 17;
  private static final int LAYOUT_FRAGMENTSENTCARDS = 18;
  private static final int LAYOUT_FRAGMENTSIGNUP = 19;
  private static final int LAYOUT_ITEMBLOCKEDUSERLIST = 20;
  private static final int LAYOUT_ITEMCARDLIST = 21;
  private static final int LAYOUT_ITEMCARDTYPELIST = 22;
  private static final int LAYOUT_ITEMCHATLIST = 23;
  private static final int LAYOUT_ITEMMENU = 24;
  private static final int LAYOUT_ITEMNOTIFICATION = 25;
  private static final int LAYOUT_ITEMSENTCARDLIST = 26;
  /**
   * 27 is both the highest local number and the count of layouts, the same figure used as the
   * capacity of both lookup tables below.
   */
  private static final int LAYOUT_LAYOUTTOPBAR = 27;

  /**
   * Maps a resource id to its local number and is filled once, by the static block below, when the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.back_layout, LAYOUT_BACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.custom_tnc_dialog, LAYOUT_CUSTOMTNCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_add_card_success, LAYOUT_FRAGMENTADDCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_blocked_users, LAYOUT_FRAGMENTBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_choose_card, LAYOUT_FRAGMENTCHOOSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    // For example, R.layout.fragment_home is stored with 11, which getDataBinder later switches on
    // to reach the LAYOUT_FRAGMENTHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_receive_card, LAYOUT_FRAGMENTRECEIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_select_user, LAYOUT_FRAGMENTSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_sent_card_details, LAYOUT_FRAGMENTSENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_sent_cards, LAYOUT_FRAGMENTSENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.item_blocked_user_list, LAYOUT_ITEMBLOCKEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.item_card_type_list, LAYOUT_ITEMCARDTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.item_sent_card_list, LAYOUT_ITEMSENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.app.creative_card_generator.R.layout.layout_top_bar, LAYOUT_LAYOUTTOPBAR);
  }

  /**
   * Returns the binding for a single-root layout. An id this app does not know gives null, and a
   * known id whose root has no tag throws RuntimeException. A tag that does not equal the expected
   * "layout/<name>_0" throws IllegalArgumentException naming the layout and the tag received.
   * Traced for the home screen: R.layout.fragment_home looks up 11, the root tag must be
   * "layout/fragment_home_0", and a FragmentHomeBindingImpl is built over the given component and
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 from SparseIntArray, and the check below turns that 0 into the
    // null result at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this app, so roots of other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag would fail every case, so it is rejected once up front, with a message that
      // differs from the per-layout mismatch error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number the lookup can yield, 1 to 27, has a case, and each case either returns or
      // throws, so control reaches the final return only for unknown ids. Each check calls equals
      // on the string literal, so a tag that is not a String is simply unequal and reaches the
      // throw instead of failing with a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          // Any other tag, including the tag of a different layout, ends here, and the message
          // carries the received value so the mismatched root can be identified.
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKLAYOUT: {
          if ("layout/back_layout_0".equals(tag)) {
            return new BackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTNCDIALOG: {
          if ("layout/custom_tnc_dialog_0".equals(tag)) {
            return new CustomTncDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tnc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARDSUCCESS: {
          if ("layout/fragment_add_card_success_0".equals(tag)) {
            return new FragmentAddCardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDUSERS: {
          if ("layout/fragment_blocked_users_0".equals(tag)) {
            return new FragmentBlockedUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECARD: {
          if ("layout/fragment_choose_card_0".equals(tag)) {
            return new FragmentChooseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVECARD: {
          if ("layout/fragment_receive_card_0".equals(tag)) {
            return new FragmentReceiveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTUSER: {
          if ("layout/fragment_select_user_0".equals(tag)) {
            return new FragmentSelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENTCARDDETAILS: {
          if ("layout/fragment_sent_card_details_0".equals(tag)) {
            return new FragmentSentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sent_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENTCARDS: {
          if ("layout/fragment_sent_cards_0".equals(tag)) {
            return new FragmentSentCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sent_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKEDUSERLIST: {
          if ("layout/item_blocked_user_list_0".equals(tag)) {
            return new ItemBlockedUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blocked_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDLIST: {
          if ("layout/item_card_list_0".equals(tag)) {
            return new ItemCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTYPELIST: {
          if ("layout/item_card_type_list_0".equals(tag)) {
            return new ItemCardTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENTCARDLIST: {
          if ("layout/item_sent_card_list_0".equals(tag)) {
            return new ItemSentCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sent_card_list is invalid. Received: " + tag);
        }
        // Last case. A new layout needs its own constant, a lookup entry, a case here and an
        // InnerLayoutIdLookup entry, or getDataBinder and getLayoutId will disagree about it.
        case  LAYOUT_LAYOUTTOPBAR: {
          if ("layout/layout_top_bar_0".equals(tag)) {
            return new LayoutTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is missing from INTERNAL_LAYOUT_ID_LOOKUP; the null tells the
    // caller that this mapper has no binding for that id, rather than failing.
    return null;
  }

  /**
   * Both branches return null, whether the array is null, empty or non-empty, so no layout of this
   * app can be bound through the several-roots path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so none binds to several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. An exact tag such as "layout/item_menu_0" gives
   * R.layout.item_menu, while null, an unknown tag or a near miss such as "layout/item_menu_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder, so Java builds its map on the first call here and
    // not when this mapper is created. The Integer is unboxed only after the null check, so a
    // missing key cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0, BR._all, is present, so that id yields "_all"; SparseArray.get returns null for
   * every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh one-element list on each call, holding a new base adapters mapper; the capacity
   * of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table of bindable properties, which is loaded on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Tag-to-id table read only by getLayoutId. Its keys must be exactly the strings getDataBinder
   * compares against; otherwise a layout found by its tag would then fail the tag check when
   * bound.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // The key is the root tag and the value is the layout resource id. activity_landing here
      // pairs with LAYOUT_ACTIVITYLANDING through the same resource id in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_landing_0", com.app.creative_card_generator.R.layout.activity_landing);
      sKeys.put("layout/back_layout_0", com.app.creative_card_generator.R.layout.back_layout);
      sKeys.put("layout/custom_dialog_0", com.app.creative_card_generator.R.layout.custom_dialog);
      sKeys.put("layout/custom_tnc_dialog_0", com.app.creative_card_generator.R.layout.custom_tnc_dialog);
      sKeys.put("layout/drawer_layout_0", com.app.creative_card_generator.R.layout.drawer_layout);
      sKeys.put("layout/fragment_add_card_success_0", com.app.creative_card_generator.R.layout.fragment_add_card_success);
      sKeys.put("layout/fragment_blocked_users_0", com.app.creative_card_generator.R.layout.fragment_blocked_users);
      sKeys.put("layout/fragment_choose_card_0", com.app.creative_card_generator.R.layout.fragment_choose_card);
      sKeys.put("layout/fragment_edit_profile_0", com.app.creative_card_generator.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_forgot_password_0", com.app.creative_card_generator.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", com.app.creative_card_generator.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.app.creative_card_generator.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_account_0", com.app.creative_card_generator.R.layout.fragment_my_account);
      sKeys.put("layout/fragment_notifications_0", com.app.creative_card_generator.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_receive_card_0", com.app.creative_card_generator.R.layout.fragment_receive_card);
      sKeys.put("layout/fragment_select_user_0", com.app.creative_card_generator.R.layout.fragment_select_user);
      sKeys.put("layout/fragment_sent_card_details_0", com.app.creative_card_generator.R.layout.fragment_sent_card_details);
      sKeys.put("layout/fragment_sent_cards_0", com.app.creative_card_generator.R.layout.fragment_sent_cards);
      sKeys.put("layout/fragment_signup_0", com.app.creative_card_generator.R.layout.fragment_signup);
      sKeys.put("layout/item_blocked_user_list_0", com.app.creative_card_generator.R.layout.item_blocked_user_list);
      sKeys.put("layout/item_card_list_0", com.app.creative_card_generator.R.layout.item_card_list);
      sKeys.put("layout/item_card_type_list_0", com.app.creative_card_generator.R.layout.item_card_type_list);
      sKeys.put("layout/item_chat_list_0", com.app.creative_card_generator.R.layout.item_chat_list);
      sKeys.put("layout/item_menu_0", com.app.creative_card_generator.R.layout.item_menu);
      sKeys.put("layout/item_notification_0", com.app.creative_card_generator.R.layout.item_notification);
      sKeys.put("layout/item_sent_card_list_0", com.app.creative_card_generator.R.layout.item_sent_card_list);
      sKeys.put("layout/layout_top_bar_0", com.app.creative_card_generator.R.layout.layout_top_bar);
    }
  }
}
