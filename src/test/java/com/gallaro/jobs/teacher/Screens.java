package com.gallaro.jobs.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;

/** Small helpers shared by the tutor job tests: lay a view out as a phone screen would, let time pass. */
final class Screens {

    private Screens() {
    }

    /** Measures and lays the view out on a 1080 x 1920 screen, so lists and spinners build their rows. */
    static <V extends View> V layout(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** The row a list shows at a position (scrolled into view). */
    static View row(RecyclerView rv, int position) {
        layout(rv).scrollToPosition(position);
        return layout(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view once the main looper is idle (ButterKnife takes one tap per looper turn). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Lets the main looper's clock move on (delayed posts, timers). */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
