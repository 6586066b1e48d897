/*
 * Concrete binding for adapter_activities_row that ties the class-name TextView to the
 * activity_name of the row's data in both directions. setData or a change notification from the
 * data sets dirty bits, and executeBindings copies activity_name into the text view whenever any
 * of the three bits is set. A text watcher, installed only when bit 0x4 is set, feeds user edits
 * back through an InverseBindingListener into setActivity_name, carrying changes from view to
 * data.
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
import com.gallaro.teacherapp.model.MyActivityDataTeacher;

public class AdapterActivitiesRowBindingImpl extends AdapterActivitiesRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only row_layout is looked up by id, at index 2; the root card view at index 0 and the
        // text view at index 1 are found through tags, which the constructor clears.
        sViewsWithIds.put(R.id.row_layout, 2);
    }
    /**
     * Runs on each text change in classNameTv, copies the current text into the bound item, and
     * drops the edit when no item is set.
     */
    private InverseBindingListener classNameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.activity_name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(classNameTv);
            MyActivityDataTeacher data = mData;
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setActivity_name(callbackArg_0);
            }
        }
    };

    public AdapterActivitiesRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterActivitiesRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[2]
            );
        this.cardView.setTag(null);
        this.classNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher, so the watcher is attached
                // on the first rebind and again after each invalidateAll.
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
        // 4 is the variable id for data; other ids return false.
        if (4 == variableId) {
            setData((MyActivityDataTeacher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MyActivityDataTeacher Data) {
        // Observes the new item in slot 0 and stops observing the previous one, so its
        // notifications reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MyActivityDataTeacher) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MyActivityDataTeacher Data, int fieldId) {
        // fieldId 0 and fieldId 1 set different bits, yet both fall under the 0x7 mask in
        // executeBindings, so either one refreshes the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataActivityName = null;
        MyActivityDataTeacher data = mData;

        // Example: a notification with fieldId 1 sets 0x2; 0x2 & 0x7 is non-zero so the name is
        // reread and set, while 0x2 & 0x4 is zero so the watcher is not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.activity_name
                        dataActivityName = data.getActivity_name();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.classNameTv, dataActivityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.classNameTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, classNameTvandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): activity_name
        flag 2 (0x4L): null
    flag mapping end*/
}
