/*
 * Runs as an AsyncTask in three steps: onPreExecute shows a horizontal progress dialog on the UI
 * thread, doInBackground reads the whole response into memory while publishing percentages, then
 * encrypts and saves it, and onPostExecute closes the dialog and either shows a toast or starts
 * the viewer. Only the first url passed to execute is used, and the Boolean result is the only
 * signal of success that the UI side gets.
 */
package com.gallaro.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.gallaro.activity.ViewPdfActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.SecretKey;

/**
 * Downloads a purchased study file (the url given to execute) with a progress dialog, stores it
 * encrypted with the install's key at Filepath.getFilePath, then opens it in ViewPdfActivity,
 * which decrypts it when its "uriString" is empty.
 */
public class DownloadFile extends AsyncTask<String, Integer, Boolean> {
    private final String fileName;
    private final String materialId;
    private final String stdStar;
    private final String uriString;
    private final Context context;
    private ProgressDialog progressDialog;

    public DownloadFile(String fileName, String materialId, String stdStar, String uriString, Context context) {
        this.fileName = fileName;
        this.materialId = materialId;
        this.stdStar = stdStar;
        this.uriString = uriString;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Downloading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Any status outside 200–299 counts as failure; for example 404 / 100 = 4, so nothing
            // is saved and onPostExecute shows the failure toast.
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            // getContentLength gives -1 when the server sends no length; Math.max still starts the
            // buffer at 8192 bytes, and the stream grows as needed.
            int length = connection.getContentLength();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(Math.max(length, 8192));
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                    total += read;
                    // The percent is computed in long so total * 100 cannot overflow for large
                    // files; 4096 of 8192 bytes gives 50. With an unknown length the bar stays at
                    // 0.
                    if (length > 0) {
                        publishProgress((int) (total * 100 / length));
                    }
                }
            }
            // The key is fetched, and made on the first call, before saving, so the viewer can
            // later decrypt with the same stored key.
            SecretKey key = EncryptDecryptUtils.getInstance(context).getSecretKey();
            Filepath.saveFile(context, EncryptDecryptUtils.encode(key, bytes.toByteArray()));
            return true;
        } catch (Exception e) {
            AppUtil.showLogMessage("e", "DownloadFile", String.valueOf(e.getMessage()));
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Runs on the UI thread with the percent sent by publishProgress.
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean saved) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!saved) {
            Toast.makeText(context, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            return;
        }
        // The four values from the constructor are passed on unchanged as extras.
        Intent intent = new Intent(context, ViewPdfActivity.class);
        intent.putExtra("uriString", uriString);
        intent.putExtra("file_name", fileName);
        intent.putExtra("material_id", materialId);
        intent.putExtra("std_star", stdStar);
        context.startActivity(intent);
    }
}
