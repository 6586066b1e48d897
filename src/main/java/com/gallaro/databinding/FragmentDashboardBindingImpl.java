/*
 * Keeps the dashboard's start button wired to the current dashboard view model. Setting or
 * changing that model ORs bit 0x1 into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the mask and, when bit 0x1 or the 0x4 invalidation bit is set, installs a
 * listener that forwards clicks to onStartGameClicked. The session view model is stored and has
 * its own change bit 0x2, but no view here reads it.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallaro.R;
import com.gallaro.viewmodel.DashboardViewModel;
import com.gallaro.viewmodel.SessionViewModel;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.topPanel, 2);
    sViewsWithIds.put(R.id.arrow, 3);
    sViewsWithIds.put(R.id.instructions_cardview, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private OnClickListenerImpl mDashboardViewModelOnStartGameClickedAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the start button and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable local fields: 0 for the dashboard view model and 1 for the session view
    // model, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[3]
        , (CardView) bindings[4]
        , (CardView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tags on the two views located by tag.
    this.mboundView0.setTag(null);
    this.startButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches the 0x5 check in executeBindings, so a full invalidation reinstalls the
        // start button listener.
        mDirtyFlags = 4L;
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
    // Any id other than these two returns false so the caller can tell the variable is not used by
    // this layout.
    if (10 == variableId) {

      setDashboardViewModel((DashboardViewModel) variable);
    }
    else if (15 == variableId) {

      setSessionViewModel((SessionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDashboardViewModel(@Nullable DashboardViewModel DashboardViewModel) {
    // Observes the model as local field 0 so its change notifications reach
    // onChangeDashboardViewModel.
    updateRegistration(0, DashboardViewModel);
    this.mDashboardViewModel = DashboardViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setSessionViewModel(@Nullable SessionViewModel SessionViewModel) {
    // Stores the model for getSessionViewModel only; no bit is set and no rebind is requested.
    this.mSessionViewModel = SessionViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDashboardViewModel((DashboardViewModel) object, fieldId);
      case 1 :
        return onChangeSessionViewModel((SessionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDashboardViewModel(DashboardViewModel DashboardViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSessionViewModel(SessionViewModel SessionViewModel, int fieldId) {
    // Marks bit 0x2 only for field id 0; notifications for other property ids return false.
    if (fieldId == 0) {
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
    // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DashboardViewModel dashboardViewModel = mDashboardViewModel;
    OnClickListenerImpl androidViewViewOnClickListener = null;

    // Example: a mask of 0x2 alone fails both 0x5 checks, so the listener already on the start
    // button stays in place.
    if ((dirtyFlags & 0x5L) != 0 && dashboardViewModel != null) {

                // read dashboardViewModel::onStartGameClicked
                androidViewViewOnClickListener = (((mDashboardViewModelOnStartGameClickedAndroidViewViewOnClickListener == null) ? (mDashboardViewModelOnStartGameClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDashboardViewModelOnStartGameClickedAndroidViewViewOnClickListener).setValue(dashboardViewModel));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // A null view model yields a null listener, which removes click handling from the button.
        this.startButton.setOnClickListener(androidViewViewOnClickListener);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DashboardViewModel value;
        public OnClickListenerImpl setValue(DashboardViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener instead of
            // setting one with no target.
            return value == null ? null : this;
        }
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards the click, with the tapped view, to the view model held at the last binding
        // pass.
        this.value.onStartGameClicked(arg0); 
      }
    }
}
