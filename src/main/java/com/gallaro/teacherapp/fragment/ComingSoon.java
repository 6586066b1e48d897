/*
 * Builds its whole view in code instead of inflating a layout: a single TextView with centred text
 * at size 20, in scaled pixels, the default unit of setTextSize.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Placeholder page (FeesActivity for non-academic tutors): a centred "Coming Soon.." notice.
 */
public class ComingSoon extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20);
        textView.setText("Coming Soon..");
        return textView;
    }
}
