/*
 * Keeps a chapter row's TextView in two-way sync with a chapter model's name. Setting the model,
 * or a change the model reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the instance lock, copies the name into the TextView
 * and, only on the initial-binding bit, attaches a text watcher. When the text is edited, the
 * watcher's inverse listener writes the new string back through setName. The constructor must end
 * with invalidateAll so the first pass both fills the text and installs the watcher.
 */
package com.gallaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallaro.R;

public class AdapterChapterRowBindingImpl extends AdapterChapterRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only row_layout is looked up by id; it fills slot 2 of the three-slot array that
        // mapBindings builds.
        sViewsWithIds.put(R.id.row_layout, 2);
    }

    public AdapterChapterRowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterChapterRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, which holds the chapter model registered in
        // setChapterData.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.cardView.setTag(null);
        this.chapterNameTv.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because the rebind it schedules writes to
        // chapterNameTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 falls inside every mask executeBindings
                // tests, so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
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
        // 21: chapterData
        if (21 == variableId) {
            setChapterData((com.gallaro.model.ChapterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterData(@Nullable com.gallaro.model.ChapterModel ChapterData) {
        // Moves the observer in slot 0 onto the new model, or off it for null, so the model's
        // later property changes arrive through onFieldChange.
        updateRegistration(0, ChapterData);
        this.mChapterData = ChapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChapterData((com.gallaro.model.ChapterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means any property changed and 16 means the name changed; both mark the name
     * stale and return true to ask for a rebind, while other ids return false and change nothing.
     */
    private boolean onChangeChapterData(com.gallaro.model.ChapterModel ChapterData, int fieldId) {
        // 0: any property, 16: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives while
            // the views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallaro.model.ChapterModel chapterData = mChapterData;
        java.lang.String chapterDataName = null;

        // 0x7 covers all three bits, so any one of them re-reads the name; for example, after
        // setChapterData the flags are 0x1, and 0x1 & 0x7 = 1. A null model passes a null name to
        // setText.
        if ((dirtyFlags & 0x7L) != 0) {



                if (chapterData != null) {
                    // read chapterData.name
                    chapterDataName = chapterData.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chapterNameTv, chapterDataName);
        }
        // With flags 0x1, 0x1 & 0x4 = 0, so the watcher is attached only on passes that follow
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.chapterNameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chapterNameTvandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener chapterNameTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // If no model is set, the edit is dropped; mChapterData is copied to a local so the null
        // check and setName see the same object.
        @Override
        public void onChange() {
            // Inverse of chapterData.name
            //         is chapterData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(chapterNameTv);
            // localize variables for thread safety
            // chapterData != null
            boolean chapterDataJavaLangObjectNull = false;
            // chapterData
            com.gallaro.model.ChapterModel chapterData = mChapterData;



            chapterDataJavaLangObjectNull = (chapterData) != (null);
            if (chapterDataJavaLangObjectNull) {




                chapterData.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapterData
        flag 1 (0x2L): chapterData.name
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
