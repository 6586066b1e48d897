package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.TricksResponse;
import com.gallaro.repositories.TricksRepo;

/**
 * Exposes the tricks under one heading of a subject, fetched by TricksRepo.
 */
public class TricksViewModel extends AndroidViewModel {
    private TricksRepo repository;
    private Application app;

    public TricksViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repository = new TricksRepo();
    }

    /**
     * Each call asks the repository again and returns the LiveData it made for this request.
     */
    public MutableLiveData<TricksResponse> getTreacks(String subject_id, String head_id) {
        return repository.getTreacks(subject_id, head_id, app);
    }
}
