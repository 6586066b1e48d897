/*
 * Assembles a teacher search for the signed-in student and turns it into a LiveData of paged
 * teacher lists. The search carries the given role, the user id from SharedPref and the current
 * GPS position. Each call to getTeachersPagedList builds a fresh parameter object, factory and
 * paged list on one shared thread pool, and the fields keep only the most recent ones.
 */
package com.gallaro.paging;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.paging.LivePagedListBuilder;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.facebook.FacebookSdk;
import com.gallaro.model.StudentTeachersParameter;
import com.gallaro.model.TutarData;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.SharedPref;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TeachersListViewModel extends AndroidViewModel {

    private ExecutorService executor;
    private LiveData<TeacherDataSource> teacherDataSourceLiveData;
    private Application application;
    private LiveData<PagedList<TutarData>> teachersPagedList = null;

    public TeachersListViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public LiveData<PagedList<TutarData>> getTeachersPagedList(String user_role) {

        StudentTeachersParameter parameter = new StudentTeachersParameter();
        parameter.setUser_role(user_role);
        parameter.setStudent_id(SharedPref.getInstance(application.getApplicationContext()).getUserId());
        GPSTracker gpsTracker = new GPSTracker(FacebookSdk.getApplicationContext());
        // Both coordinates stay 0.0 when location cannot be obtained, so the server then receives
        // "0.0" for latitude and longitude.
        double studentLat = 0.0, studentLong = 0.0;
        if (gpsTracker.canGetLocation()) {
            studentLat = gpsTracker.getLatitude();
            studentLong = gpsTracker.getLongitude();
        }
        // Coordinates are sent as strings, e.g. 12.5 becomes "12.5".
        parameter.setStudent_lat(String.valueOf(studentLat));
        parameter.setStudent_long(String.valueOf(studentLong));
        TeachersDataSourceFactory factory = new TeachersDataSourceFactory(parameter, application);
        // Kept so the current TeacherDataSource can be observed; it changes every time the factory
        // creates a new source.
        teacherDataSourceLiveData = factory.getMutableLiveData();
        // The data source sends no page size to the server, so these values only decide when loads
        // are triggered: a further page is requested once the list is scrolled within 4 items of
        // the loaded end.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(true)
                .setPageSize(150)
                .setPrefetchDistance(4)
                .build();

        // Paging load calls run on this 5-thread pool, but they only queue Volley requests, so the
        // network work itself runs on Volley's own threads.
        if (executor == null) {
            executor = Executors.newFixedThreadPool(5);
        }
        // Initial key 0 is handed to loadInitial, which ignores it and requests page 1.
        teachersPagedList = (new LivePagedListBuilder<Long, TutarData>(factory, config))
                .setFetchExecutor(executor).setInitialLoadKey((long) 0)
                .build();
        return teachersPagedList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (executor != null) {
            executor.shutdown();
        }
    }
}
