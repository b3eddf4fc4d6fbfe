/*
 * Connects the drawer's inflated view tree to typed fields. A static table lists seven item_menu
 * layouts included under the root and seven views found by id, and mapBindings fills a 15-slot
 * array from them. The constructor hands those slots to the parent, registers the seven menu
 * bindings as contained children, and calls invalidateAll so a first bind is scheduled. One long,
 * mDirtyFlags, records what needs rebinding. It is read and written under synchronized(this) by
 * invalidateAll, the change handlers, hasPendingBindings and executeBindings. Every invalidate,
 * pending check, lifecycle and execute call is passed on to all seven children.
 */
package com.app.creative_card_generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.creative_card_generator.R;

public class DrawerLayoutBindingImpl extends DrawerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 15 slots. Slot 0 is the root LinearLayout, slots 1 to 7 hold the included
        // menu bindings, and slots 8 to 14 hold the id-tagged views below. This count must equal
        // the 15 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // All seven includes sit under the view in slot 0 and use the same item_menu layout, so
        // only their slot numbers 1 through 7 tell them apart.
        sIncludes.setIncludes(0, 
            new String[] {"item_menu", "item_menu", "item_menu", "item_menu", "item_menu", "item_menu", "item_menu"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.item_menu, R.layout.item_menu, R.layout.item_menu,
                R.layout.item_menu, R.layout.item_menu, R.layout.item_menu, R.layout.item_menu});
        // Maps each view id to its array slot, from 8 for the top bar to 14 for the phone text.
        // Changing a slot here means changing the matching bindings index in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.creativecardgenerator.R.id.topbar, 8);
        sViewsWithIds.put(com.app.creativecardgenerator.R.id.imgBack, 9);
        sViewsWithIds.put(com.app.creativecardgenerator.R.id.imgEditProfile, 10);
        sViewsWithIds.put(com.app.creativecardgenerator.R.id.imgProfile, 11);
        sViewsWithIds.put(com.app.creativecardgenerator.R.id.tvUserName, 12);
        sViewsWithIds.put(com.app.creativecardgenerator.R.id.tvEmail, 13);
        sViewsWithIds.put(com.app.creativecardgenerator.R.id.tvPhone, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the filled 15-slot array, which the private
     * constructor then unpacks.
     */
    public DrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local fields this binding observes, one per included menu. It must
        // agree with the seven ids handled in onFieldChange and flag bits 0 to 6. The casts follow
        // the parent constructor's parameter order rather than slot order, so slot 9 is passed
        // first and slot 12 last.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (com.app.creative_card_generator.databinding.ItemMenuBinding) bindings[6]
            , (com.app.creative_card_generator.databinding.ItemMenuBinding) bindings[1]
            , (com.app.creative_card_generator.databinding.ItemMenuBinding) bindings[7]
            , (com.app.creative_card_generator.databinding.ItemMenuBinding) bindings[5]
            , (com.app.creative_card_generator.databinding.ItemMenuBinding) bindings[4]
            , (com.app.creative_card_generator.databinding.ItemMenuBinding) bindings[3]
            , (com.app.creative_card_generator.databinding.ItemMenuBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root view; setRootTag below then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        // The child menu fields were assigned by the parent constructor, so these registrations
        // can only happen after super returns.
        setContainedBinding(this.menuBlockedUser);
        setContainedBinding(this.menuHome);
        setContainedBinding(this.menuLogout);
        setContainedBinding(this.menuMyAccount);
        setContainedBinding(this.menuNotification);
        setContainedBinding(this.menuReceivedCard);
        setContainedBinding(this.menuSentCard);
        setRootTag(root);
        // Runs last because it reaches into every child field and requests a rebind, so all fields
        // must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        menuHome.invalidateAll();
        menuSentCard.invalidateAll();
        menuReceivedCard.invalidateAll();
        menuNotification.invalidateAll();
        menuMyAccount.invalidateAll();
        menuBlockedUser.invalidateAll();
        menuLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuHome.hasPendingBindings()) {
            return true;
        }
        if (menuSentCard.hasPendingBindings()) {
            return true;
        }
        if (menuReceivedCard.hasPendingBindings()) {
            return true;
        }
        if (menuNotification.hasPendingBindings()) {
            return true;
        }
        if (menuMyAccount.hasPendingBindings()) {
            return true;
        }
        if (menuBlockedUser.hasPendingBindings()) {
            return true;
        }
        if (menuLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, null included, is forwarded to every child, so all seven menus share
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        menuHome.setLifecycleOwner(lifecycleOwner);
        menuSentCard.setLifecycleOwner(lifecycleOwner);
        menuReceivedCard.setLifecycleOwner(lifecycleOwner);
        menuNotification.setLifecycleOwner(lifecycleOwner);
        menuMyAccount.setLifecycleOwner(lifecycleOwner);
        menuBlockedUser.setLifecycleOwner(lifecycleOwner);
        menuLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuNotification((com.app.creative_card_generator.databinding.ItemMenuBinding) object, fieldId);
            case 1 :
                return onChangeMenuLogout((com.app.creative_card_generator.databinding.ItemMenuBinding) object, fieldId);
            case 2 :
                return onChangeMenuBlockedUser((com.app.creative_card_generator.databinding.ItemMenuBinding) object, fieldId);
            case 3 :
                return onChangeMenuHome((com.app.creative_card_generator.databinding.ItemMenuBinding) object, fieldId);
            case 4 :
                return onChangeMenuSentCard((com.app.creative_card_generator.databinding.ItemMenuBinding) object, fieldId);
            case 5 :
                return onChangeMenuReceivedCard((com.app.creative_card_generator.databinding.ItemMenuBinding) object, fieldId);
            case 6 :
                return onChangeMenuMyAccount((com.app.creative_card_generator.databinding.ItemMenuBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the menu dirty; any other field id returns false and leaves mDirtyFlags
     * unchanged. The six handlers below follow the same shape, each with its own bit. For example,
     * a notification change ORs in 0x1 and a logout change ORs in 0x2, so after both the flags
     * read 0x3.
     */
    private boolean onChangeMenuNotification(com.app.creative_card_generator.databinding.ItemMenuBinding MenuNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuLogout(com.app.creative_card_generator.databinding.ItemMenuBinding MenuLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuBlockedUser(com.app.creative_card_generator.databinding.ItemMenuBinding MenuBlockedUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuHome(com.app.creative_card_generator.databinding.ItemMenuBinding MenuHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuSentCard(com.app.creative_card_generator.databinding.ItemMenuBinding MenuSentCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuReceivedCard(com.app.creative_card_generator.databinding.ItemMenuBinding MenuReceivedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuMyAccount(com.app.creative_card_generator.databinding.ItemMenuBinding MenuMyAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(menuHome);
        executeBindingsOn(menuSentCard);
        executeBindingsOn(menuReceivedCard);
        executeBindingsOn(menuNotification);
        executeBindingsOn(menuMyAccount);
        executeBindingsOn(menuBlockedUser);
        executeBindingsOn(menuLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuNotification
        flag 1 (0x2L): menuLogout
        flag 2 (0x4L): menuBlockedUser
        flag 3 (0x8L): menuHome
        flag 4 (0x10L): menuSentCard
        flag 5 (0x20L): menuReceivedCard
        flag 6 (0x40L): menuMyAccount
        flag 7 (0x80L): null
    flag mapping end*/
}
