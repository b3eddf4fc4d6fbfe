/*
 * Binds fragment_select_user: a root ConstraintLayout containing an included top bar, a search
 * EditText, a user list and a no-data TextView. The public constructor lets mapBindings fill five
 * slots from the tree. The private constructor casts the slots into the superclass fields, links
 * the toolbar, tags the root and starts a full rebind. All dirty tracking goes through mDirtyFlags
 * under a lock on this, shared by invalidateAll, onChangeToolbar, hasPendingBindings and
 * executeBindings. Because no expressions are bound here, executeBindings clears the flags and
 * runs the toolbar binding.
 */
package com.app.creative_card_generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.creative_card_generator.BR;
import com.app.creative_card_generator.R;

public class FragmentSelectUserBindingImpl extends FragmentSelectUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 top bar, 2 search field, 3 list, 4 no-data text. The count is the
        // top slot plus one and must equal the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The top bar include is nested in the slot 0 root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        // These three ids are the only views besides the root and the include that get slots, so
        // other views in the layout are not reachable through this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtSearchUser, 2);
        sViewsWithIds.put(R.id.rvMessageList, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the toolbar, at id 0. The casts follow the superclass parameter
        // order (search, list, toolbar, text), taken from slots 2, 3, 1 and 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.app.creative_card_generator.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout-file tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves the binding marked dirty so the first executeBindings also refreshes the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 rather than ORing it clears any pending 0x1, since the full rebind
                // covers it. The toolbar is then invalidated, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is this binding's non-zero flags or the toolbar's own pending bindings. For
        // example, after executeBindings this returns false unless the toolbar has been
        // invalidated since.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: no id is kept, and true is returned for all ids.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar takes the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 has a handler; other ids return false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.creative_card_generator.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.creative_card_generator.databinding.LayoutTopBarBinding Toolbar, int fieldId) {
        // A BR._all change from the toolbar ORs in bit 0x1 and reports true; other field ids
        // return false.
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
        // The flags are reset under the lock before the toolbar pass, so updates raised during
        // that pass keep their bits.
        synchronized(this) {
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
