package com.gallaro.teacherapp.Utils;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

/**
 * A Picasso load callback that also tells which ImageView the load was for.
 */
public abstract class TargetCallbackTeacher implements Callback {
    private final ImageView imageView;

    public TargetCallbackTeacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public abstract void onSuccess(ImageView imageView);

    public abstract void onError(ImageView imageView);

    @Override
    public void onSuccess() {
        onSuccess(imageView);
    }

    @Override
    public void onError() {
        onError(imageView);
    }
}
