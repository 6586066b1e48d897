/*
 * Hands a screen the demo list for an id by passing the id and the Application to a DemoRepo made
 * once per view model.
 */
package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.DemoListResponse;
import com.gallaro.repositories.DemoRepo;

public class DemoListViewModel extends AndroidViewModel {
    private DemoRepo repository;
    private Application app;

    public DemoListViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repository= new DemoRepo();
    }
    public MutableLiveData<DemoListResponse> getStudentDemo(String Id){
        // Nothing is cached here, so each call asks the repository again.
        return repository.getStudentDemo(Id,app);
    }
}
