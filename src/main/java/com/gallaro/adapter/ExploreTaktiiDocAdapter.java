/*
 * Shows each TaktiiDocData as a row with subject, topic and class, and on a tap handles the
 * document by its doc type. A "pdf" goes to an outside viewer, and an "image" opens a dialog.
 * ppt/pptx and xls/xlsx go through downLoadAndShowPPT, then checkStoragePermisson, then the
 * DownloadFile task, which streams the file to external storage with a progress notification and
 * then opens it with FileOpen. downLoadAndShowPPT has to build the notification manager and
 * builder before any DownloadFile runs, since the task's callbacks use those adapter fields. The
 * list position and the folder name are stored in fields so a download can resume after the
 * permission prompt.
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
import java.util.Calendar;
import java.util.List;

/**
 * Lists Taktii documents and opens each by its doc type: PDFs and images straight from the URL,
 * PPT/PPTX and XLS/XLSX after downloading to external storage. The position lives in an adapter
 * field; each download task keeps its own folder and file name.
 */
public class ExploreTaktiiDocAdapter extends RecyclerView.Adapter<ExploreTaktiiDocAdapter.TaktiiDocViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback{
    /**
     * The constructor stores the same list object here and in mListFilterList, and everything else
     * in the adapter reads only mListFilterList.
     */
    private List<TaktiiDocData> mList;
    /**
     * Set once in the constructor from the context's inflater service and used for every row.
     */
    private LayoutInflater inflater = null;
    private Context context;
    private List<TaktiiDocData> mListFilterList;
    private PermissionUtil mPermissonUtil;

    /**
     * Recreated on each download tap; running DownloadFile tasks read the current value at each
     * callback, not the one that existed when they started.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder build;
    /**
     * Every download uses this one id, so later notifications replace earlier ones and any task's
     * cancel removes the single shared notification.
     */
    private int id = 100; // notification id
    /**
     * Set in DownloadFile.onPostExecute to the name of the most recently finished download.
     */
    public String fileName = "";
    /**
     * Set to "Taktii PPT" or "Taktii Doc" by the click handler just before a download starts; each
     * DownloadFile copies it when constructed.
     */
    private String folderName = "";
    /**
     * Index into mListFilterList, kept so onRequestPermissionsResult can start the download the
     * user tapped before the permission prompt.
     */
    private int currtentPostion;

