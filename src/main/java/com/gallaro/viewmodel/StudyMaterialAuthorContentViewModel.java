package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.StudyMaterialTeacherDataResponse;
import com.gallaro.repositories.StudyMaterialAutorContentRepository;

/**
 * Exposes the authors' study material for a chapter, fetched by StudyMaterialAutorContentRepository.
 */
public class StudyMaterialAuthorContentViewModel extends AndroidViewModel {
    private StudyMaterialAutorContentRepository repository;
    private Application app;

    public StudyMaterialAuthorContentViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repository = new StudyMaterialAutorContentRepository();
    }

    /**
     * Each call asks the repository again and returns the LiveData it made for this request.
     */
    public MutableLiveData<StudyMaterialTeacherDataResponse> getStudyMaterialAuthorContent(String chapter_id, String student_id) {
        return repository.getStudyMaterialAuthorContent(chapter_id, student_id, app);
    }
}
