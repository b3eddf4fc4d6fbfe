/*
 * Maps the views of fragment_home into FragmentHomeBinding and keeps the included layout_top_bar
 * binding in step. Static tables give the include slot 1 and seventeen id'd views slots 2 to 18;
 * mapBindings fills a nineteen-slot array from the root, and the private constructor casts each
 * slot into the superclass field of the same name. A dirty-bit field under this object's lock
 * tracks pending work. Invalidation, pending checks and the lifecycle owner are forwarded to
 * topbar, and a binding pass only runs topbar's bindings.
 */
package com.app.creative_card_generator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.creative_card_generator.BR;
import com.app.creative_card_generator.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 for the root LinearLayout, 1 for the top bar include and 2 to 18 for
        // the ids below. mapBindings is given the same 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits under the root, slot 0, and its binding goes into slot 1, inflated from
        // R.layout.layout_top_bar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order in which the ids are listed, not the superclass parameters. For
        // example, ivCardClose is slot 16 but is passed fourth, between ivAddCard (14) and
        // ivChooseCard (15).
        sViewsWithIds.put(R.id.rgCategory, 2);
        sViewsWithIds.put(R.id.rbMale, 3);
        sViewsWithIds.put(R.id.rbFemale, 4);
        sViewsWithIds.put(R.id.rbNeutral, 5);
        sViewsWithIds.put(R.id.tvSubCategory, 6);
        sViewsWithIds.put(R.id.rgSubCategory, 7);
        sViewsWithIds.put(R.id.rbChild, 8);
        sViewsWithIds.put(R.id.rbSubCategory2, 9);
        sViewsWithIds.put(R.id.llReceiver, 10);
        sViewsWithIds.put(R.id.ivReceiver, 11);
        sViewsWithIds.put(R.id.txtReceiverName, 12);
        sViewsWithIds.put(R.id.rlCardView, 13);
        sViewsWithIds.put(R.id.ivAddCard, 14);
        sViewsWithIds.put(R.id.ivChooseCard, 15);
        sViewsWithIds.put(R.id.ivCardClose, 16);
        sViewsWithIds.put(R.id.edtMessage, 17);
        sViewsWithIds.put(R.id.btnSubmit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts topbar as the only observed field. The casts must match the view types
        // declared in the layout for each slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.app.creative_card_generator.databinding.LayoutTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag left on the root by inflation is cleared once the slots are mapped.
        this.mboundView0.setTag(null);
        // Registers topbar as a child binding, so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.topbar);
        setRootTag(root);
        // Starts fully dirty, so the first pass runs topbar's bindings too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) covers the whole layout and replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in topbar makes this binding pending as well.
        if (topbar.hasPendingBindings()) {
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
        // topbar observes with the same lifecycle as this binding.
        topbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, which is topbar, exists; other ids fall through and report no
                // change.
                return onChangeTopbar((com.app.creative_card_generator.databinding.LayoutTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopbar(com.app.creative_card_generator.databinding.LayoutTopBarBinding Topbar, int fieldId) {
        // A whole-object change of topbar sets bit 0 (0x1). Returning true asks for a rebind.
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
            // Flags are cleared before topbar runs, so any change raised during the pass sets new
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topbar
        flag 1 (0x2L): null
    flag mapping end*/
}
