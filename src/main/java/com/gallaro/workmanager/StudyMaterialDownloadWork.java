/*
 * Streams one study material into app storage and keeps its downloaded_data row in step. doWork
 * derives the file name from the url and has saveInDataBase write a fresh row at progress 0. It
 * then copies the response in 8192-byte chunks, storing the progress only when the whole-number
 * percentage changes. It stores 100 only after the file is closed. Any exception deletes both the
 * row and the partial file. The connection is released on every path.
 */
package com.gallaro.workmanager;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;
import com.gallaro.roomdatabase.dao.DownloadDao;
import com.gallaro.utils.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Downloads one study material file ("url", with its "type", "title", "decscription",
 * "material_id" and "std_star") into app-private storage under the url's file name, keeping a
 * downloaded_data row whose progress the lists observe. Videos are not fetched: their row is
 * stepped to 100 as FileDownLoadService does. A failed download removes the row and fails.
 */
public class StudyMaterialDownloadWork extends Worker {
    private static final String TAG = "StudyMaterialDownloadWork";

    public StudyMaterialDownloadWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String url = getInputData().getString("url");
        // A missing url fails before any row exists, so nothing needs cleaning up.
        if (url == null) {
            return Result.failure();
        }
        String type = getInputData().getString("type");
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        File outFile = new File(getApplicationContext().getFilesDir(), fileName);
        DownloadDao dao = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao();
        // The row is written before the video check, so both paths have one. Rows are keyed by
        // file name, so two urls ending in the same name share one row and one file.
        saveInDataBase(dao, url, type, fileName, outFile);

        if ("video".equals(type)) {
            dao.updateDownLoad(100, fileName);
            return Result.success();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // Integer division sorts by status class: 404 / 100 = 4, which throws into the catch
            // and its cleanup.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, and then progress stays 0 until the
            // final 100.
            int fileLength = connection.getContentLength();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(outFile)) {
                byte[] data = new byte[8192];
                long total = 0;
                int lastProgress = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // A stop request becomes an exception so that the catch removes the row and
                    // the partial file.
                    if (isStopped()) {
                        throw new java.io.IOException("stopped");
                    }
                    output.write(data, 0, count);
                    total += count;
                    // Progress is scaled to 99 so that 100 only ever means finished. For example,
                    // 8192 of 16384 bytes gives 8192 * 99 / 16384 = 49. Because total is a long,
                    // the product cannot overflow on large files.
                    int progress = fileLength > 0 ? (int) (total * 99 / fileLength) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        dao.updateDownLoad(progress, fileName);
                    }
                }
            }
            // This runs after try-with-resources has closed the output, so the file is complete.
            dao.updateDownLoad(100, fileName);
            return Result.success();
        } catch (Exception e) {
            AppUtil.showLogMessage("e", TAG, "Error: " + e.getMessage());
            DownloadedData row = dao.findByDownloadname(fileName);
            if (row != null) {
                dao.delete(row);
            }
            // This also runs when the failure came before the file was created.
            outFile.delete();
            return Result.failure();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Replaces any earlier row for the same file name with a fresh one at progress 0.
     */
    private void saveInDataBase(DownloadDao dao, String url, String type, String fileName, File outFile) {
        // Deleting then inserting restarts progress at 0 for a repeated download of the same name.
        DownloadedData alreadyInserted = dao.findByDownloadname(fileName);
        if (alreadyInserted != null) {
            dao.delete(alreadyInserted);
        }
        DownloadedData downloadedData = new DownloadedData();
        downloadedData.setTitle(getInputData().getString("title"));
        downloadedData.setType(type);
        downloadedData.setDecscription(getInputData().getString("decscription"));
        downloadedData.setUrl(url);
        downloadedData.setFile_name(fileName);
        downloadedData.setUri(outFile.getAbsolutePath());
        downloadedData.setProgress(0);
        downloadedData.setMaterial_id(getInputData().getString("material_id"));
        downloadedData.setStd_star(getInputData().getString("std_star"));
        downloadedData.setDownloadId(new Random().nextInt(1000));
        // The zero-padded fields make string order match time order.
        downloadedData.setDownLoadDate(new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date()));
        dao.insertAll(downloadedData);
    }
}
