/*
 * Keeps a class row's TextView in two-way sync with a ClassModelTeacher's stream value. setData
 * and the model's reported changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then clears those bits under the lock, writes the stream into classNameTv and, only on the
 * initial-binding bit, attaches a text watcher. That watcher's inverse listener copies the edited
 * text back with setStream. The constructor ends with invalidateAll so the first pass does both.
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
import com.gallaro.teacherapp.model.ClassModelTeacher;

public class AdapterClassDataBindingImpl extends AdapterClassDataBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // row_layout is the one view looked up by id, into slot 2 of the three slots mapBindings
    // fills.
    sViewsWithIds.put(R.id.row_layout, 2);
  }

  public AdapterClassDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterClassDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1,
        (CardView) bindings[0],
        (TextView) bindings[1],
        (RelativeLayout) bindings[2]
    );
    this.cardView.setTag(null);
    this.classNameTv.setTag(null);
    setRootTag(root);
    // Runs after the view fields are assigned, since the rebind it schedules writes to
    // classNameTv.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits; 0x4 alone triggers every step in executeBindings.
      mDirtyFlags = 0x4L;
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
    // 4: data
    if (4 == variableId) {
      setData((com.gallaro.teacherapp.model.ClassModelTeacher) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(
      @Nullable com.gallaro.teacherapp.model.ClassModelTeacher Data) {
    // Re-points the slot 0 observer at the new model so its later changes reach onChangeData; null
    // just removes it.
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
        return onChangeData((com.gallaro.teacherapp.model.ClassModelTeacher) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 (any property) sets 0x1 and 14 (stream) sets 0x2; both return true to request a
   * rebind, and other ids are ignored.
   */
  private boolean onChangeData(
      com.gallaro.teacherapp.model.ClassModelTeacher Data, int fieldId) {
    // 0: any property, 14: stream
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }

    else if (fieldId == 14) {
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
      // Clearing inside the same lock lets changes made during this pass set new bits for the next
      // one.
      mDirtyFlags = 0;
    }
    com.gallaro.teacherapp.model.ClassModelTeacher data = mData;
    java.lang.String dataStream = null;

    // Any of the three bits re-reads the stream; with a null model, setText receives null.
    if ((dirtyFlags & 0x7L) != 0) {

      if (data != null) {
        // read data.stream
        dataStream = data.getStream();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameTv, dataStream);
    }
    // After a plain setData the flags are 0x1, and 0x1 & 0x4 = 0, so the watcher is attached only
    // after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.classNameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classNameTvandroidTextAttrChanged);
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener classNameTvandroidTextAttrChanged = new InverseBindingListener() {
    // Reads the current text and stores it via setStream when a model is set; mData is copied to a
    // local so the check and the call use one object.
    @Override
    public void onChange() {
      // Inverse of data.stream
      //         is data.setStream((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(classNameTv);
      // localize variables for thread safety
      // data != null
      boolean dataJavaLangObjectNull = false;
      // data
      ClassModelTeacher data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {
        data.setStream(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.stream
      flag 2 (0x4L): initial binding
  flag mapping end*/
}
