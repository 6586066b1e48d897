/*
 * Binds the quiz screen's layout to three variables: a choice adapter, a session view model and a
 * quiz view model. Setters and observable change callbacks only record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. The constructor maps the inflated view
 * tree into an array once, hands the named views to the base class, and marks everything dirty so
 * the first pass fills every view. The two click listeners are reused objects that forward to
 * whichever quiz view model was bound last.
 */
package com.gallaro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.gallaro.R;

public class FragmentQuizBindingImpl extends FragmentQuizBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each paired with its slot in the
        // bindings array, so slots 9 to 11 are filled from here. The constructor reads slots 0 to
        // 8 as the root and the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 9);
        sViewsWithIds.put(R.id.bottom_navigation, 10);
        sViewsWithIds.put(R.id.question_cardview, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners and dirty flags
    private OnClickListenerImpl mQuizViewModelOnCloseQuizClickedAndroidViewViewOnClickListener;
    /**
     * Both listeners are kept across passes, so a rebind points the existing listener at the new
     * view model instead of allocating another one.
     */
    private OnClickListenerImpl1 mQuizViewModelOnNextQuizClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x10 before the first pass. The flag mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = -1L;
    public FragmentQuizBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the array that mapBindings fills, matching slots 0 through 11 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the session view model and slot
        // 1 for the quiz view model, as registered in their setters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.close.setTag(null);
        this.countdown.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.next.setTag(null);
        this.questionContent.setTag(null);
        this.quizCategory.setTag(null);
        this.quizSummary.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the bit that forces the first executeBindings to read and apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10, which every
                // mask tested in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by field changes that have not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id leaves state untouched and returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (13 == variableId) {
            setMyAdapter((com.gallaro.adapter.ChoiceAdapter) variable);
        }
        else if (15 == variableId) {
            setSessionViewModel((com.gallaro.viewmodel.SessionViewModel) variable);
        }
        else if (8 == variableId) {
            setQuizViewModel((com.gallaro.viewmodel.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyAdapter(@Nullable com.gallaro.adapter.ChoiceAdapter MyAdapter) {
        // The adapter is stored without updateRegistration, so changes inside it do not mark this
        // binding dirty; only a new call to this setter does.
        this.mMyAdapter = MyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSessionViewModel(@Nullable com.gallaro.viewmodel.SessionViewModel SessionViewModel) {
        // Observes the new session view model in local field slot 0 and drops observation of the
        // previous one, so its changes reach onFieldChange with that slot.
        updateRegistration(0, SessionViewModel);
        this.mSessionViewModel = SessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setQuizViewModel(@Nullable com.gallaro.viewmodel.QuizViewModel QuizViewModel) {
        // Slot 1 routes the quiz view model's change events to onChangeQuizViewModel through
        // onFieldChange.
        updateRegistration(1, QuizViewModel);
        this.mQuizViewModel = QuizViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSessionViewModel((com.gallaro.viewmodel.SessionViewModel) object, fieldId);
            case 1 :
                return onChangeQuizViewModel((com.gallaro.viewmodel.QuizViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSessionViewModel(com.gallaro.viewmodel.SessionViewModel SessionViewModel, int fieldId) {
        // fieldId 0 means the whole object reported a change, so every session expression is
        // marked dirty. Any other field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModel(com.gallaro.viewmodel.QuizViewModel QuizViewModel, int fieldId) {
        // A whole-object change sets bit 0x2, which re-reads all quiz expressions. Field 9 sets
        // only bit 0x8, which the flag mapping ties to countDownTime, so a countdown tick rebinds
        // just the countdown text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallaro.adapter.ChoiceAdapter myAdapter = mMyAdapter;
        java.lang.String sessionViewModelNextButtonText = null;
        int quizViewModelResultIcon = 0;
        android.view.View.OnClickListener quizViewModelOnNextQuizClickedAndroidViewViewOnClickListener = null;
        java.lang.String sessionViewModelSummary = null;
        int quizViewModelNextButtonVisibility = 0;
        java.lang.String quizViewModelCategory = null;
        java.lang.String quizViewModelCountDownTime = null;
        int quizViewModelCountDownVisibility = 0;
        android.view.View.OnClickListener quizViewModelOnCloseQuizClickedAndroidViewViewOnClickListener = null;
        com.gallaro.viewmodel.SessionViewModel sessionViewModel = mSessionViewModel;
        com.gallaro.viewmodel.QuizViewModel quizViewModel = mQuizViewModel;
        java.lang.String quizViewModelContent = null;
        boolean quizViewModelNextButtonVisible = false;
        com.gallaro.model.QuestionData quizQuizQuestion = null;
        com.gallaro.model.Quiz quizViewModelQuiz = null;

        // Mask 0x11 is the session bit plus the invalidate-all bit. With a null session view model
        // both strings stay null, which clears the texts below.
        if ((dirtyFlags & 0x11L) != 0) {
            if (sessionViewModel != null) {
                // read sessionViewModel.nextButtonText
                sessionViewModelNextButtonText = sessionViewModel.getNextButtonText();
                // read sessionViewModel.summary
                sessionViewModelSummary = sessionViewModel.getSummary();
            }
        }
        // Mask 0x1a covers the quiz bit 0x2, the countdown bit 0x8 and the invalidate-all bit
        // 0x10. For example, dirtyFlags 0x8 passes this test but fails the inner 0x12 test, so
        // only getCountDownTime is called.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (quizViewModel != null) {
                    // read quizViewModel.resultIcon
                    quizViewModelResultIcon = quizViewModel.getResultIcon();
                    // Creates the listener once and re-points it at the current view model on
                    // every pass.
                    if (mQuizViewModelOnCloseQuizClickedAndroidViewViewOnClickListener == null) {
                        mQuizViewModelOnCloseQuizClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    quizViewModelOnCloseQuizClickedAndroidViewViewOnClickListener = mQuizViewModelOnCloseQuizClickedAndroidViewViewOnClickListener.setValue(quizViewModel);
                    // read quizViewModel.nextButtonVisible
                    quizViewModelNextButtonVisible = quizViewModel.getNextButtonVisible();
                    if (mQuizViewModelOnNextQuizClickedAndroidViewViewOnClickListener == null) {
                        mQuizViewModelOnNextQuizClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    quizViewModelOnNextQuizClickedAndroidViewViewOnClickListener = mQuizViewModelOnNextQuizClickedAndroidViewViewOnClickListener.setValue(quizViewModel);
                    // read quizViewModel.nextButtonVisibility
                    quizViewModelNextButtonVisibility = quizViewModel.getNextButtonVisibility();
                    // read quizViewModel.countDownVisibility
                    quizViewModelCountDownVisibility = quizViewModel.getCountDownVisibility();
                    // read quizViewModel.quiz
                    quizViewModelQuiz = quizViewModel.getQuiz();
                }

                // A null at any step from quiz to question leaves category and content null, which
                // clears both texts.
                if (quizViewModelQuiz != null) {
                    // read quizViewModel.quiz.question
                    quizQuizQuestion = quizViewModelQuiz.getQuestion();
                }

                if (quizQuizQuestion != null) {
                    // read quizViewModel.quiz.question.category
                    quizViewModelCategory = quizQuizQuestion.getCategory();
                    // read quizViewModel.quiz.question.content
                    quizViewModelContent = quizQuizQuestion.getContent();
                }
            }
            if (quizViewModel != null) {
                // read quizViewModel.countDownTime
                quizViewModelCountDownTime = quizViewModel.getCountDownTime();
            }
        }
        // When the quiz view model is null, the defaults declared above are applied here: null
        // listeners remove the click handlers, and visibility 0 is View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            this.close.setOnClickListener(quizViewModelOnCloseQuizClickedAndroidViewViewOnClickListener);
            this.countdown.setVisibility(quizViewModelCountDownVisibility);
            // The result icon view takes the same visibility value as the next button.
            this.mboundView7.setVisibility(quizViewModelNextButtonVisibility);
            com.gallaro.viewmodel.QuizViewModel.setResultIcon(this.mboundView7, quizViewModelResultIcon);
            this.next.setVisibility(quizViewModelNextButtonVisibility);
            this.next.setOnClickListener(quizViewModelOnNextQuizClickedAndroidViewViewOnClickListener);
            com.gallaro.viewmodel.QuizViewModel.setFadeVisible(this.next, quizViewModelNextButtonVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.questionContent, quizViewModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quizCategory, quizViewModelCategory);
        }
        // Runs for a countdown-only change as well as for a full quiz change, so the countdown
        // text refreshes without touching the other quiz views.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, quizViewModelCountDownTime);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.next, sessionViewModelNextButtonText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quizSummary, sessionViewModelSummary);
        }
        // Mask 0x14 is the adapter bit plus invalidate-all, and a null adapter is passed straight
        // to the RecyclerView.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(myAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.gallaro.viewmodel.QuizViewModel value;
        /**
         * Returns null for a null view model, so a caller using the result installs no listener;
         * executeBindings only calls this with a non-null view model.
         */
        public OnClickListenerImpl1 setValue(com.gallaro.viewmodel.QuizViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the view model stored by the most recent setValue.
            this.value.onNextQuizClicked(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallaro.viewmodel.QuizViewModel value;
        public OnClickListenerImpl setValue(com.gallaro.viewmodel.QuizViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the close click to the view model stored by the most recent setValue, in
            // the same way as OnClickListenerImpl1.
            this.value.onCloseQuizClicked(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): sessionViewModel
        flag 1 (0x2L): quizViewModel
        flag 2 (0x4L): myAdapter
        flag 3 (0x8L): quizViewModel.countDownTime
        flag 4 (0x10L): null
    flag mapping end*/
}
