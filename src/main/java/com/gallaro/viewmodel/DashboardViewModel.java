/*
 * Data-binding view model with no fields. Its only action turns a start-game click into a
 * StartNewGameEvent posted on the default EventBus, and any registered subscriber decides what
 * happens next. With no state to hold, destroy and the Parcelable methods have nothing to do.
 */
package com.gallaro.viewmodel;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.gallaro.event.StartNewGameEvent;

import org.greenrobot.eventbus.EventBus;

public class DashboardViewModel extends BaseObservable implements ViewModel, Parcelable {

    private static final String TAG = DashboardViewModel.class.getCanonicalName();

    public DashboardViewModel() {

    }

    /**
     * The View parameter matches the onClick handler signature that a layout binding calls.
     */
    public void onStartGameClicked(View view) {
        EventBus.getDefault().post(new StartNewGameEvent());
    }

    @Override
    public void destroy() {
    }

    ////////////////////////////////////////////////////////////////////////////
    // Implementation of Parcelable
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, just as writeToParcel writes nothing, so a parcel round trip gives a fresh
     * instance.
     */
    protected DashboardViewModel(Parcel in) {

    }

    public static final Parcelable.Creator<DashboardViewModel> CREATOR =
            new Parcelable.Creator<DashboardViewModel>() {
                @Override
                public DashboardViewModel createFromParcel(Parcel source) {
                    return new DashboardViewModel(source);
                }

                @Override
                public DashboardViewModel[] newArray(int size) {
                    return new DashboardViewModel[size];
                }
            };
}
