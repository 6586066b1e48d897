/*
 * Downloads a file for a "url" extra into the app's private files directory, showing a foreground
 * progress notification and recording progress in a Room download record. onHandleIntent sets up
 * the notification and channel, then inserts the record through saveInDataBase, which first
 * replaces any record with the same file name. For type "video" progress is stepped from 0 to 100
 * on a timer with no network read; for every other type the URL body is streamed to disk and
 * progress is computed from bytes read. Each progress step is sent both to the notification and to
 * downloadDao().updateDownLoad by file name, and stopForegroundService removes the notification at
 * 100.
 */
package com.gallaro.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.gallaro.R;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;
import com.gallaro.utils.AppUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class FileDownLoadService extends IntentService {
    private String TAG = "StudyMaterialDownloadWork";
    private Context mContext;

    // random id used for the foreground notification and the download record
    int id = new Random().nextInt(1000);
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * The builder and createNotificationChannel both use this id; on API 26+ a notification whose
     * channel was never created is not shown.
     */
    public static final String CHANNEL_ID = "TakhtiDownloadService";

    /**
     * Set again for each intent; IntentService handles queued intents one at a time on a single
     * worker thread, so one download's name is never overwritten mid-run.
     */
    private String fileName;

    public FileDownLoadService() {
        super("FileDownLoadService");
    }


    /**
     * Runs on the IntentService worker thread, so the blocking reads and Thread.sleep below do not
     * block the UI thread.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        mContext = this;
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // Created before the first startForeground call so the progress notification has its
        // channel.
        createNotificationChannel(this);
        String url = intent.getStringExtra("url");
        String type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        String decscription = intent.getStringExtra("decscription");
        String material_id = intent.getStringExtra("material_id");
        String std_star = intent.getStringExtra("std_star");

        AppUtil.showLogMessage("e", TAG + "=>url", url);
        // Takes the text after the last slash: a url ending in "/docs/notes.pdf" gives
        // "notes.pdf"; with no slash lastIndexOf returns -1, and -1 + 1 = 0 keeps the whole
        // string.
        fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        mBuilder.setContentTitle(title)
                .setContentText(decscription)
                .setSmallIcon(R.drawable.ic_download_arrow)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
        Notification n = mBuilder.build();
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        // Percent from 0 to 100; it starts at 0, which saveInDataBase stores as the initial
        // progress.
        int current = 0;
        if (type != null && type.equals("video")) {

            // start the data entry in database
            saveInDataBase(title, type, decscription, url, fileName, current, material_id, std_star, id);

            // One step per pass from 0 to 100 inclusive is 101 updates with a 500 ms pause each,
            // about 50 seconds.
            for (; current <= 100; current++) {
                mBuilder.setProgress(100, current, false);
                // Reusing the same id updates the one notification instead of posting new ones,
                // and setOnlyAlertOnce keeps the updates silent.
                startForeground(id, mBuilder.build());
                // here we get the database object and found the entry with file name and update the progress
                DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().updateDownLoad(current, fileName);
                // After this pass current becomes 101 and the loop ends.
                if (current == 100) {

                    stopForegroundService();

                }
                try {
                    // An interrupt is only logged; the loop goes on with the next step.
                    Thread.sleep(500);
                } catch (InterruptedException e) {

                    e.printStackTrace();
                }
            }
        } else {
            try {

                URL download_url = new URL(url);
                URLConnection connection = download_url.openConnection();
                // This connection supplies only the length; the body is read through openStream,
                // which opens its own connection. getContentLength returns -1 when the length is
                // unknown.
                connection.connect();
                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();
                // download the file
                InputStream input = new BufferedInputStream(download_url.openStream(), 8192);
                // Stays null until the file is opened, so the finally block can tell whether there
                // is an output stream to close.
                OutputStream output = null;
                try {


                // now begin inserting in database the entry

                saveInDataBase(title, type, decscription, url, fileName, current, material_id, std_star, id);


                File outFile = new File(getApplicationContext().getFilesDir(), fileName);

                // Output stream
                output = new FileOutputStream(outFile);
                // Reads up to 1024 bytes per pass from the input, which itself buffers 8192.
                byte data[] = new byte[1024];


                // A long keeps total * 100 from overflowing; with an int it would overflow once
                // total passed about 21,474,836 bytes.
                long total = 0;

                int count;


                while ((count = input.read(data)) != -1) {
                    // Example: with fileLength 2,000,000, after 1,000,000 bytes the percent is
                    // 1,000,000 * 100 / 2,000,000 = 50; with a length of -1 or 0 it stays 0.
                    total += count;
                    // publishing the progress....
                    current = fileLength > 0 ? (int) (total * 100 / fileLength) : 0;


                    mBuilder.setProgress(100, current, false);
                    // The record is updated on every chunk, even when the percent has not changed
                    // since the last one.
                    startForeground(id, mBuilder.build());
                    // here we get the database object and found the entry with file name and update the progress
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().updateDownLoad(current, fileName);
                    // The foreground notification is stopped here when the value is exactly 100;
                    // any other end value is set to 100 after the loop.
                    if (current >= 100) {
                        if (current == 100) {
                            stopForegroundService();

                            AppUtil.showLogMessage("e", "delete inserted", fileName);

                        }
                    }
                    AppUtil.showLogMessage("e", TAG, "Progress: " + current);
                    // A chunk is written to disk only after its progress has been reported.
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // An unknown length leaves current at 0 here, so this block is what marks such a
                // download as 100.
                if (current != 100) {
                    DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().updateDownLoad(100, fileName);
                    stopForegroundService();
                }
                } finally {
                // closing streams
                try {
                    // Null when a failure came before FileOutputStream was opened, for example in
                    // saveInDataBase.
                    if (output != null) {
                        output.close();
                    }
                } finally {
                    // The nested finally closes the input even if closing the output throws.
                    input.close();
                }
                }

            } catch (Exception e) {
                // Any failure, including a bad URL or an I/O error, is only logged; the record
                // keeps the last progress written.
                AppUtil.showLogMessage("e", "Error: ", e.getMessage());
            }

        }
    }

    // here we save the record in download entity

    private void saveInDataBase(String title, String type, String decscription, String url, String fileName, int current, String material_id, String std_star, int id) {
       // The same path the download branch writes to, stored below as the record's uri.
       File outFile = new File(getApplicationContext().getFilesDir(), fileName);
           if(outFile.exists()){
               // deleteOnExit does not remove the file now; it only asks for deletion when the VM
               // exits normally, and the download branch's FileOutputStream truncates the existing
               // file anyway.
               outFile.deleteOnExit();


       }
        // Any record this returns for the file name is deleted before inserting, so a repeated
        // download replaces its entry rather than adding a second one with the same name.
        DownloadedData alreadyInserted = DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().findByDownloadname(fileName);
        if (alreadyInserted != null) {
            DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().delete(alreadyInserted);
        }
        DownloadedData downloadedData = new DownloadedData();
        downloadedData.setTitle(title);
        downloadedData.setType(type);
        downloadedData.setDecscription(decscription);
        downloadedData.setUrl(url);
        downloadedData.setFile_name(fileName);
        downloadedData.setUri(outFile.getAbsolutePath());
        downloadedData.setProgress(current);
        downloadedData.setMaterial_id(material_id);
        downloadedData.setStd_star(std_star);
        downloadedData.setDownloadId(id);
        // The pattern gives year, month, day, 24-hour hour, minute and second, separated by dots.
        downloadedData.setDownLoadDate(new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date()));
        DatabaseClient.getInstance(getApplicationContext()).getAppDatabase().downloadDao().insertAll(downloadedData);


    }

    // stopForeground(true) also removes the notification
    private void stopForegroundService() {
        final String TAG_FOREGROUND_SERVICE = "TAG_FOREGROUND_SERVICE";
        AppUtil.showLogMessage("e", TAG_FOREGROUND_SERVICE, "Stop foreground service.");
        // Only leaves the foreground state; an IntentService stops itself after onHandleIntent
        // returns and no intents are left in its queue.
        stopForeground(true);
    }

    //Channel Creation
    private void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Foreground Service Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            // A null sound keeps the many progress updates silent; creating a channel whose id
            // already exists keeps that channel's existing settings.
            channel.setSound(null, null);
            // Register the channel with the system
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
