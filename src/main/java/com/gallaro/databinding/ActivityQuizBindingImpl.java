/*
 * Concrete binding for activity_quiz that keeps the progress container's visibility in step with
 * the session view model. Setting the view model, or a change notification from it with fieldId 0,
 * sets dirty bit 0x1, while invalidateAll sets 0x2. Each path then schedules a rebind, and
 * executeBindings reads and clears the flags under the lock before reading the visibility. The
 * view model is observed through slot 0, which routes its notifications to onFieldChange.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gallaro.R;
import com.gallaro.viewmodel.SessionViewModel;

public class ActivityQuizBindingImpl extends ActivityQuizBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to indices in the bindings array for views looked up by id; index 0, the root,
        // and index 1, the progress container, are not listed and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the visibility even if no view
        // model is ever set.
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
        // 15 is the variable id for sessionViewModel; any other id returns false so the caller
        // knows this binding did not take it.
        if (15 == variableId) {
            setSessionViewModel((SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionViewModel(@Nullable SessionViewModel SessionViewModel) {
        // Moves observation in slot 0 from the previous view model to this one, so later
        // notifications reach onFieldChange.
        updateRegistration(0, SessionViewModel);
        this.mSessionViewModel = SessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSessionViewModel((SessionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSessionViewModel(SessionViewModel SessionViewModel, int fieldId) {
        // Only fieldId 0 dirties the binding; notifications with any other id return false and
        // change no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sessionViewModelProgressContainerVisibility = 0;
        SessionViewModel sessionViewModel = mSessionViewModel;

        // Example: after setSessionViewModel(null) the flags hold 0x1, 0x1 & 0x3 is non-zero, the
        // null check skips the read, and the container gets visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sessionViewModel != null) {
                    // read sessionViewModel.progressContainerVisibility
                    sessionViewModelProgressContainerVisibility = sessionViewModel.getProgressContainerVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressContainer.setVisibility(sessionViewModelProgressContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
