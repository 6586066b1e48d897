/*
 * Hands a screen the chapter list for one subject by passing the subject id, with the Application,
 * to a repository built once per view model.
 */
package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.gallaro.model.ChapterResponse;
import com.gallaro.repositories.ChapterListRepository;

public class ChapterListViewModel extends AndroidViewModel {
    private ChapterListRepository repository;
    private Application app;
    public ChapterListViewModel(@NonNull Application application) {
        super(application);
        // Kept so it can be handed to the repository on every getChapterList call.
        this.app = application;
        repository= new ChapterListRepository();
    }
    public MutableLiveData<ChapterResponse> getChapterList(String subjectId){
        return repository.getChapter(subjectId,app);
    }
}
