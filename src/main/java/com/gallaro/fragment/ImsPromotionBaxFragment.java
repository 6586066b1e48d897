/*
 * Inflates the same layout as ImsAboutFragment but binds no views and loads no data, so only the
 * layout's static content appears.
 */
package com.gallaro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;

public class ImsPromotionBaxFragment extends Fragment {
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_about_ims, container, false);
        mContext = getActivity();
        // Logs under TeacherAboutFregment's name, not this class.
        Log.d("Visibility Check ",TeacherAboutFregment.class.getSimpleName()+" onCreateView");
        return view;
    }
}
