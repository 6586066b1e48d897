package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.SubjectMainModel;
import com.gallaro.repositories.SubjectListRepositroies;

/**
 * Exposes the subject list of a class, fetched by SubjectListRepositroies.
 */
public class SubjectViewModel extends AndroidViewModel {
    private SubjectListRepositroies repository;
    private Application app;

    public SubjectViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repository = new SubjectListRepositroies();
    }

    /**
     * Each call asks the repository again and returns the LiveData it made for this request.
     */
    public MutableLiveData<SubjectMainModel> getSubjectList(String class_id) {
        return repository.getSubject(class_id, app);
    }
}
