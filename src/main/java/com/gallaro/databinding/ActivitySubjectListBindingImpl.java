/*
 * Concrete binding for activity_subject_list that locates the layout's views and stores the
 * presenter, but binds no value into any view. Nothing is observed, so onFieldChange always
 * returns false. executeBindings only clears the dirty flags, so hasPendingBindings turns false
 * after a rebind.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.gallaro.R;
import com.gallaro.teacherapp.question_module.SubjectActivityPresenter;

public class ActivitySubjectListBindingImpl extends ActivitySubjectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0, the root CoordinatorLayout, is not listed and is found through its tag; tool,
        // toolbar and subject_rv fill indices 1 to 3.
        sViewsWithIds.put(R.id.tool, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.subject_rv, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivitySubjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since setPresenter never calls updateRegistration.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for presenter; any other id returns false so the caller knows this
        // binding ignored it.
        if (5 == variableId) {
            setPresenter((SubjectActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SubjectActivityPresenter Presenter) {
        // Only stores the reference: no dirty bit, notification or rebind follows, since
        // executeBindings reads nothing from the presenter.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consuming the flags is all a rebind does here; it lets hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
