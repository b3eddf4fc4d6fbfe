/*
 * Fills the forgot-password binding from the inflated views and keeps its included back_layout
 * binding in step. mapBindings places the root, the include and the two id'd views into a
 * four-slot array, and the private constructor hands them to the superclass in its parameter
 * order. A dirty-bit field under this object's lock records pending work, and invalidation,
 * pending checks and the lifecycle owner are forwarded to layoutback. The only work in a binding
 * pass is running layoutback's bindings.
 */
package com.app.creative_card_generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.creative_card_generator.BR;
import com.app.creative_card_generator.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root LinearLayout at 0, the back_layout include at 1, edtEmail at 2 and
        // btnSend at 3; mapBindings is given the same 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.btnSend, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (btnSend) goes first, then slot 2 (edtEmail), then the include in slot 1,
        // matching the superclass parameters. The 1 counts layoutback as the single observed
        // field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.app.creative_card_generator.databinding.BackLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes layoutback a child binding, so its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(this.layoutback);
        setRootTag(root);
        // Starts dirty so that the first pass also runs layoutback's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) covers the whole layout and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        layoutback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the include keeps this binding pending.
        if (layoutback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is layoutback; there are no other fields, so any other id reports false.
                return onChangeLayoutback((com.app.creative_card_generator.databinding.BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutback(com.app.creative_card_generator.databinding.BackLayoutBinding Layoutback, int fieldId) {
        // A whole-object change sets bit 0 (0x1) and returns true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes raised while layoutback runs are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutback);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutback
        flag 1 (0x2L): null
    flag mapping end*/
}
