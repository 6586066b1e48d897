package com.gallaro.utils;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class PdfDownloaderService extends IntentService {
    public static final String ACTION_MyIntentService = "com.gallaro.RESPONSE";
    public static final int UPDATE_PROGRESS = 8344;
    /**
     * Static, so it keeps the path of the last download started and is shared by every user of
     * this class.
     */
    public static String fileName = "";
    private int count;

    @Override
    public void onCreate() {
        super.onCreate();
        Toast.makeText(this, "onCreate", Toast.LENGTH_SHORT).show();
    }

    public PdfDownloaderService() {
        super("PDF Downloader Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String urlToDownload = intent.getStringExtra("url");
        String orderId = intent.getStringExtra("order_id");
        // The caller must supply a receiver; progress updates are sent through it on every read.
        ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra("receiver");
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(urlToDownload);
            URLConnection connection = url.openConnection();
            connection.connect();

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            fileName = Environment.getExternalStorageDirectory() + "/Taktii/" + "Treasure_" + orderId + ".pdf";
            input = new BufferedInputStream(connection.getInputStream());
            // Opens with append false, so an existing file for the same order id is overwritten.
            output = new FileOutputStream(fileName, false);

            byte data[] = new byte[1024];
            long total = 0;

            // count is a field, not a local, so its last value stays on the service after the
            // loop.
            while ((count = input.read(data)) != -1) {
                total += count;
                Bundle resultData = new Bundle();
                // Percent of the reported length, e.g. 512 of 2048 bytes gives 25; 0 while the
                // server sent no length.
                resultData.putInt("progress", fileLength > 0 ? (int) (total * 100 / fileLength) : 0);

                receiver.send(UPDATE_PROGRESS, resultData);
                output.write(data, 0, count);
            }
            // flushing output
            output.flush();
            // closing streams
            output.close();
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed download ends here, after the streams are closed, without the final 100.
            return;
        } finally {
            try {
                if (output != null) output.close();
            } catch (IOException ignored) {
            }
            try {
                if (input != null) input.close();
            } catch (IOException ignored) {
            }
        }
        // Reached only when the download finished, so a final 100 means the file is complete.
        Bundle resultData = new Bundle();
        resultData.putInt("progress", 100);
        receiver.send(UPDATE_PROGRESS, resultData);
    }
}
