package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.TricksSubjectResponse;
import com.gallaro.repositories.TricksSubjectRepo;

/**
 * Exposes the subjects that have tricks, fetched by TricksSubjectRepo.
 */
public class TricksSubjectViewModel extends AndroidViewModel {
    private TricksSubjectRepo repository;
    private Application app;

    public TricksSubjectViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repository = new TricksSubjectRepo();
    }

    /**
     * Each call asks the repository again and returns the LiveData it made for this request.
     */
    public MutableLiveData<TricksSubjectResponse> getSubjectList() {
        return repository.getSubject(app);
    }
}
