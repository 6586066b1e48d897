/*
 * Shows the stored downloads as cards in a RecyclerView and lets the user open or delete each one.
 * addData supplies the list, and binding reads it by position to fill the text, pick a thumbnail
 * by type and attach click handlers. Each holder also observes a database LiveData of that file's
 * download percentage. It shows the ring progress until the value reaches 100, then the delete
 * icon. Deleting asks for confirmation, removes the file from app storage and its database row on
 * a background thread, then drops the item from the list on the UI thread.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.gallaro.R;
import com.gallaro.activity.ImageDocDetailsActivity;
import com.gallaro.activity.ViewPdfActivity;
import com.gallaro.activity.ViewVideoActivity;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;
import com.gallaro.utils.AppUtil;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DownLoadedDataAdapter extends RecyclerView.Adapter<DownLoadedDataAdapter.ViewHolder> {

    /**
     * Used for inflating, image loading, dialogs and starting activities. Binding also casts it to
     * LifecycleOwner, so it must be an activity or other lifecycle owner.
     */
    private Context mContext;
    /**
     * Null until addData is called. The adapter keeps the caller's list itself, so removals in
     * BackgroundTask change that same list.
     */
    public List<DownloadedData> mListMaterial;

    public DownLoadedDataAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_downloaded_material, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Text fields are written only for non-null values. The item is fetched from the list again
     * for each field rather than held in a local.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //type
        if (mListMaterial.get(position).getType() != null) {
            holder.tvType.setText(mListMaterial.get(position).getType());
        }

        //title
        if (mListMaterial.get(position).getTitle() != null) {
            holder.tvTitle.setText(mListMaterial.get(position).getTitle());
        }
        //date get from database
        if (mListMaterial.get(position).getDownLoadDate() != null) {
            // Stored dates hold dot-separated year, month, day, hour, minute and second. They are
            // shown as full month name, two-digit day and four-digit year. A string that doesn't
            // match the input pattern leaves the date text untouched and only logs the
            // ParseException.
            String inputPattern = "yyyy.MM.dd.HH.mm.ss";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            Date date = null;
            try {
                date = inputFormat.parse(mListMaterial.get(position).getDownLoadDate());
                String outputPattern = "MMMM dd, yyyy";
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                String str = outputFormat.format(date);
                holder.tvDate.setText(str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        //description
        if (mListMaterial.get(position).getDecscription() != null) {
            holder.tvDescription.setText(mListMaterial.get(position).getDecscription());
        }

        //for doc
        if (mListMaterial.get(position).getType() != null && mListMaterial.get(position).getType().equals("doc")) {
            // Doc thumbnails load from the URL and fall back to a picture drawable on error. These
            // branches match exact, case-sensitive type strings, and a type that matches none of
            // them leaves the image view as it was.
            String imageUrl = mListMaterial.get(position).getUrl();
            ((RequestBuilder) Glide.with(mContext).load(imageUrl).
                    error(R.drawable.ic_picture)).into(holder.ivDoc);
        }//for video
        else if (mListMaterial.get(position).getType() != null && mListMaterial.get(position).getType().equals("video")) {
            AppUtil.showLogMessage("e", "video url", mListMaterial.get(position).getUrl());
            // Glide's frame option takes microseconds, so the thumbnail is the video frame six
            // seconds in.
            RequestOptions requestOptions = new RequestOptions().frame(6000000);
            Glide.with(mContext).load(mListMaterial.get(position).getUrl()).apply(requestOptions).into(holder.ivDoc);
        }//for PDF
        else if (mListMaterial.get(position).getType() != null && (mListMaterial.get(position).getType().equals("pdf") ||
                mListMaterial.get(position).getType().equals("sample paper pdf"))) {
            // Both PDF types share a fixed drawable rather than a loaded preview.
            holder.ivDoc.setImageResource(R.drawable.ic_pdf_teacher);
        }//for image
        else if (mListMaterial.get(position).getType() != null && mListMaterial.get(position).getType().equals("image")) {
            {
                // A null image URL skips loading entirely.
                if (mListMaterial.get(position).getUrl() != null) {
                    ((RequestBuilder) Glide.with(mContext).load(mListMaterial.get(position).getUrl()).
                            error(R.drawable.ic_picture)).into(holder.ivDoc);
                }
            }
        }
        //delete file called on delete click
        holder.deleteDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog and the background delete act on the position captured
                // at bind time.
                askUserToDelete(position);
            }
        });

        holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.showLogMessage("e", "url", mListMaterial.get(position).getUrl());
                // Items open only once their stored progress is at least 100; otherwise a toast
                // says the download is unfinished.
                if (mListMaterial.get(position).getProgress() >= 100) {
                    // getType is called here without a null check, so a fully downloaded item must
                    // have a non-null type.
                    if (mListMaterial.get(position).getType().equals("pdf")) {
                        Intent intent = new Intent(mContext, ViewPdfActivity.class);
                        // Local PDFs open from their stored URI, along with the file name,
                        // material id and star value.
                        intent.putExtra("uriString", mListMaterial.get(position).getUri());
                        intent.putExtra("file_name", mListMaterial.get(position).getFile_name());
                        intent.putExtra("material_id", mListMaterial.get(position).getMaterial_id());
                        intent.putExtra("std_star",mListMaterial.get(position).getStd_star());
                        mContext.startActivity(intent);
                    } else if (mListMaterial.get(position).getType().equals("sample paper pdf")) {
                        // Sample papers pass the same extras except the material id.
                        Intent intent = new Intent(mContext, ViewPdfActivity.class);
                        intent.putExtra("uriString", mListMaterial.get(position).getUri());
                        intent.putExtra("file_name", mListMaterial.get(position).getFile_name());
                        intent.putExtra("std_star",mListMaterial.get(position).getStd_star());
                        mContext.startActivity(intent);
                    } else if (mListMaterial.get(position).getType().equals("image")) {
                        openDilougeShowImage(position);
                    } else if (mListMaterial.get(position).getType().equals("video")) {

                        // Video playback uses the remote URL rather than a local copy, so it
                        // requires a network connection.
                        if(AppUtil.isConnectedToInternet(mContext)) {
                            Intent intent = new Intent(mContext, ViewVideoActivity.class);
                            intent.putExtra("url", mListMaterial.get(position).getUrl());
                            intent.putExtra("file_name", mListMaterial.get(position).getFile_name());
                            intent.putExtra("material_id", mListMaterial.get(position).getMaterial_id());
                            intent.putExtra("std_star", mListMaterial.get(position).getStd_star());
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext,"Check your Internet Connection",Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    Toast.makeText(mContext, "File download not complete.. ", Toast.LENGTH_SHORT).show();
                }


            }
        });

        //observe download progress from database
        if (holder.progressData != null) {
            // A recycled holder may still be observing the LiveData of the row it showed before.
            // Removing that observer first stops old progress updates from driving this row's
            // views.
            holder.progressData.removeObserver(holder.progressObserver);
        }
        // The query is keyed by file name, so rows that share a file name share progress.
        holder.progressData = DatabaseClient.getInstance(FacebookSdk.getApplicationContext()).getAppDatabase()
                .downloadDao().downLoadPercentage(mListMaterial.get(position).getFile_name());
        holder.progressObserver = new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer progress) {
                        // Null emissions are ignored and leave the views as they are.
                        if (progress != null) {
                            AppUtil.showLogMessage("e", "Progress", progress + "");
                            holder.progressbar.setProgress(progress);
                            // At 100 or more the ring is hidden and the delete icon shown; below
                            // 100 it is the reverse. Visibility is changed only when it differs
                            // from the wanted state.
                            if (progress >= 100) {
                                holder.progressbar.setVisibility(View.GONE);
                                holder.deleteDownloads.setVisibility(View.VISIBLE);
                            } else {
                                if (holder.progressbar.getVisibility() == View.GONE)
                                    holder.progressbar.setVisibility(View.VISIBLE);

                                if (holder.deleteDownloads.getVisibility() == View.VISIBLE)
                                    holder.deleteDownloads.setVisibility(View.GONE);
                            }
                        }
                    }
                };
        // Observation follows the context's lifecycle, so updates stop when that owner is
        // destroyed.
        holder.progressData.observe((LifecycleOwner) mContext, holder.progressObserver);
    }

    //delete method
    private void askUserToDelete(final int position) {
        // Only the Delete button starts BackgroundTask for the given position; Cancel just closes
        // the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure to delete?");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The task runs only when there is a non-empty list to remove from.
                if (DownLoadedDataAdapter.this.mListMaterial != null && !DownLoadedDataAdapter.this.mListMaterial.isEmpty())
                    new BackgroundTask().execute(position);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs before addData.
        return mListMaterial != null ? mListMaterial.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    public void addData(List<DownloadedData> list) {
        mListMaterial = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_doc)
        ImageView ivDoc;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.delete_downloads)
        ImageView deleteDownloads;
        @BindView(R.id.progressbar)
        RingProgressBar progressbar;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        /**
         * Both fields persist across rebinds so that the next bind can detach the previous
         * observer.
         */
        LiveData<Integer> progressData;
        Observer<Integer> progressObserver;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Runs file and database deletion off the UI thread and applies the list change back on it.
     */
    class BackgroundTask extends AsyncTask<Integer, Void, Boolean> {

        /**
         * Set in doInBackground and read in onPostExecute, so one task instance handles exactly
         * one position.
         */
        int position;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The item leaves the list only when a matching database row was found and deleted.
            // Otherwise the list and the screen stay as they were.
            if (aBoolean) {
                //this is the code to delete the item from the list
                mListMaterial.remove(position);
                notifyDataSetChanged();
            }
        }

        /**
         * The file is resolved by its stored name inside the app's internal files directory. That
         * same name also keys the database lookup.
         */
        @Override
        protected Boolean doInBackground(Integer... pos) {

            //getting the item position
            position = pos[0];

            //creating a file
            File file = new File(FacebookSdk.getApplicationContext().getFilesDir(), mListMaterial.get(position).getFile_name());

            //deleting the file
            if (file.exists()) {
                // The file is removed whether or not a database row exists, and the result of
                // delete is not checked.
                file.delete();
            }

            //delete from database
            DownloadedData data = DatabaseClient.getInstance(FacebookSdk.getApplicationContext()).getAppDatabase()
                    .downloadDao()
                    .findByDownloadname(mListMaterial.get(position).getFile_name());

            // The return value reflects only the database deletion.
            if (data != null) {
                DatabaseClient.getInstance(FacebookSdk.getApplicationContext()).getAppDatabase()
                        .downloadDao()
                        .delete(data);
                Log.e("delete file name",mListMaterial.get(position).getFile_name());
                return true;
            }
            return false;
        }
    }

    /**
     * Shows the image with its title and description in a dialog. Tapping the image opens the
     * detail activity with the same three values.
     */
    private void openDilougeShowImage(int position) {

        // Null fields default to empty strings, so the dialog texts and intent extras are never
        // null.
        String topic = "";
        String des = "";
        String imageUrl = "";
        if (mListMaterial.get(position).getUrl() != null) {
            imageUrl = mListMaterial.get(position).getUrl();
        }

        if (mListMaterial.get(position).getTitle() != null) {
            topic = mListMaterial.get(position).getTitle();
        }
        if (mListMaterial.get(position).getDecscription() != null) {
            des = mListMaterial.get(position).getDecscription();
        }
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_image);
        // wmlp starts as a copy of the dialog window's current attributes and is applied further
        // down, after setLayout.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        // This wrap-content size is replaced when wmlp, with match-parent width and height and a
        // 0.8 dim amount, is set below.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.institute_images);
        ImageView image_view_cencel = (ImageView) dialog.findViewById(R.id.image_view_cencel);
        TextView text_view_dec = (TextView) dialog.findViewById(R.id.text_view_dec);
        TextView text_heading = (TextView) dialog.findViewById(R.id.text_heading);
        text_view_dec.setText(des);
        text_heading.setText(topic);
        ((RequestBuilder) Glide.with(mContext).load(imageUrl).error(R.drawable.ic_picture)).into(imageView);
        dialog.getWindow().setAttributes(wmlp);
        image_view_cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing())
            dialog.show();

        // topic, imageUrl and des are reassigned above, so the anonymous listener needs unchanging
        // copies to capture.
        String finalTopic = topic;
        String finalUrl = imageUrl;
        String finalDes = des;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imageIntent = new Intent(mContext, ImageDocDetailsActivity.class);
                imageIntent.putExtra("heading", finalTopic);
                imageIntent.putExtra("des", finalDes);
                imageIntent.putExtra("image_url", finalUrl);
                mContext.startActivity(imageIntent);
                // The dialog is closed after starting the activity so it is not left open on
                // return.
                dialog.dismiss();
            }
        });
    }
}
