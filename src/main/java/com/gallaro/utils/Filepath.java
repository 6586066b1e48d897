package com.gallaro.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the encrypted copy of the study file being read lives (app-private storage), and the
 * plain temporary copy the viewer opens.
 */
public final class Filepath {
    private static final String ENCRYPTED_FILE = "study_material.enc";
    private static final String TEMP_FILE = "study_material_view.pdf";

    private Filepath() {
    }

    public static String getFilePath(Context context) {
        return new File(context.getFilesDir(), ENCRYPTED_FILE).getAbsolutePath();
    }

    public static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += read;
            }
        }
        return bytes;
    }

    public static void saveFile(Context context, byte[] bytes) throws IOException {
        writeFile(new File(getFilePath(context)), bytes);
    }

    /**
     * Writes the plain bytes to the cache folder (replacing the last copy), deleted when the app's
     * process ends; null bytes give an IOException.
     */
    public static File getTempFile(Context context, byte[] bytes) throws IOException {
        if (bytes == null) {
            throw new IOException("Nothing to show");
        }
        File file = new File(context.getCacheDir(), TEMP_FILE);
        writeFile(file, bytes);
        file.deleteOnExit();
        return file;
    }

    private static void writeFile(File file, byte[] bytes) throws IOException {
        try (OutputStream out = new FileOutputStream(file, false)) {
            out.write(bytes);
        }
    }
}
