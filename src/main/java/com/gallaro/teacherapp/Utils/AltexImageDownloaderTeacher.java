package com.gallaro.teacherapp.Utils;

import android.content.Context;

import com.gallaro.utils.AltexImageDownloader;

/**
 * Saves a treasure-box file through the system DownloadManager into Downloads/folderName, with the
 * usual download notification.
 */
public final class AltexImageDownloaderTeacher {

    private AltexImageDownloaderTeacher() {
    }

    public static long writeToDisk(Context context, String url, String folderName) {
        return AltexImageDownloader.writeToDisk(context, url, folderName, true);
    }
}
