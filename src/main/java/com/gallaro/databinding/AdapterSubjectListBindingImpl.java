/*
 * Shows a subject model's subject string in classNameTv and writes edits back through setSubject.
 * Only two dirty bits exist: 0x1 for a new model and 0x2 for the initial binding. The model itself
 * is never registered as an observable, so changes made inside it after setSubjectData do not
 * reach the view; only another setSubjectData call or invalidateAll refreshes the text.
 * executeBindings clears the bits under the lock and attaches the text watcher only on the 0x2
 * bit.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;

public class AdapterSubjectListBindingImpl extends AdapterSubjectListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // row_layout is the only id-mapped view, placed in slot 2 of the three slots.
        sViewsWithIds.put(R.id.row_layout, 2);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener classNameTvandroidTextAttrChanged = new InverseBindingListener() {
        // If no model is set, the edit is discarded; mSubjectData is copied to a local so the null
        // check and setSubject use the same object.
        @Override
        public void onChange() {
            // Inverse of SubjectData.subject
            //         is SubjectData.setSubject((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(classNameTv);
            // localize variables for thread safety
            // SubjectData != null
            boolean subjectDataJavaLangObjectNull = false;
            // SubjectData
            ClassSubjectModelTeacher subjectData = mSubjectData;


            subjectDataJavaLangObjectNull = (subjectData) != (null);
            if (subjectDataJavaLangObjectNull) {
                subjectData.setSubject(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    public AdapterSubjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterSubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        this.cardView.setTag(null);
        this.classNameTv.setTag(null);
        setRootTag(root);
        // Placed after the field assignments because the rebind writes to classNameTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the initial-binding bit is 0x2, not 0x4, because only two flags are defined.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12: subjectData
        if (12 == variableId) {
            setSubjectData((ClassSubjectModelTeacher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubjectData(@Nullable ClassSubjectModelTeacher SubjectData) {
        // There is no updateRegistration here, so the view is refreshed only when this setter runs
        // again.
        this.mSubjectData = SubjectData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under one lock, so a setter call during this pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        com.gallaro.teacherapp.model.ClassSubjectModelTeacher subjectData = mSubjectData;
        java.lang.String subjectDataSubject = null;

        // Mask 0x3 holds both bits, so either one re-reads the subject; a null model sets the text
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (subjectData != null) {
                // read subjectData.subject
                subjectDataSubject = subjectData.getSubject();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameTv, subjectDataSubject);
        }
        // After setSubjectData the flags are 0x1, and 0x1 & 0x2 = 0, so the watcher is attached
        // only on passes after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.classNameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, classNameTvandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change notice can trigger a rebind.
        return false;
    }
}
