/*
 * Binds the quiz-complete layout to one observable results view model: header, summary and score
 * texts plus Done and Play Again click handlers. The setter and the change callback set bit 0x1 in
 * mDirtyFlags and request a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and, if either bit is set, re-reads every value and pushes it
 * into the views. Two reusable listener objects forward clicks to whichever view model was bound
 * last.
 */
package com.gallaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.gallaro.R;

public class FragmentQuizCompleteBindingImpl extends FragmentQuizCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions, mapped to slots 6 to 9 of the bindings array. Slots 0
        // to 5 hold the root and the views with expressions.
        sViewsWithIds.put(R.id.topPanel, 6);
        sViewsWithIds.put(R.id.bottom_navigation, 7);
        sViewsWithIds.put(R.id.results_cardview, 8);
        sViewsWithIds.put(R.id.chart1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners and dirty flags
    private OnClickListenerImpl mQuizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener;
    /**
     * Both listeners are kept across passes, so a rebind re-points the existing listeners instead
     * of creating new ones.
     */
    private OnClickListenerImpl1 mQuizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener;
    /**
     * All bits are set initially, but the constructor's invalidateAll call replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentQuizCompleteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 sizes the array for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuizCompleteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, which holds the results view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.done.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.playAgain.setTag(null);
        setRootTag(root);
        // Forces the first pass to read the view model and set every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding pending bits; 0x2 falls within the 0x3 mask,
                // so the next pass rebinds everything.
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
        // 6 is the id the setter passes to notifyPropertyChanged. Any other id is ignored and
        // returns false.
        if (6 == variableId) {
            setQuizResultsViewModel((com.gallaro.viewmodel.QuizResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizResultsViewModel(@Nullable com.gallaro.viewmodel.QuizResultsViewModel QuizResultsViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one, so its
        // change events reach onFieldChange with localFieldId 0.
        updateRegistration(0, QuizResultsViewModel);
        this.mQuizResultsViewModel = QuizResultsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuizResultsViewModel((com.gallaro.viewmodel.QuizResultsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuizResultsViewModel(com.gallaro.viewmodel.QuizResultsViewModel QuizResultsViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the binding dirty. Any other fieldId
        // returns false, so no rebind follows.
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
            // Reading and zeroing the bits together means changes arriving during the pass
            // schedule another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quizResultsViewModelScore = null;
        com.gallaro.viewmodel.QuizResultsViewModel quizResultsViewModel = mQuizResultsViewModel;
        java.lang.String quizResultsViewModelSummary = null;
        android.view.View.OnClickListener quizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener = null;
        java.lang.String quizResultsViewModelResultHeader = null;
        android.view.View.OnClickListener quizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either the view model bit or the invalidate-all bit, so any change
        // re-reads every value. A null view model leaves all locals null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quizResultsViewModel != null) {
                    // read quizResultsViewModel.score
                    quizResultsViewModelScore = quizResultsViewModel.getScore();
                    // read quizResultsViewModel.summary
                    quizResultsViewModelSummary = quizResultsViewModel.getSummary();
                    // read quizResultsViewModel.resultHeader
                    quizResultsViewModelResultHeader = quizResultsViewModel.getResultHeader();
                }
                if (quizResultsViewModel != null) {
                    // The listener is created once and re-pointed on every pass. setValue's return
                    // value is unused here, and the local is assigned only when the view model is
                    // non-null.
                    if (mQuizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener == null) {
                        mQuizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mQuizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener.setValue(quizResultsViewModel);
                    quizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener = mQuizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener;
                }
                if (quizResultsViewModel != null) {
                    if (mQuizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener == null) {
                        mQuizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mQuizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener.setValue(quizResultsViewModel);
                    quizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener = mQuizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, null listeners remove both click handlers and null strings
            // clear the three texts.
            this.done.setOnClickListener(quizResultsViewModelOnDoneClickedAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, quizResultsViewModelResultHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, quizResultsViewModelSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, quizResultsViewModelScore);
            this.playAgain.setOnClickListener(quizResultsViewModelOnPlayAgainClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallaro.viewmodel.QuizResultsViewModel value;
        /**
         * Returns null for a null view model, so a caller using the result installs no listener.
         */
        public OnClickListenerImpl setValue(com.gallaro.viewmodel.QuizResultsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the Done click to the view model stored by the most recent setValue.
            this.value.onDoneClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gallaro.viewmodel.QuizResultsViewModel value;
        public OnClickListenerImpl1 setValue(com.gallaro.viewmodel.QuizResultsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the Play Again click to the view model stored by the most recent setValue.
            this.value.onPlayAgainClicked(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): quizResultsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
