/*
 * Builds a new TeacherDataSource over the same parameter object each time the paging library asks
 * for one. It also publishes that newest source through a LiveData, so observers can reach the
 * instance currently in use.
 */
package com.gallaro.paging;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.DataSource;

import com.gallaro.model.StudentTeachersParameter;
import com.gallaro.model.TutarData;

public class TeachersDataSourceFactory extends DataSource.Factory<Long, TutarData> {

    private Application application;
    private TeacherDataSource teacherDataSource = null;
    private StudentTeachersParameter studentData = null;
    private MutableLiveData<TeacherDataSource> mutableLiveData = null;

    public TeachersDataSourceFactory(StudentTeachersParameter studentData, Application application) {
        this.application = application;
        this.studentData = studentData;
        mutableLiveData = new MutableLiveData<TeacherDataSource>();
    }

    @Override
    public DataSource<Long, TutarData> create() {
        // Every source receives the same studentData instance, so a page number written by one
        // source is still there when the next one starts.
        teacherDataSource = new TeacherDataSource(studentData);
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and only the last of several quick posts.
        mutableLiveData.postValue(teacherDataSource);
        return teacherDataSource;
    }

    public MutableLiveData<TeacherDataSource> getMutableLiveData() {
        return mutableLiveData;
    }
}
