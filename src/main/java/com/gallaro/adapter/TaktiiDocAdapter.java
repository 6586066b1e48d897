/*
 * Shows a searchable list of documents and opens the one a row's button picks, according to its
 * type. PDFs go to an outside viewer and images to a dialog, while ppt/pptx and xls/xlsx files are
 * downloaded to external storage and then opened. A download first needs storage permission, so
 * the chosen position is kept in a field and the permission callback can start the same download
 * later. Download progress appears in one notification, whose manager and builder are adapter
 * fields that the background task reads. The filter searches mList and swaps in the list that
 * positions, counts and clicks read.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ImageDocDetailsActivity;
import com.gallaro.model.TaktiiDocData;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adapter for the document list. mList holds every row and mListFilterList the rows on screen;
 * positions from the holder index mListFilterList. Both start as the same list object; addData
 * refills mList and shows it unfiltered again.
 */
public class TaktiiDocAdapter extends RecyclerView.Adapter<TaktiiDocAdapter.TaktiiDocViewHolder> implements Filterable, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Used for inflating, system services, toasts, starting activities and Glide.
     * checkStoragePermisson casts it to Activity, so it must be one when a permission request is
     * needed.
     */
    private Context context;
    private LayoutInflater inflater = null;
    private List<TaktiiDocData> mList;
    private List<TaktiiDocData> mListFilterList;
    private PermissionUtil mPermissonUtil;

    /**
     * Both list fields point at the caller's list object, so the clear and addAll in addData
     * change that same list.
     */
    public TaktiiDocAdapter(Context mContext, List<TaktiiDocData> mList) {

        this.context = mContext;
        this.mList = mList;
        this.mListFilterList = mList;
        mPermissonUtil = PermissionUtil.getInstance(mContext);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public TaktiiDocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.layout_taktii_doc_row, parent, false);
        return new TaktiiDocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TaktiiDocViewHolder holder, int position) {

        // Only the three name texts are set here, each only when its value is not null. The other
        // bound views keep what the layout gives them.
        if (mListFilterList.get(holder.getAdapterPosition()).getSubject() != null) {
            holder.textViewSubjectName.setText(mListFilterList.get(holder.getAdapterPosition()).getSubject());
        }
        if (mListFilterList.get(holder.getAdapterPosition()).getTopic() != null) {
            holder.textViewTopicName.setText(mListFilterList.get(holder.getAdapterPosition()).getTopic());
        }
        if (mListFilterList.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClassName.setText(mListFilterList.get(holder.getAdapterPosition()).getClass_name());
        }

        // The listener reads the holder's position at click time, so it acts on whatever row the
        // recycled holder shows then. Doc type matching is exact and case-sensitive: "pdf" opens a
        // viewer, "image" opens the dialog, "ppt" or "pptx" downloads into "Taktii PPT", and "xls"
        // or "xlsx" downloads into "Taktii Doc". Any other type, or null, does nothing.
        holder.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("pdf")) {
                    showPdf(holder.getAdapterPosition());
                } else if ((mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("image"))) {
                    openDilougeShowImage(holder.getAdapterPosition());
                } else if (mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        (mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("ppt") ||
                        mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("pptx"))) {
                    // folderName must be set before the download task is created, because
                    // DownloadFile copies it into its own field when it is constructed.
                    folderName = "Taktii PPT";
                    downLoadAndShowPPT(holder.getAdapterPosition());
                } else if ((mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        (mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("xls") ||
                        mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("xlsx")))) {
                    folderName = "Taktii Doc";
                    downLoadAndShowPPT(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * The index into mListFilterList saved by checkStoragePermisson, so that
     * onRequestPermissionsResult can download the same row after the user answers.
     */
    private int currtentPostion;


    /**
     * Builds a fresh notification manager and builder on each call, replacing the fields that any
     * running DownloadFile also uses. It then goes through the permission check, which is what
     * starts the download.
     */
    private void downLoadAndShowPPT(final int position) {

        mNotifyManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        build = new NotificationCompat.Builder(context);

        build.setContentTitle("Download")
                .setContentText("Download in progress")
                .setSmallIcon(R.drawable.ic_download);

        checkStoragePermisson(position);
    }

    /**
     * Without permission this only asks for it and returns, and the download then waits for
     * onRequestPermissionsResult. With permission and a connection, the file is named from the
     * current time in milliseconds plus the doc type. For example, a pptx row gives
     * sample_paper_<millis>.pptx, so repeated downloads of one row get separate files.
     */
    private void checkStoragePermisson(int position) {
        currtentPostion = position;
        if (!mPermissonUtil.checkStoragePermisson()) {
            mPermissonUtil.requestStoragePermisson((Activity) context);

        } else {
            if (AppUtil.isConnectedToInternet(context)) {
                Calendar time = Calendar.getInstance();
                new DownloadFile().execute(mListFilterList.get(currtentPostion).getUrl(), ("sample_paper_" + time.getTimeInMillis() + "." + mListFilterList.get(currtentPostion).getDoc_type()));

            } else {
                Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs only if the hosting Activity passes its permission results on to this adapter. Only
     * PermissionUtil's storage request code is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Repeats the download branch of checkStoragePermisson for currtentPostion. The grant is
        // judged from grantResults alone, without asking PermissionUtil again.
        switch (requestCode) {
            case PermissionUtil.REQUEST_STORAGE:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permisson granted.
                    if (AppUtil.isConnectedToInternet(context)) {
                        Calendar time = Calendar.getInstance();
                        new DownloadFile().execute(mListFilterList.get(currtentPostion).getUrl(), ("sample_paper_" + time.getTimeInMillis() + "." + mListFilterList.get(currtentPostion).getDoc_type()));

                    } else {
                        Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Storage permission allows us to store image in your device. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

    /**
     * Hands the PDF URL to any viewer app. A null or empty URL does nothing, and when no app can
     * open it a message says so.
     */
    private void showPdf(int position) {

        if (mListFilterList.get(position).getUrl() != null && !mListFilterList.get(position).getUrl().equals("")) {

            Uri uri = Uri.parse(mListFilterList.get(position).getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the viewer start even when context is not an Activity. The MIME type
            // is fixed to application/pdf, so apps that handle PDF are chosen whatever the URL
            // ends with.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/pdf");

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No application available to view PDF", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * One notification id is shared by every download, so concurrent downloads update and cancel
     * the same notification.
     */
    private int id = 100;

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder build;

    /**
     * Each DownloadFile keeps its own copy of the folder and file name. fileName is set to the
     * name of the last download that finished.
     */
    public String fileName = "";
    private String folderName = "";

    /**
     * Shows the row's image with its topic and description in a dialog, turning a null url, topic
     * or description into an empty string. Tapping the image opens ImageDocDetailsActivity with
     * the same three values as the extras heading, des and image_url. The cancel icon only
     * dismisses the dialog.
     */
    private void openDilougeShowImage(int position) {

        String heading = "";
        String imageUrl = "";
        String des = "";

        if (mListFilterList.get(position).getUrl() != null) {
            imageUrl = mListFilterList.get(position).getUrl();
        }
        if (mListFilterList.get(position).getTopic() != null) {
            heading = mListFilterList.get(position).getTopic();
        }
        if (mListFilterList.get(position).getDesc() != null) {
            des = mListFilterList.get(position).getDesc();
        }

        // Final copies so the anonymous click listener below can read them.
        final String finalDes = des;
        final String finalTopic = heading;
        final String finalUrl = imageUrl;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent background, only the layout's own background shows around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.layout_show_image);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // lp copies the window attributes here, before setLayout, and is applied at the end with a
        // MATCH_PARENT size and a 0.8 dim. As a result, the WRAP_CONTENT set below does not last.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        final ImageView imageViewCenter = (ImageView) dialog.findViewById(R.id.institute_images);
        final ImageView imageViewCencel = (ImageView) dialog.findViewById(R.id.image_view_cencel);
        final TextView textViewDes = (TextView) dialog.findViewById(R.id.text_view_dec);
        final TextView textViewHeading = (TextView) dialog.findViewById(R.id.text_heading);

        textViewDes.setText(finalDes);
        textViewHeading.setText(heading);

        // Glide loads the URL asynchronously, and a failed load shows ic_picture.
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.ic_picture)
                .into(imageViewCenter);

        dialog.getWindow().setAttributes(lp);

        imageViewCencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
        imageViewCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mIntent = new Intent(context, ImageDocDetailsActivity.class);
                mIntent.putExtra("heading", finalTopic);
                mIntent.putExtra("des", finalDes);
                mIntent.putExtra("image_url", finalUrl);
                context.startActivity(mIntent);
                dialog.dismiss();
            }
        });


    }

    /**
     * Row views are injected by ButterKnife.bind in the constructor through the generated
     * ViewBinding class. The fields stay package-private because that class assigns them directly.
     */
    public class TaktiiDocViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_doc)
        ImageView imageViewDoc;
        @BindView(R.id.text_view_subject_label)
        TextView textViewSubjectLabel;
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.rl_subject)
        RelativeLayout rlSubject;
        @BindView(R.id.text_view_topic_label)
        TextView textViewTopicLabel;
        @BindView(R.id.text_view_topic_name)
        TextView textViewTopicName;
        @BindView(R.id.rl_topic)
        RelativeLayout rlTopic;
        @BindView(R.id.text_view_class_label)
        TextView textViewClassLabel;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.rl_class)
        RelativeLayout rlClass;
        @BindView(R.id.button_view)
        Button buttonView;

        public TaktiiDocViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown rows, so after filtering only the matches are counted.
        return mListFilterList.size();
    }

    /**
     * Replaces the rows: the full list is cleared and refilled, and shown again unfiltered.
     */
    public void addData(List<TaktiiDocData> list) {

        // The size check only skips clear on a list that is already empty, and the result is the
        // same either way. mListFilterList is pointed back at mList because a filter may have
        // replaced it with a separate list.
        if (mList.size() > 0) {

            mList.clear();
        }
        mList.addAll(list);
        mListFilterList = mList;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Returns a new Filter on each call. performFiltering runs on a Filter worker thread and
        // publishResults on the main thread, which is why only publishResults touches
        // mListFilterList and notifies.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null constraint throws here. Null subject, topic or class names are skipped in
                // the loop below, as onBindViewHolder allows nulls.
                String charString = charSequence.toString();
                Log.e("TEXT ", charString);
                List<TaktiiDocData> results;
                // An empty query returns mList itself. Otherwise the query is lowercased, and a
                // row matches when its lowercased subject, topic or class name contains it. For
                // example, "math" and "Math" both match a subject of "Mathematics".
                if (charString.isEmpty()) {

                    results = mList;
                } else {
                    String query = charString.toLowerCase();
                    ArrayList<TaktiiDocData> filteredList = new ArrayList<>();
                    for (TaktiiDocData data : mList) {
                        if ((data.getSubject() != null && data.getSubject().toLowerCase().contains(query)) ||
                                (data.getTopic() != null && data.getTopic().toLowerCase().contains(query)) ||
                                (data.getClass_name() != null && data.getClass_name().toLowerCase().contains(query))) {
                            filteredList.add(data);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Swapping the shown list changes what positions mean, so notifyDataSetChanged
                // rebinds every row.
                mListFilterList = (ArrayList<TaktiiDocData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Downloads params[0] into the external storage folder named by folderName, then opens the
     * file and removes the notification. The result is null when the download failed.
     */
    private class DownloadFile extends AsyncTask<String, Integer, Integer> {
        /**
         * Copied when the task is constructed, so a later change to folderName for another
         * download does not move this one.
         */
        private final String taskFolderName = folderName;
        private String taskFileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shows the notification at zero of 100 before the first progress update.
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            Log.wtf("values", "values " + values[0]);
            // A value v is shown as v + 1 percent. Once v reaches 99 the text reads "Download
            // complete" and the bar is removed; otherwise the bar shows v out of 99. For example,
            // v = 49 gives "Downloading 50 %" with the bar at 49 of 99.
            build.setContentTitle("Downloading " + (values[0] + 1) + " %");

            if (values[0] + 1 > 99) {
                build.setContentText("Download complete");
                build.setProgress(0, 0, false);
            } else {
                build.setProgress(99, values[0], false);
            }
            mNotifyManager.notify(id, build.build());

            super.onProgressUpdate(values);
        }

        @Override
        protected Integer doInBackground(String... params) {

            int count = 0;

            // download the file
            String url = params[0];

            taskFileName = params[1];

            // The file lives at <external storage>/<taskFolderName>/<taskFileName>, the same path
            // that onPostExecute rebuilds to open it.
            String extstoredir = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extstoredir, taskFolderName);
            folder.mkdir();

            File file = new File(folder, taskFileName);
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            HttpURLConnection connection = null;
            try {
                URL Url = new URL(url);
                connection = (HttpURLConnection) Url.openConnection();
                connection.connect();

                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(file)) {
                    // used to show a 0-100% progress
                    int fileLength = connection.getContentLength();

                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) >= 0) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called

                        if (fileLength > 0) {
                            // The percent is total * 100 / fileLength in long integer division, so
                            // 1536 bytes of 2048 give 75.
                            publishProgress((int) Math.ceil((total * 100) / fileLength));
                        }

                        // writing data to file
                        output.write(data, 0, count);

                    }
                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                }

                Log.d("test", "Image Saved in sdcard..");
                // 1 marks success. Every caught exception falls through to return null, which
                // onPostExecute treats as failure, and finally disconnects in both cases.
                return 1;

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return null;
        }

        /**
         * Opens the file only after a successful download; a failed one shows a message.
         */
        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            // Sets the adapter-wide fileName even when the download failed.
            fileName = taskFileName;
            String extstoredir = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extstoredir, taskFolderName);
            File file = new File(folder, taskFileName);

            if (integer != null) {
                try {
                    FileOpen.openFile(context, file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
            }
            // Removes the shared notification whether or not the file opened.
            mNotifyManager.cancel(id);
        }
    }

}
