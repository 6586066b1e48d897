/*
 * Abstract binding for the adapter_chapter_row layout: it exposes the card view, the chapter-name
 * TextView and the row RelativeLayout as final fields and holds a bindable ChapterModel, while a
 * concrete subclass locates the views and implements setChapterData. The inflate overloads create
 * the row and its binding through ViewDataBinding.inflateInternal with
 * R.layout.adapter_chapter_row, and bind wraps a row inflated elsewhere. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.model.ChapterModel;

public abstract class AdapterChapterRowBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView chapterNameTv;

    @NonNull
    public final RelativeLayout rowLayout;

    /**
     * Chapter item last passed to setChapterData, or null before any call.
     */
    @Bindable
    protected ChapterModel mChapterData;

    /**
     * Views arrive already located by the subclass; _localFieldCount sets the number of observable
     * slots the base class tracks.
     */
    protected AdapterChapterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextView chapterNameTv, RelativeLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.chapterNameTv = chapterNameTv;
        this.rowLayout = rowLayout;
    }

    public abstract void setChapterData(@Nullable ChapterModel chapterData);

    @Nullable
    public ChapterModel getChapterData() {
        return mChapterData;
    }

    @NonNull
    public static AdapterChapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterChapterRowBinding)ViewDataBinding.<AdapterChapterRowBinding>inflateInternal(inflater, R.layout.adapter_chapter_row, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterChapterRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChapterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterChapterRowBinding)ViewDataBinding.<AdapterChapterRowBinding>inflateInternal(inflater, R.layout.adapter_chapter_row, null, false, component);
    }
    public static AdapterChapterRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterChapterRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an adapter_chapter_row layout.
        return (AdapterChapterRowBinding)bind(component, view, R.layout.adapter_chapter_row);
    }
}
