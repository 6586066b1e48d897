/*
 * Concrete binding for the activities-list layout. The public constructor fills a three-slot array
 * with mapBindings, using the id-to-slot table built in the static block. The private constructor
 * then casts those slots into the base class's RecyclerView and Toolbar fields. Pending work is
 * tracked in one dirty-flag long, guarded by synchronizing on this: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. The presenter
 * is the only variable the binding accepts.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.teacherapp.treasure_module.ActivitiesPresenter;

public class ActivityListActivitiesBindingImpl extends ActivityListActivitiesBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.activities_rv, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ViewGroup mboundView0;

    public ActivityListActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slot 0 for the root plus slots 1 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array already filled by mapBindings, so every cast below depends on the slot
     * table in the static block.
     */
    private ActivityListActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with one nonzero value, so hasPendingBindings
                // returns true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is routed to setPresenter; any other id leaves the binding unchanged
        // and returns false.
        if (5 == variableId) {
            setPresenter((ActivitiesPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActivitiesPresenter Presenter) {
        // Stores the presenter only; no dirty flag is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so flags set after this point start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
