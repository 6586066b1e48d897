package com.gallaro.teacherapp.Utils;

import android.content.Context;

import com.gallaro.utils.ForceUpdateChecker;

/**
 * The teacher home's update check; the same rule and stored values as ForceUpdateChecker.
 */
public class ForceUpdateCheckerTeacher {

    public interface OnUpdateNeededListener extends ForceUpdateChecker.OnUpdateNeededListener {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final ForceUpdateChecker.Builder builder;

        public Builder(Context context) {
            builder = ForceUpdateChecker.with(context);
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener listener) {
            builder.onUpdateNeeded(listener);
            return this;
        }

        public void check() {
            builder.check();
        }
    }
}
