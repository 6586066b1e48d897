/*
 * Gives the UI event categories by asking EnentCategoryRequestRepo, with the Application as its
 * context; this ViewModel keeps no LiveData of its own.
 */
package com.gallaro.teacherapp.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.teacherapp.model.EventCategoryResponse;
import com.gallaro.teacherapp.repository.EnentCategoryRequestRepo;

public class EventCategoryResponseModel extends AndroidViewModel {

    private Application app;
    private EnentCategoryRequestRepo repository;

    public EventCategoryResponseModel(@NonNull Application application) {
        super(application);

        this.app = application;
        repository = new EnentCategoryRequestRepo();
    }

    public MutableLiveData<EventCategoryResponse> getCateoryList() {
        // Each call asks the repository again and returns whatever LiveData it hands back, so
        // observers need to attach to each returned instance.
        return repository.getCateory(app);
    }
}
