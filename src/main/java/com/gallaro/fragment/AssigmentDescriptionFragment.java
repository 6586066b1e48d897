/*
 * Shows an assignment's title, description and attachment name from the "data" argument, then
 * downloads that attachment into a "Portal Doc" folder on external storage and opens it. A button
 * tap sets up the notification builder and manager, stores the attachment name in url and calls
 * checkStoragePermisson. That method either starts DownloadFile or asks for permission, and
 * onRequestPermissionsResult resumes with the stored url. DownloadFile writes the file on a worker
 * thread and reports progress through the shared notification id. onPostExecute opens the file or
 * shows a retry message, then cancels the notification.
 */
package com.gallaro.fragment;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.gallaro.R;
import com.gallaro.model.AssignmentData;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.FileOpen;
import com.gallaro.utils.PermissionUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class AssigmentDescriptionFragment extends Fragment{
    private AssignmentData assignmentData;
    private TextView heading, description, attachFile;
    /**
     * Holds the attachment name saved on the tap, so the download can resume with it after the
     * permission prompt returns.
     */
    private String url = "";
    private Context context;
    private Button mButtonView;
    private PermissionUtil mPermissonUtil;
    /**
     * Created on each tap before any download starts, because every DownloadFile callback
     * dereferences build and mNotifyManager.
     */
    private NotificationCompat.Builder build;
    private NotificationManager mNotifyManager;
    /**
     * A single id, so each progress update replaces the same notification, and onPostExecute
     * cancels exactly that one.
     */
    private int id = 100;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute to rebuild the
     * saved file's path.
     */
    public String fileName = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured here and used later by the permission helper, the click handler and the
        // DownloadFile callbacks.
        context = getActivity();
        return inflater.inflate(R.layout.fragment_assignment_description, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPermissonUtil = PermissionUtil.getInstance(context);
        heading = getActivity().findViewById(R.id.assignment_heading);
        description = getActivity().findViewById(R.id.assignment_description);
        attachFile =getActivity().findViewById(R.id.attach_file);
        mButtonView =getActivity().findViewById(R.id.button_view);
        attachFile.setMovementMethod(LinkMovementMethod.getInstance());

        // The arguments must carry an AssignmentData under "data"; without it the lines below
        // throw NullPointerException.
        assignmentData = (AssignmentData) getArguments().getSerializable("data");
        heading.setText(assignmentData.getName());
        description.setText(assignmentData.getDescription());
        Log.e("pdf_url",""+assignmentData.getImage());
        // The attachment name is shown only when it is non-null and non-empty; otherwise the
        // layout's own text stays.
        if (assignmentData.getImage() != null && !assignmentData.getImage().equals("")) {
            attachFile.setText(""+assignmentData.getImage());
        }
        mButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same check guards the download, so a tap on an assignment without an
                // attachment does nothing.
                if (assignmentData.getImage() != null && !assignmentData.getImage().equals("")) {
                    mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    build = new NotificationCompat.Builder(context);
                    build.setContentTitle("Download").setContentText("Download in progress").setSmallIcon(R.drawable.ic_download);
                    url = assignmentData.getImage();
                    checkStoragePermisson(assignmentData.getImage());
                }
            }
        });

    }

    /**
     * The argument is the attachment name, used twice: appended to the download path as the URL,
     * and passed as the local file name, so "a.pdf" is saved as Portal Doc/a.pdf.
     */
    private void checkStoragePermisson(String fileName) {

        // Without storage permission, this method only makes the request; the download starts
        // later from onRequestPermissionsResult using url.
        if (!mPermissonUtil.checkStoragePermisson()) {
                mPermissonUtil.requestStoragePermisson((Activity)context);
        } else {
            if(AppUtil.isConnectedToInternet(context)) {
                new DownloadFile().execute("https://learning-portal.example/kZD0rgbzHk/api/assigment_image/" + fileName, fileName);
            } else {
                Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request code is handled. An empty grantResults, which Android returns
        // when the request was interrupted, is treated as a denial.
        if(requestCode == PermissionUtil.REQUEST_STORAGE){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(AppUtil.isConnectedToInternet(context)){
                    new DownloadFile().execute("https://learning-portal.example/kZD0rgbzHk/api/assigment_image/" + url, url);
                } else {
                    Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context,"Storage permission allows us to store image in your device. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Progress is reported as a percentage of the Content-Length; result is null when the
     * download failed.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows a determinate bar at 0 of 100 before any bytes arrive.
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.wtf("values", "values " + values[0]);
            // Shows the computed percentage, so 99 appears as 99 %.
            build.setContentTitle("Downloading " + values[0] + " %");
            // At a computed 100, the bar is removed by setting max and progress to 0.
            if (values[0] > 99) {
                build.setContentText("Download complete");
                build.setProgress( 0, 0, false);
            } else {
                build.setProgress(100, values[0], false);
            }
            mNotifyManager.notify(id, build.build());
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(String... f_url) {
            int count;
            // f_url[0] is the full download URL and f_url[1] the local file name.
            String url = f_url[0];
            fileName = f_url[1];
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root, "Portal Doc");
            // The result of mkdir is ignored. If the folder cannot be made, opening the output
            // stream throws FileNotFoundException, and the task returns null.
            myDir.mkdir();

            Log.e("url", url);

            File outputFile = new File(myDir, fileName);
            // The canonical-path check rejects a name like "../x" that resolves outside Portal
            // Doc. onPostExecute repeats the check, and for such a name it only cancels the
            // notification, with no toast.
            if (!isInsideDirectory(myDir, outputFile)) {
                Log.e("download", "Invalid file name: " + fileName);
                return null;
            }
            try {
                // A failure here is only logged, because FileOutputStream below creates or
                // truncates the file itself.
                outputFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                URL url1 = new URL(url);
                urlConnection = (HttpURLConnection) url1.openConnection();
                urlConnection.connect();
                inputStream = urlConnection.getInputStream();
                fileOutputStream = new FileOutputStream(outputFile);
                // getContentLength returns -1 when the server sends no length; progress is then
                // not published.
                int lenghtOfFile = urlConnection.getContentLength();
                long total = 0;
                byte[] buffer = new byte[1024];
                // For a 2048-byte body, the first 1024-byte read gives total 1024 and publishes
                // 1024*100/2048 = 50. total is a long, so total*100 cannot overflow int for large
                // files. The loop ends when read returns -1.
                while ((count = inputStream.read(buffer)) >= 0) {
                    total +=count;
                    if (lenghtOfFile > 0) {
                        publishProgress((int) Math.ceil(((total * 100) / lenghtOfFile)));
                    }
                    fileOutputStream.write(buffer, 0, count);
                }
                // The streams are closed again in finally, which is the only close on the
                // exception paths.
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();

                Log.d("test", "Image Saved in sdcard..");
                // A non-null result tells onPostExecute the download succeeded; every caught
                // exception falls through to return null.
                return 1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // The path is rebuilt from the fileName field, so it matches the file doInBackground
            // wrote.
            String root = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root, "Portal Doc");
            File outputFile = new File(myDir, fileName);

            // The file is opened only after a successful download; a failed one shows a message.
            if (isInsideDirectory(myDir, outputFile)) {
                if (result != null) {
                    try {
                        FileOpen.openFile(context, outputFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            }

            // Cancelled on every outcome, so the notification never outlives the task.
            mNotifyManager.cancel(id);
        }

        /**
         * The separator appended to the base stops a sibling such as "Portal Doc2/x" from passing
         * the prefix test. An IOException counts as outside.
         */
        private boolean isInsideDirectory(File dir, File file) {
            try {
                String base = dir.getCanonicalPath() + File.separator;
                return file.getCanonicalPath().startsWith(base);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
