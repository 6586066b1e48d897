/*
 * Shows a list of PPT entries, each with a bookmark toggle that is posted to the server and a
 * download button that saves the entry's file to external storage while a progress notification is
 * shown. Binding a row attaches two click listeners. The bookmark listener flips the item's
 * is_check between "1" and "0", swaps the icon and calls bookmarkImage. The download listener
 * builds the notification and calls checkStoragePermisson, which either asks the Activity for
 * storage permission or starts DownloadFile. The notification manager, builder, fileName and
 * currtentPostion are shared fields, so a tap must set them before DownloadFile or the permission
 * callback reads them.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.TresureBoxVideoDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.FileOpen;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PermissionUtil;
import com.gallaro.utils.SharedPref;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter receives permission results through the callback interface it implements, and it
 * casts its context to Activity when it requests permission, so it must be built with an Activity
 * context.
 */
public class PptAdapter extends RecyclerView.Adapter<PptAdapter.MyViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    private PermissionUtil mPermissonUtil;
    private List<TresureBoxVideoDataModel> mListTreasureBox;
    private Context context;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder build;
    /**
     * Holds the row index whose download is waiting on the permission reply. Every download tap
     * overwrites it, so after several taps the last tapped row is the one resumed.
     */
    private int currtentPostion;
    /**
     * One notification id serves every download, so DownloadFile posts, updates and cancels the
     * same notification each time.
     */
    private int id = 100;
    /**
     * Holds the last path segment of the most recent download URL. It is set before the task
     * starts; each DownloadFile keeps its own copy of the name to find the saved file.
     */
    public String fileName = "";

    /**
     * The list reference itself is kept, so addData and the bookmark toggle change the caller's
     * list in place.
     */
    public PptAdapter(Context context, List<TresureBoxVideoDataModel> listTreasureBox) {

        this.context = context;
        mPermissonUtil = PermissionUtil.getInstance(context);
        this.mListTreasureBox = listTreasureBox;
    }

    @Override
    public PptAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recyle_row_ppt_list, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final PptAdapter.MyViewHolder holder, int position) {
        // Reads through holder.getAdapterPosition() rather than the position argument; inside the
        // click listeners this gives the row's position at click time, not at bind time.
        holder.textViewHeading.setText(mListTreasureBox.get(holder.getAdapterPosition()).getPdf_heading());
        holder.textViewPdfDescription.setText(mListTreasureBox.get(holder.getAdapterPosition()).getPdf_desc());

        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value of "1" means bookmarked. A tap flips the stored flag, plays the click
                // animation and swaps the icon before any server call is made.
                if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
                    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_unlike);
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("0");

                } else {
                    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_like);
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("1");
                }
                // The request sends the flag as it stands after the flip, so mode is the new
                // state. A failed request changes the local flag back.
                bookmarkImage(mListTreasureBox.get(holder.getAdapterPosition()).getId(), mListTreasureBox.get(holder.getAdapterPosition()).getIs_check());

            }
        });

        // A null flag hides the bookmark icon but keeps its space; "1" shows the liked icon, and
        // any other value shows the unliked icon.
        if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check() == null) {
            holder.bookmarkImage.setVisibility(View.INVISIBLE);
        } else if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
            holder.bookmarkImage.setVisibility(View.VISIBLE);
            holder.bookmarkImage.setImageResource(R.drawable.ic_like);
        } else {
            holder.bookmarkImage.setVisibility(View.VISIBLE);
            holder.bookmarkImage.setImageResource(R.drawable.ic_unlike);
        }
        if (mListTreasureBox.get(holder.getAdapterPosition()).getSubject_name() != null) {

            holder.textViewSubject.setText(mListTreasureBox.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.textViewSubject.setText("");
        }
        if (mListTreasureBox.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClass.setText(mListTreasureBox.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.textViewClass.setText("");
        }
        if (mListTreasureBox.get(holder.getAdapterPosition()).getTopic() != null) {
            holder.textViewTopic.setText(mListTreasureBox.get(holder.getAdapterPosition()).getTopic());

        } else {
            holder.textViewTopic.setText("");
        }

        holder.buttonPdfDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing when the item has no file URL, whether it is null or empty.
                if (mListTreasureBox.get(holder.getAdapterPosition()).getPdf_img() != null && !mListTreasureBox.get(holder.getAdapterPosition()).getPdf_img().equals("")) {
                    mNotifyManager = (NotificationManager)context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // A new builder is made for each tap and stored in a field, which DownloadFile
                    // then reads for every progress update.
                    build = new NotificationCompat.Builder(context);
                    build.setContentTitle("Download")
                            .setContentText("Download in progress")
                            .setSmallIcon(R.drawable.ic_download);
                    checkStoragePermisson(holder.getAdapterPosition());
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return mListTreasureBox.size();
    }


    /**
     * Replaces every row with the given list and redraws the whole list, not just the rows that
     * changed.
     */
    public void addData(List<TresureBoxVideoDataModel> listOFData) {
        if (!mListTreasureBox.isEmpty())
            mListTreasureBox.clear();
        mListTreasureBox.addAll(listOFData);
        notifyDataSetChanged();
    }

    /**
     * The view fields are filled by ButterKnife.bind in the constructor, using the ids in the
     * annotations.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_pdf)
        ImageView imageViewPdf;
        @BindView(R.id.text_view_heading)
        TextView textViewHeading;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_pdf_description)
        TextView textViewPdfDescription;
        @BindView(R.id.bookmark_image)
        ImageView bookmarkImage;
        @BindView(R.id.button_pdf_download)
        Button buttonPdfDownload;
        @BindView(R.id.rel_main_layout)
        RelativeLayout relMainLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Posts a JSON body with student_id, treasure_id, type "ppt" and mode to the bookmark
     * endpoint. A parsed response with a msg shows it as a toast. Of all errors, only timeouts and
     * lost connections show a message; the rest are silent.
     */
    public void bookmarkImage(String treasure_id, String mode) {
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject params = new JSONObject();
        try {
            params.put("student_id", SharedPref.getInstance(context).getUserId());
            params.put("treasure_id", treasure_id);
            params.put("type", "ppt");
            params.put("mode", mode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", params.toString());
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_like_treasure", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                if (mainModelExplore != null) {
                    if (mainModelExplore.getMsg() != null) {
                        Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    String message = "Please Try Again";
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    String message = "Please Check Your Internet Connection";
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                for (TresureBoxVideoDataModel item : mListTreasureBox) {
                    if (item.getId() != null && item.getId().equals(treasure_id) && mode.equals(item.getIs_check())) {
                        item.setIs_check("1".equals(mode) ? "0" : "1");
                    }
                }
                notifyDataSetChanged();
            }
        });
        // A 30-second timeout with zero retries and a 1.0 backoff multiplier means each bookmark
        // change is tried exactly once.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Queues the request under the tag "getbanner".
        AppController.getInstance().addToRequestQueue(jsObjRequest, "getbanner");
    }


    private void checkStoragePermisson(int postion) {
        // The position is stored before the permission check so that onRequestPermissionsResult
        // can resume the same row after the user replies.
        currtentPostion = postion;
        if (!mPermissonUtil.checkStoragePermisson()) {
            mPermissonUtil.requestStoragePermisson((Activity) context);
        } else {
            if (AppUtil.isConnectedToInternet(context)) {
                // The saved file name is the last segment of the URL. For example, "a/b/deck.pptx"
                // splits into ["a","b","deck.pptx"], which gives "deck.pptx".
                String[] separated = mListTreasureBox.get(postion).getPdf_img().split("/");
                fileName = separated[separated.length - 1];
                new DownloadFile().execute(mListTreasureBox.get(postion).getPdf_img(), fileName);

            } else {
                String message = "The Internet connection appears to be offline";
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the storage request code is handled, and only the first grant result is checked. On
        // a grant, the download resumes from currtentPostion.
        if (requestCode == PermissionUtil.REQUEST_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (AppUtil.isConnectedToInternet(context)) {
                    String[] separated = mListTreasureBox.get(currtentPostion).getPdf_img().split("/");
                    fileName = separated[separated.length - 1];
                    new DownloadFile().execute(mListTreasureBox.get(currtentPostion).getPdf_img(), fileName);

                } else {
                    String message = "The Internet connection appears to be offline";
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }


            } else {
                // On denial, a long toast is shown and no download starts.
                String message = "Storage permission allows us to store image in your device. " +
                        "Please allow in App Settings for additional functionality.";
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }




    /**
     * Takes the file URL as params[0] and the file name as params[1]. Its result is null when the
     * download failed, so onPostExecute opens the file only after a successful download.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {

        private String taskFileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Posts the notification at 0 of 100 before the background work starts.
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.wtf("values", "values " + values[0]);
            // The title shows the value, so a reported 49 reads "Downloading 49 %". Once
            // a value of 100 arrives, the text becomes "Download complete" and
            // setProgress(0, 0, false) removes the bar; below that the bar runs with a maximum of
            // 100.
            build.setContentTitle("Downloading " + values[0] + " %");
            if (values[0] > 99) {
                build.setContentText("Download complete");
                build.setProgress(0, 0, false);
            } else {
                build.setProgress(100, values[0], false);
            }
            mNotifyManager.notify(id, build.build());
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(String... params) {
            String lecture_url = params[0];
            taskFileName = params[1];
            //creating the subfolder where the downloaded items will be saved

            String root1 = Environment.getExternalStorageDirectory().toString();
            // Files are saved in the "Studyapp PPT" folder under the external storage root. The
            // mkdir result is ignored, so an existing folder is reused.
            File myDir = new File(root1, "Studyapp PPT");
            myDir.mkdir();
            File file = new File(myDir, taskFileName);

            try {
                // createNewFile returns false if the file already exists. The FileOutputStream
                // opened below truncates it either way.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Integer result = null;
            HttpURLConnection urlConnection = null;
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                //get the inputstream of the file from the url
                URL url = new URL(lecture_url);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();

                inputStream = urlConnection.getInputStream();
                fileOutputStream = new FileOutputStream(file);

                // Percent is 100 times the bytes read so far, divided by the content length, using
                // long division that truncates before Math.ceil. For example, 1024 bytes read of
                // 3000 gives 102400 / 3000 = 34.
                int totalSize = urlConnection.getContentLength();
                byte[] buffer = new byte[1024];
                int bufferLength = 0;
                long totalSizeDone = 0;

                //reading the input stream
                while ((bufferLength = inputStream.read(buffer)) >= 0) {
                    totalSizeDone += bufferLength;
                    if (totalSize > 0) {
                        int download_percentage = (int) Math.ceil(100L * totalSizeDone / totalSize);
                        //update the notification progress
                        publishProgress(download_percentage);
                    }
                    fileOutputStream.write(buffer, 0, bufferLength);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();

                Log.d("test", "Image Saved in sdcard..");
                result = 1;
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

            // Every exception above is caught and printed, so a failed download still reaches
            // onPostExecute, with a null result.
            return result;
        }

        /*  Runs on the UI thread: opens the downloaded file and removes the notification.
         */
        protected void onPostExecute(Integer i) {
            super.onPostExecute(i);
            // Rebuilds the same path that doInBackground wrote to, using this task's file
            // name.
            String root1 = Environment.getExternalStorageDirectory().toString();
            File myDir = new File(root1, "Studyapp PPT");
            File file = new File(myDir, taskFileName);
            if (i != null) {
                try {
                    // Passes the saved file to FileOpen.openFile. An IOException there is only
                    // printed.
                    FileOpen.openFile(context, file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
            }
            // Removes the shared notification, including the "Download complete" state set during
            // progress.
            mNotifyManager.cancel(id);


        }
    }
}
