/*
 * Concrete binding for the question filter layout. mapBindings walks the root with the id-to-slot
 * table from the static block and fills a four-slot array. The private constructor casts slots 1
 * to 3 into the base class's EditText fields, and slot 0 is the root. The layout has no variables
 * and no observed fields, so the only state is the dirty-flag long, synchronized on this:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * binding anything.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gallaro.R;

public class ActivityQuestionFilterBindingImpl extends ActivityQuestionFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.chapter_et, 1);
        sViewsWithIds.put(R.id.class_et, 2);
        sViewsWithIds.put(R.id.subject_et, 3);
    }
    @NonNull
    private final ViewGroup mboundView0;

    public ActivityQuestionFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root in slot 0 plus the three EditTexts in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single nonzero value so a rebind is pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables.
        variableSet = false;
            // Always false, whatever the variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags under the lock; with no expressions to evaluate, the
            // snapshot is not read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
