package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.StudyMaterialResponse;
import com.gallaro.repositories.StudyMaterialRepository;

/**
 * Exposes the study material categories of a class, fetched by StudyMaterialRepository.
 */
public class StudyMaterialViewModel extends AndroidViewModel {
    private StudyMaterialRepository repository;
    private Application app;

    public StudyMaterialViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repository = new StudyMaterialRepository();
    }

    /**
     * Each call asks the repository again and returns the LiveData it made for this request.
     */
    public MutableLiveData<StudyMaterialResponse> getStudyMaterial(String class_id) {
        return repository.getStudyMaterial(class_id, app);
    }
}
