/*
 * Keeps the choice card in step with its Choice and QuizViewModel by recording what changed in a
 * bit mask and applying only the affected view updates on the next binding pass. Setters and
 * change callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears the mask, reads both variables, and sets the text, tag,
 * click listener, enabled state and card color. Bit 0x1 stands for the view model, 0x2 for the
 * choice and 0x4 for a full invalidation.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gallaro.model.Choice;
import com.gallaro.viewmodel.QuizViewModel;

public class ChoiceBindingImpl extends ChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView mboundView0;

  /**
   * One listener instance is reused across passes; each pass only swaps the view model it forwards
   * to.
   */
  private OnClickListenerImpl mQuizViewModelOnChoiceClickedAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * bindings[0] is the root card and bindings[1] the text view, in the slots mapBindings filled.
   */
  private ChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    // Clears the binding tags used to locate these views; the text view's tag later holds the
    // bound Choice.
    this.choice.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills all views even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x4 alone matches the 0x5, 0x6 and 0x7 checks in
        // executeBindings, so every view is refreshed.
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
    // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
    // returns false so the caller can tell the variable is not used by this layout.
    if (8 == variableId) {

      setQuizViewModel((QuizViewModel) variable);
    }
    else if (20 == variableId) {

      setChoice((Choice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuizViewModel(@Nullable QuizViewModel QuizViewModel) {
    // Observes the view model as local field 0, so its change notifications come back through
    // onFieldChange.
    updateRegistration(0, QuizViewModel);
    this.mQuizViewModel = QuizViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setChoice(@Nullable Choice Choice) {
    // The Choice itself is not observed; only another call to setChoice refreshes its text.
    this.mChoice = Choice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQuizViewModel((QuizViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuizViewModel(QuizViewModel QuizViewModel, int fieldId) {
    // Only field id 0 marks the view model dirty; notifications for any other property id return
    // false and cause no rebind.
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
    // Snapshot and clear in one locked step, so a setter running during this pass sets bits for
    // the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean quizViewModelChoicesDisabled = false;
    int quizViewModelBackgroundColor = 0;
    String choiceContent = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxQuizViewModelChoicesDisabled = false;
    OnClickListenerImpl androidViewViewOnClickListener = null;
    QuizViewModel quizViewModel = mQuizViewModel;
    Choice choice = mChoice;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the pass enables the choice, clears the click listener
                // and sets card color 0.
                if (quizViewModel != null) {
                    // read quizViewModel.choicesDisabled
                    quizViewModelChoicesDisabled = quizViewModel.getChoicesDisabled();
                    // read quizViewModel::onChoiceClicked
                    androidViewViewOnClickListener = (((mQuizViewModelOnChoiceClickedAndroidViewViewOnClickListener == null) ? (mQuizViewModelOnChoiceClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQuizViewModelOnChoiceClickedAndroidViewViewOnClickListener).setValue(quizViewModel));
                }
            if(quizViewModelChoicesDisabled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                // read !quizViewModel.choicesDisabled
                androidxDatabindingViewDataBindingSafeUnboxQuizViewModelChoicesDisabled = !quizViewModelChoicesDisabled;
        }
                // Runs for any dirty bit, because the color depends on both the view model and the
                // choice.
                if (quizViewModel != null) {
                    // read quizViewModel.getBackgroundColor(choice)
                    quizViewModelBackgroundColor = quizViewModel.getBackgroundColor(choice);
                }

        // Example: setChoice alone gives 0x2, which matches 0x6 and 0x7 but not 0x5, so text and
        // color update while listener and enabled state stay as they were.
        if ((dirtyFlags & 0x6L) != 0 && choice != null) {
                // read choice.content
                choiceContent = choice.getContent();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The clicked view handed to onChoiceClicked carries the current Choice as its tag.
        this.choice.setTag(choice);
        TextViewBindingAdapter.setText(this.choice, choiceContent);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.choice.setOnClickListener(androidViewViewOnClickListener);
        this.choice.setEnabled(androidxDatabindingViewDataBindingSafeUnboxQuizViewModelChoicesDisabled);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView0.setCardBackgroundColor(quizViewModelBackgroundColor);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QuizViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener clears the listener instead of
         * installing one with nothing to forward to.
         */
        public OnClickListenerImpl setValue(QuizViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards the click, with the tapped view, to the view model set at the last binding
        // pass.
        this.value.onChoiceClicked(arg0); 
      }
    }
}
