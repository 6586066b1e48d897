package com.gallaro.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

/**
 * Hands a file download to the system DownloadManager, saving it under the public Downloads
 * folder in the given sub folder with the url's file name.
 */
public final class AltexImageDownloader {

    private AltexImageDownloader() {
    }

    /**
     * @param folder           sub folder of Downloads, such as "/Taktii/TaktiiPDF/"
     * @param showNotification whether the system notification stays once the download is done
     */
    public static long writeToDisk(Context context, String url, String folder, boolean showNotification) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "download_" + System.currentTimeMillis();
        }
        String dir = folder == null ? "" : folder.replaceAll("^/+", "");
        if (!dir.isEmpty() && !dir.endsWith("/")) {
            dir += "/";
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setNotificationVisibility(showNotification
                        ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, dir + name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            Toast.makeText(context, "Download is not available", Toast.LENGTH_SHORT).show();
            return -1;
        }
        return manager.enqueue(request);
    }
}
