/*
 * Binds a class-list row's TextView two ways to a ClassModelTeacher's stream value. setData and
 * the model's own change reports OR bits into mDirtyFlags and schedule a rebind. executeBindings
 * clears the bits under the lock, writes the stream text and, only on the initial-binding bit,
 * installs a watcher whose inverse listener calls setStream with the edited text. invalidateAll at
 * the end of the constructor makes the first pass do both.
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

public class AdapterClassListBindingImpl extends AdapterClassListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only row_layout maps by id, to slot 2 of the three-slot bindings array.
    sViewsWithIds.put(R.id.row_layout, 2);
  }

  public AdapterClassListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterClassListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1,
        (CardView) bindings[0],
        (TextView) bindings[1],
        (RelativeLayout) bindings[2]
    );
    this.cardView.setTag(null);
    this.classNameTv.setTag(null);
    setRootTag(root);
    // Needs the view fields assigned first, because the rebind it schedules updates classNameTv.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, because 0x4 by itself satisfies every mask in executeBindings.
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
    // Moves the slot 0 observer to the new model so its changes arrive at onChangeData; a null
    // model leaves nothing observed.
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
   * Id 0 (any property) marks 0x1 and 14 (stream) marks 0x2, each returning true to request a
   * rebind; other ids return false.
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
      // The flags are read and zeroed under one lock, so updates arriving mid-pass set new bits
      // instead of being lost.
      mDirtyFlags = 0;
    }
    com.gallaro.teacherapp.model.ClassModelTeacher data = mData;
    java.lang.String dataStream = null;

    // Each of the three bits re-reads the stream; a null model sends null to setText.
    if ((dirtyFlags & 0x7L) != 0) {

      if (data != null) {
        // read data.stream
        dataStream = data.getStream();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameTv, dataStream);
    }
    // With flags 0x1 after setData, 0x1 & 0x4 = 0, so the watcher is attached only following
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.classNameTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classNameTvandroidTextAttrChanged);
    }
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener classNameTvandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the TextView text into the model via setStream if one is set; mData is read into a
    // local so the null check and the call match.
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
