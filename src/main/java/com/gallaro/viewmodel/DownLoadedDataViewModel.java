/*
 * Reads the downloaded rows through the DAO's getAllDownLoads on a background AsyncTask and
 * publishes them through one LiveData that lasts as long as the view model. Each fetchdownLoaddata
 * call starts a new read and returns that same LiveData at once. Observers get the rows later,
 * when onPostExecute runs on the main thread.
 */
package com.gallaro.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;

import java.util.List;

public class DownLoadedDataViewModel extends AndroidViewModel {
   private MutableLiveData<List<DownloadedData>> mutableLiveData= new MutableLiveData<>();
   private Application application;
    public DownLoadedDataViewModel(@NonNull Application application) {
        super(application);
        this.application=application;
    }
    public MutableLiveData<List<DownloadedData>>fetchdownLoaddata(){
        new GetDataFromDataBase().execute();

        return mutableLiveData;
    }
    class GetDataFromDataBase extends AsyncTask<Void,Void,List<DownloadedData>>{

        @Override
        protected List<DownloadedData> doInBackground(Void... voids) {
           // Reads the rows here on the background thread; the DAO's LiveData would hold no value
           // until something observes it.
           List<DownloadedData> data= DatabaseClient.getInstance(application.getApplicationContext()).getAppDatabase()
                    .downloadDao().getAllDownLoads();
           return data;
        }

        @Override
        protected void onPostExecute(List<DownloadedData> downloadedData) {
            super.onPostExecute(downloadedData);
            // A null or empty result publishes nothing. Observers keep the previous list, or get
            // no value at all when a first load finds no rows.
            if (downloadedData!=null && !downloadedData.isEmpty()){
                mutableLiveData.setValue(downloadedData);
            }
        }
    }
}
