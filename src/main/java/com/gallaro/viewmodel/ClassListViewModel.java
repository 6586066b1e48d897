/*
 * Hands a screen the class list, fetched by a ClassListRegistries instance made once per view
 * model, which is given the Application on every call.
 */
package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.MainModelExplore;
import com.gallaro.repositories.ClassListRegistries;

public class ClassListViewModel extends AndroidViewModel {
    private ClassListRegistries repostries;
    private Application app;
    public ClassListViewModel(@NonNull Application application) {
        super(application);
        this.app=application;
        repostries= new ClassListRegistries();
    }
    public MutableLiveData<MainModelExplore> getClassList(){
        // Nothing is cached in this class, so each call asks the repository again.
        return repostries.getClassList(app);
    }
}
