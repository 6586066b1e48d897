package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.TricksHeadingResponse;
import com.gallaro.repositories.TricksHeadingRepo;

/**
 * Exposes the trick headings of a subject, fetched by TricksHeadingRepo.
 */
public class TricksHeadingViewModel extends AndroidViewModel {
    private TricksHeadingRepo repository;
    private Application app;

    public TricksHeadingViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repository = new TricksHeadingRepo();
    }

    /**
     * Each call asks the repository again and returns the LiveData it made for this request.
     */
    public MutableLiveData<TricksHeadingResponse> getHeading(String subject_id) {
        return repository.getHeading(subject_id, app);
    }
}
