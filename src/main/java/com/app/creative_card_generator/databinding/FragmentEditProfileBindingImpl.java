/*
 * Connects the views of fragment_edit_profile to the fields of FragmentEditProfileBinding and
 * keeps the included back_layout binding in step with it. The static tables give each view id a
 * slot in the array that mapBindings fills from the root, and the private constructor casts those
 * slots into the superclass fields. Rebinding is tracked by a bit set held under this object's
 * lock: invalidateAll and onChangeToolbar set bits, and executeBindings clears them. Invalidation,
 * pending-work checks and the lifecycle owner are passed on to the toolbar binding, and no
 * variables are bound, so executeBindings only runs the toolbar's own bindings.
 */
package com.app.creative_card_generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.creative_card_generator.BR;
import com.app.creative_card_generator.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 the included back_layout and 2 to 13 the
        // views listed below; this count must match the 14 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include hangs off slot 0, the root, and its binding is placed in slot 1, inflated
        // from R.layout.back_layout.
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry names the slot that a view with that id lands in. For example, btnSaveChanges
        // goes to slot 13, which the constructor casts to AppCompatButton and passes first to the
        // superclass.
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.ivSelectImage, 3);
        sViewsWithIds.put(R.id.edtName, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.edtPhone, 6);
        sViewsWithIds.put(R.id.rgGender, 7);
        sViewsWithIds.put(R.id.rbMale, 8);
        sViewsWithIds.put(R.id.genderLine1, 9);
        sViewsWithIds.put(R.id.rbFemale, 10);
        sViewsWithIds.put(R.id.genderLine2, 11);
        sViewsWithIds.put(R.id.rbNeutral, 12);
        sViewsWithIds.put(R.id.btnSaveChanges, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the toolbar binding, watched as
        // field 0. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (com.app.creative_card_generator.databinding.BackLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The slots are mapped by now, so the tag left on the root during inflation is no longer
        // needed and is cleared.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its rebind requests and changes are routed
        // through this binding as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts fully dirty so that the first pass also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for the whole layout. Assigning it replaces the all-ones
                // starting value, so from here on only bits 0 and 1 are ever set.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the toolbar has queued work, even when this binding has no dirty
        // bits of its own.
        if (toolbar.hasPendingBindings()) {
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
        // The toolbar gets the same owner, so both layouts observe with one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar registered in the constructor. Any other id has no
                // field here and reports no change.
                return onChangeToolbar((com.app.creative_card_generator.databinding.BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.creative_card_generator.databinding.BackLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0 (0x1). Returning true tells the
        // caller that a rebind is needed.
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
            // The bits are cleared before the toolbar runs, so a change raised during the pass
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
