/*
 * Holds the Application and a MyPurchasedDocumemtRepositories, and forwards requests to the
 * repository with the application, which it uses for toasts. Each getStudyMaterialAuthorContent
 * call starts a new network request and returns a new LiveData; nothing is cached between calls.
 */
package com.gallaro.repositories;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.StudyMaterialTeacherDataResponse;

public class MyPurchasedDocumentHistoryViewModel extends AndroidViewModel {
    private MyPurchasedDocumemtRepositories repository;
    private Application app;

    public MyPurchasedDocumentHistoryViewModel(@NonNull Application application) {
        super(application);
        this.app=application;
        repository=new MyPurchasedDocumemtRepositories();
    }
    public MutableLiveData<StudyMaterialTeacherDataResponse> getStudyMaterialAuthorContent(String studentid){
        return repository.getStudyMaterialAuthorContent(studentid,app);
    }
}
