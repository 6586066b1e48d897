/*
 * A RecyclerView adapter shows document rows, each with text fields, a bookmark toggle and a
 * download button. A bookmark tap flips the item's flag and icon at once, then posts the new state
 * to a server with Volley, and any error flips it back. A download tap checks storage permission.
 * If the permission is missing, it is requested, and onRequestPermissionsResult continues the
 * download when the result is delivered to this adapter. Otherwise an AsyncTask streams the file
 * into a folder on external storage, reports progress in a notification and opens the file on
 * success. currtentPostion carries the tapped row into the permission callback, and the
 * notification fields are shared between downLoadAndShowPDF and the task.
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

public class NewDocAdapter extends RecyclerView.Adapter<NewDocAdapter.MyViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback{
    /**
     * Backing rows, read by adapter position; addData appends to it and the bookmark handlers
     * change its items in place.
     */
    private List<TresureBoxVideoDataModel> mListTreasureBox;
    private Context context;
    private PermissionUtil mPermissonUtil;
    /**
     * Position of the row whose download was last requested; both download paths read the file URL
     * from this row.
     */
    private int currtentPostion;

    public NewDocAdapter(Context context, List<TresureBoxVideoDataModel> mListTreasureBox) {
        this.context = context;
        this.mListTreasureBox = mListTreasureBox;
        mPermissonUtil = PermissionUtil.getInstance(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recyle_row_pdf_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Every read in this method uses holder.getAdapterPosition() rather than the position
        // parameter.
        holder.textViewHeading.setText(mListTreasureBox.get(holder.getAdapterPosition()).getPdf_heading());
        holder.textViewPdfDescription.setText(mListTreasureBox.get(holder.getAdapterPosition()).getPdf_desc());

        // The click handler reads the position at click time, so it acts on whichever row the
        // holder shows when tapped.
        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "1" in any case counts as bookmarked and anything else as not; for example "1"
                // becomes "0" with the unlike icon, and "0" becomes "1".
                if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_unlike);
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("0");
                } else {
                    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                    holder.bookmarkImage.setImageResource(R.drawable.ic_like);
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("1");

                }

                // The local flag is flipped and the icon swapped before the request is sent, and
                // the new value is sent as "mode". A failed request restores the previous
                // state.
                bookmarkImage(mListTreasureBox.get(holder.getAdapterPosition()).getId(), mListTreasureBox.get(holder.getAdapterPosition()).getIs_check());

            }
        });

        // A null bookmark state hides the icon. Visibility is set back first, since a recycled
        // holder can later bind a row with a non-null state.
        holder.bookmarkImage.setVisibility(View.VISIBLE);
        if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check() == null) {
            holder.bookmarkImage.setVisibility(View.INVISIBLE);

        } else if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
            holder.bookmarkImage.setImageResource(R.drawable.ic_like);

        } else {
            holder.bookmarkImage.setImageResource(R.drawable.ic_unlike);

        }


        // Null fields clear the text, so a recycled holder never shows a previous row's
        // subject, class or topic.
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


        // The listener is replaced on every bind, so a recycled holder never downloads a previous
        // row's file.
        holder.buttonPdfDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty file URL makes the tap do nothing.
                if (mListTreasureBox.get(holder.getAdapterPosition()).getPdf_img() != null
                        && !mListTreasureBox.get(holder.getAdapterPosition()).getPdf_img().equals("")) {

                    downLoadAndShowPDF(holder.getAdapterPosition());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mListTreasureBox.size();
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay package-private so the
     * generated binding class can assign them.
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Appends without checking for duplicates and redraws every row, not just the new ones.
     */
    public void addData(List<TresureBoxVideoDataModel> data) {
        mListTreasureBox.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Sends student_id, treasure_id, type "all" and mode as a JSON POST body. If filling the
     * object throws, the request is still sent with whatever keys were already put. A success only
     * shows the server's message; the row state was already changed by the caller.
     */
    public void bookmarkImage(final String treasureId, final String mode) {

        // Raw-typed converter, used only to parse the success response into MainModelExplore.
        final JSONConverter jsonConverter = new JSONConverter<MainModelExplore>();
//creating json parameter object
        JSONObject json_obj = new JSONObject();
        try {
            json_obj.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            json_obj.put("treasure_id", treasureId);
            json_obj.put("type", "all");
            json_obj.put("mode", mode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", json_obj.toString());

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(
                Request.Method.POST,
                "https://api.example/api/index.php/mobile/student/std_like_treasure", json_obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());

                        MainModelExplore mainModelInterestList = jsonConverter.jsonToObject(response.toString(),
                                MainModelExplore.class);

                        // A response that fails to parse, or one without a message, shows nothing.
                        if (mainModelInterestList != null) {

                            if (mainModelInterestList.getMsg() != null) {
                                Toast.makeText(context, mainModelInterestList.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every error reaches the user and restores the previous bookmark state.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NoConnectionError) {
                            Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        revertBookmark(treasureId, mode);
                    }
                });

        // 30000 ms timeout and zero retries, so a timed-out post is not sent again and goes
        // straight to the error listener.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue

        AppController.getInstance().addToRequestQueue(jsonObjReq, "getbanner");
    }

    /**
     * Undoes a toggle for every item whose id equals treasureId, skipping null ids. The flag is
     * set opposite to mode: mode "1" gives "0", and any other mode gives "1". All rows are then
     * redrawn so their icons match.
     */
    private void revertBookmark(String treasureId, String mode) {
        for (TresureBoxVideoDataModel item : mListTreasureBox) {
            if (item.getId() != null && item.getId().equals(treasureId)) {
                item.setIs_check("1".equalsIgnoreCase(mode) ? "0" : "1");
            }
        }
        notifyDataSetChanged();
    }


    /**
     * One notification id shared by all downloads, so a later download updates or cancels the same
     * notification.
     */
    private int id = 100;
    private NotificationCompat.Builder build;
    private NotificationManager mNotifyManager;
    public String fileName = "";

    /**
     * The builder and manager are created here, before the permission check, because the task's
     * onPreExecute uses them.
     */
    private void downLoadAndShowPDF(int adapterPosition) {
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        build = new NotificationCompat.Builder(context);
        build.setContentTitle("Download")
                .setContentText("Download in progress")
                .setSmallIcon(R.drawable.ic_download);
        checkStoragePermisson(adapterPosition);
    }

    private void checkStoragePermisson(int adapterPosition) {
        this.currtentPostion = adapterPosition;
        // Without permission, this only requests it; the download then continues only from
        // onRequestPermissionsResult.
        if (!mPermissonUtil.checkStoragePermisson()) {
            mPermissonUtil.requestStoragePermisson((Activity) context);
        } else {
            if (AppUtil.isConnectedToInternet(context)) {
                String[] sublist = mListTreasureBox.get(currtentPostion).getPdf_img().split("/");
                fileName = sublist[sublist.length - 1];
                new DownloadFile().execute(mListTreasureBox.get(currtentPostion).getPdf_img(), fileName);
            } else {
                Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionUtil.REQUEST_STORAGE) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (AppUtil.isConnectedToInternet(context)) {
                    // Same steps as the granted branch of checkStoragePermisson, using the
                    // position stored when the request was made.
                    String[] sublist = mListTreasureBox.get(currtentPostion).getPdf_img().split("/");
                    fileName = sublist[sublist.length - 1];
                    new DownloadFile().execute(mListTreasureBox.get(currtentPostion).getPdf_img(), fileName);
                } else {
                    Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Storage permission allows us to store image in your device. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Downloads one file, from a URL and file name given in that order. The result is 1 on success
     * and null on failure.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {
        private String pdfName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the notification with an empty bar before any bytes are read.
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.wtf("values", "values " + values[0]);
            // The title shows the value plus one, so 49 reads "Downloading 50 %". A value of 99 or
            // more replaces the bar with "Download complete"; lower values fill a bar whose
            // maximum is 99.
            build.setContentTitle("Downloading " + (values[0] + 1) + " %");
            if ((values[0] + 1) > 99) {
                build.setContentText("Download complete");
                // Removes the progress bar
                build.setProgress(0, 0, false);
            } else {
                build.setProgress(99, values[0], false);
            }
            mNotifyManager.notify(id, build.build());
            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(String... strings) {
            String fileUrl = strings[0];
            // Keeps this task's own name, which onPostExecute later reads to rebuild the path.
            pdfName = strings[1]; // last path segment of the URL
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();

            File folder = new File(extStorageDirectory, "Taktii Doc");
            // The result of mkdir is ignored; an existing folder is simply reused.
            folder.mkdir();


            // A file with the same name from an earlier download is truncated and overwritten by
            // the stream below.
            File pdfFile = new File(folder, pdfName);

            try {
                // Creates an empty file up front, so a failed download still leaves a zero-byte
                // file.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            URL url = null;
            try {
                url = new URL(fileUrl);
                // For an HTTP error status, getInputStream throws an IOException, which is caught
                // below, so the task returns null.
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.connect();
                InputStream in = c.getInputStream();
                try (InputStream input = in; FileOutputStream fos = new FileOutputStream(pdfFile)) {
                    // getContentLength() returns -1 when the server sends no length; progress is
                    // then not published. A body shorter than 1024 bytes still reports one update.
                    int fileLength = c.getContentLength();
                    byte[] buffer = new byte[1024];
                    int len1 = 0;
                    long total = 0;
                    // read returns -1 at end of stream, which ends the loop; each chunk is at most
                    // the 1024-byte buffer.
                    while ((len1 = in.read(buffer)) >= 0) {
                        total += len1;
                        if (fileLength > 0) {
                            // Long arithmetic avoids overflow, and the division truncates. For a
                            // 2500-byte file, chunks give 102400/2500 = 40, then 81, then 100, and
                            // 100 shows as complete.
                            publishProgress((int) Math.ceil(100L * total / fileLength)); // Publishing the progress
                        }
                        fos.write(buffer, 0, len1);
                    }
                    fos.flush();
                    fos.close();
                } finally {
                    // Disconnects even when reading or writing throws.
                    c.disconnect();
                }

                in.close();
                Log.d("test", "Image Saved in sdcard..");
                // Reached only after the whole body has been written and the stream closed.
                return 1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Null on failure; onPostExecute opens the file only after a successful download.
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Taktii Doc");
            // The path is rebuilt from this task's own file name.
            File pdfFile = new File(folder, pdfName);
            try {
                // The file is opened only after a successful download; a failure shows a retry
                // message and leaves the file on disk.
                if (integer != null) {
                    FileOpen.openFile(context, pdfFile);
                } else {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Cancelled in both cases, so the notification is removed as soon as the task ends,
            // including its "Download complete" text.
            mNotifyManager.cancel(id);
        }
    }
}