    public ExploreTaktiiDocAdapter(Context context,List<TaktiiDocData> mList){
        this.context = context;
        this.mList = mList;
        // Both fields and the caller's argument now refer to one list, so addData changes that
        // list in place.
        this.mListFilterList = mList;
        mPermissonUtil = PermissionUtil.getInstance(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public TaktiiDocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.layout_taktii_doc_row_explore, parent, false);
        return new TaktiiDocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TaktiiDocViewHolder holder, int position) {

        // A null value skips setText, so a recycled holder keeps whatever text it showed for the
        // row it was last bound to.
        if(mListFilterList.get(holder.getAdapterPosition()).getSubject() != null) {
            holder.textViewSubjectName.setText(mListFilterList.get(holder.getAdapterPosition()).getSubject());
        }

        if(mListFilterList.get(holder.getAdapterPosition()).getTopic() != null) {
            holder.textViewTopicName.setText(mListFilterList.get(holder.getAdapterPosition()).getTopic());
        }
        if(mListFilterList.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClassName.setText(mListFilterList.get(holder.getAdapterPosition()).getClass_name());
        }

        // The position is read at click time through getAdapterPosition, so a row that has moved
        // opens its current item. A null or unrecognised doc type does nothing.
        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact and case-sensitive, for example "PDF" or "Pdf" matches none
                // of the branches.
                if(mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("pdf")){
                    showPdf(holder.getAdapterPosition());
                }else if(mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("image")){
                    //going to Show In Image
                    openDilougeShowImage(holder.getAdapterPosition());
                }else if(mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        (mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("ppt") || mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("pptx"))){
                    // Set before the download starts; each download task copies it when created.
                    folderName = "Taktii PPT";
                    downLoadAndShowPPT(holder.getAdapterPosition());
                }else if(mListFilterList.get(holder.getAdapterPosition()).getDoc_type() != null &&
                        (mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("xls") || mListFilterList.get(holder.getAdapterPosition()).getDoc_type().equals("xlsx"))){
                    // Spreadsheets share the download path with slides and differ only in the
                    // target folder.
                    folderName = "Taktii Doc";
                    downLoadAndShowPPT(holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * Only prepares the notification here; the position is passed on unchanged and the download
     * itself starts in checkStoragePermisson or after the permission result.
     */
    private void downLoadAndShowPPT(int position) {
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        build = new NotificationCompat.Builder(context);
        build.setContentTitle("Download")
                .setContentText("Download in progress")
                .setSmallIcon(R.drawable.ic_download);
        // This must come after the manager and builder are set, because DownloadFile.onPreExecute
        // calls notify on them straight away.
        checkStoragePermisson(position);
    }

    /**
     * Without storage permission this only asks for it, and the download resumes in
     * onRequestPermissionsResult with PermissionUtil.REQUEST_STORAGE. The cast needs an Activity
     * context.
     */
    private void checkStoragePermisson(int currtentPostion) {
        // The parameter shadows the field, so this line is what carries the position across the
        // permission request.
        this.currtentPostion = currtentPostion;
        if (!mPermissonUtil.checkStoragePermisson()) {
            // When permission is missing this call returns without downloading; the request code
            // is handled in onRequestPermissionsResult.
            mPermissonUtil.requestStoragePermisson((Activity) context);
        } else {
            // We already have permission, so handle as normal
            if (AppUtil.isConnectedToInternet(context)) {
                Calendar cal = Calendar.getInstance();
                // The name is built from the current milliseconds and the doc type: at 1234 ms
                // with type "pptx" it becomes "sample_paper_1234.pptx". So repeated taps write
                // separate files unless they fall in the same millisecond.
                new DownloadFile().execute(mListFilterList.get(currtentPostion).getUrl(), "sample_paper_" + cal.getTimeInMillis()+"."+mListFilterList.get(currtentPostion).getDoc_type());
            } else {
                // When offline no task starts, so the builder prepared in downLoadAndShowPPT is
                // never shown.
                Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * params[0] is the URL and params[1] the file name. The result is 1 when the body was saved
     * and null after any caught exception. As an inner class it shares the adapter's notification
     * fields and context.
     */
    private  class DownloadFile extends AsyncTask<String, Integer, Integer> {
        /**
         * Copied during construction on the main thread, so a later tap that changes folderName
         * cannot move a download that has already started.
         */
        private final String taskFolderName = folderName;
        private String taskFileName;

        protected void onPreExecute() {
            super.onPreExecute();
            // Show an empty progress bar in the notification
            build.setProgress(100, 0, false);
            mNotifyManager.notify(id, build.build());
        }

        protected Integer doInBackground(String... params) {

            // The URL is used as given; a null or malformed value ends in the
            // MalformedURLException branch.
            String fileUrl = params[0];
            // The task keeps its own copy so onPostExecute rebuilds this download's path; the
            // adapter field is set there, on the main thread.
            taskFileName = params[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // mkdir creates only this one folder directly under the external storage root; when
            // the folder already exists it leaves it alone.
            File folder = new File(extStorageDirectory, taskFolderName);
            folder.mkdir();
            File pdfFile = new File(folder, taskFileName);
            try {
                // A failure here is only logged; the FileOutputStream below opens or creates the
                // file on its own and throws FileNotFoundException if it cannot.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(fileUrl);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                // Kept as a long so total * 100 cannot overflow int for files above about 21 MB.
                long total = 0;
                try (InputStream inputStream = urlConnection.getInputStream();
                     FileOutputStream output = new FileOutputStream(pdfFile)) {
                    // getContentLength gives -1 when the server sends no length, and then the
                    // guard below skips all progress updates.
                    int totalFile_length = urlConnection.getContentLength();
                    byte[] buffer = new byte[1024];
                    int bufferLength;
                    // read returns -1 only at the end of the stream, so the loop runs until then
                    // and writes only the bytes actually read.
                    while ((bufferLength = inputStream.read(buffer)) >= 0) {
                        total += bufferLength;
                        // update progress
                        if (totalFile_length > 0) {
                            // The division is done in long arithmetic and truncates before
                            // Math.ceil: 1500 of 2000 bytes gives 150000 / 2000 = 75.
                            publishProgress((int) Math.ceil((total * 100) / totalFile_length));
                        }
                        output.write(buffer, 0, bufferLength);
                    }
                    // The try-with-resources block closes both streams after this, even when a
                    // write fails.
                    output.flush();
                }
                Log.d("test", "Image Saved in sdcard..");
                // The non-null result is what tells onPostExecute to open the file.
                return 1;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on every caught exception, so the connection is always
                // released.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Errors are logged and null is returned, so onPostExecute does not open the file.
            return null;
        }

        protected void onProgressUpdate(Integer... values) {
            // update progress in notification
            Log.wtf("values", "values " + values[0]);
            // The shown figure is one above the published value: 75 reads "Downloading 76 %", and
            // 99 reads "Downloading 100 %".
            build.setContentTitle("Downloading " + (values[0] + 1) + " %");
            // At a value of 99 or more the bar is removed and the text says complete. Below that,
            // the bar uses a maximum of 99 with the raw value.
            if (values[0] + 1 > 99) {
                build.setContentText("Download complete");
                build.setProgress(0, 0, false); // cancel progress-bar
            } else {
                build.setProgress(99, values[0], false);
            }
            // Reposting under the same id updates the existing notification instead of adding a
            // new one.
            mNotifyManager.notify(id, build.build());
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Runs on the main thread, so the adapter's public field is only written from there.
            fileName = taskFileName;
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // The path is rebuilt from the task's own folder and file name, so it matches the file
            // written in doInBackground.
            File folder = new File(extStorageDirectory, taskFolderName);
            File pdfFile = new File(folder, taskFileName);
            // A null result means doInBackground hit a caught exception; a partly written file may
            // remain but is not opened.
            if (result != null) {
                try {
                    FileOpen.openFile(context, pdfFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
            }
            // The notification is removed after both success and failure, so the "Download
            // complete" text shows only until this point.
            mNotifyManager.cancel(id);
        }
    }


    /**
     * The framework delivers permission results to an Activity or Fragment, so this method runs
     * only when the host passes the result on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only the storage request is handled; other codes are ignored.
            case PermissionUtil.REQUEST_STORAGE:
                // An empty grantResults array, which a cancelled prompt can produce, counts as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (AppUtil.isConnectedToInternet(context)) {
                        Calendar cal = Calendar.getInstance();
                        // Uses the position stored before the prompt and whatever folderName the
                        // last tap set, with a file name built the same way as in
                        // checkStoragePermisson.
                        new DownloadFile().execute(mListFilterList.get(currtentPostion).getUrl(), "sample_paper_" + cal.getTimeInMillis()+"."+mListFilterList.get(currtentPostion).getDoc_type());
                    } else {
                        Toast.makeText(context, "The Internet connection appears to be offline", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    {
                        Toast.makeText(context, "Storage permission allows us to store image in your device. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }



    /**
     * A null or empty URL makes the tap do nothing; otherwise the URL is handed to whichever app
     * handles application/pdf.
     */
    private void showPdf(int position) {
        if (mListFilterList.get(position).getUrl() != null && !mListFilterList.get(position).getUrl().equals("")) {
            Uri pdf = Uri.parse(mListFilterList.get(position).getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK allows starting the viewer from a context that is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(pdf, "application/pdf");

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Raised by startActivity when no installed app accepts the application/pdf type.
                Toast.makeText(context, "No application available to view PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void openDilougeShowImage(int position) {
        // Null topic and URL fall back to empty strings, so setText and Glide always receive a
        // non-null value.
        String image_url = "";
        String heading ="";
        if(mListFilterList.get(position).getUrl() != null) {
            image_url = mListFilterList.get(position).getUrl();
        }
        if(mListFilterList.get(position).getTopic() != null) {
            heading = mListFilterList.get(position).getTopic();
        }
        final String finalDes = mListFilterList.get(position).getDesc() != null ? mListFilterList.get(position).getDesc() : "";

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_image);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // lp is copied before the setLayout call below and applied at the end, so its MATCH_PARENT
        // size and 0.8 dim are what the window ends up with.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;

        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // These lookups work only because setContentView ran first; each id must exist in
        // layout_show_image.
        final ImageView instituImg = (ImageView) dialog.findViewById(R.id.institute_images);
        ImageView imageViewCencel = (ImageView) dialog.findViewById(R.id.image_view_cencel);
        TextView textViewDec =  (TextView) dialog.findViewById(R.id.text_view_dec);
        TextView textViewTittle =  (TextView) dialog.findViewById(R.id.text_heading);
        textViewDec.setText(finalDes);
        textViewTittle.setText(heading);
        // Glide loads the image asynchronously and shows ic_picture if the load fails.
        Glide.with(context).load(image_url)
                .error(R.drawable.ic_picture)
                .into(instituImg);
        dialog.getWindow().setAttributes(lp);

        imageViewCencel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });
        if(!dialog.isShowing()) {
            dialog.show();
        }
        // heading and image_url are reassigned above, so the anonymous listener needs these copies
        // that are never reassigned.
        String finalTopic = heading;
        String finalUrl = image_url;
        // Tapping the image opens ImageDocDetailsActivity with the extras "heading", "des" and
        // "image_url", then closes the dialog.
        instituImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageDocDetailsActivity.class);
                intent.putExtra("heading", finalTopic);
                intent.putExtra("des",finalDes);
                intent.putExtra("image_url", finalUrl);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list the rows are read from, which is the same object as mList.
        return mListFilterList.size();
    }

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
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        public TaktiiDocViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the contents of the shared list in place and then redraws every row; the clear is
     * skipped when the list is already empty.
     */
    public void  addData(List<TaktiiDocData> mList){
        if(mListFilterList.size() > 0){
            this.mListFilterList.clear();
        }
        this.mListFilterList.addAll(mList);
        notifyDataSetChanged();
    }
}
