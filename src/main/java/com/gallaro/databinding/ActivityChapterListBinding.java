/*
 * Holds the chapter list layout's RecyclerView and Toolbar as fields set once by the subclass
 * constructor, plus the presenter variable, whose setter is left to the implementation. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, which have ViewDataBinding inflate activity_chapter_list and create the binding. The bind
 * overloads do the same for a view that is already inflated.
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.teacherapp.chapter_module.ChapterPresenter;

/**
 * Base binding for the chapter list layout; the presenter is a plain variable with no change
 * observation.
 */
public abstract class ActivityChapterListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chapterRv;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ChapterPresenter mPresenter;

    protected ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView chapterRv, Toolbar toolbar) {
        // The shown subclass passes 0 here, as it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterRv = chapterRv;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable ChapterPresenter presenter);

    @Nullable
    public ChapterPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds; the cast gives it this type.
        return (ActivityChapterListBinding)ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached, for the caller to
        // place.
        return (ActivityChapterListBinding)ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
    }
    public static ActivityChapterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_chapter_list or the cast fails.
        return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
    }
}
