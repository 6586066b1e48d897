/*
 * Shows a list of study materials in a RecyclerView, one card per item, with a preview chosen by
 * item type and a download button. Binding looks up the item's file name in the local download
 * table. If a row is found, the card opens the saved copy. Otherwise the card opens the item
 * directly and the download button starts a WorkManager job, as long as the user has paid and the
 * app's files total under about 2 GB. Each holder keeps the LiveData and observers it follows for
 * download percentage and work state, and every bind detaches them first, so a recycled holder
 * stops following the previous item. The context must be both an onClickMaterial and a
 * LifecycleOwner.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.FacebookSdk;
import com.gallaro.R;
import com.gallaro.activity.ImageDocDetailsActivity;
import com.gallaro.activity.OpenDocumentWebViewActivity;
import com.gallaro.activity.ViewPdfActivity;
import com.gallaro.activity.ViewVideoActivity;
import com.gallaro.model.MaterialData;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.DownloadedData;
import com.gallaro.utils.AppUtil;
import com.gallaro.workmanager.StudyMaterialDownloadWork;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Set in the constructor by casting the context; pdf card clicks in the not-downloaded branch
     * go through it.
     */
    public onClickMaterial mListner;
    /**
     * The caller's list itself is kept, so addData and outside changes to it alter what the
     * adapter shows.
     */
    public List<MaterialData> mListMaterial;
    /**
     * Gates the download button and the not-downloaded card clicks, and it is read when a click
     * fires, not when the row binds.
     */
    public boolean isPaidSuccessFull;

    public void setPaidSuccessFull(boolean paidSuccessFull) {
        isPaidSuccessFull = paidSuccessFull;
        // Makes every visible row bind again after the flag changes.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_study_material, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Receives pdf items clicked before they have a downloaded copy.
     */
    public interface onClickMaterial {
        void onPdfClick(MaterialData materialData);
    }

    public MaterialAdapter(Context mContext, List<MaterialData> list) {
        this.mContext = mContext;
        // Throws ClassCastException unless the context implements onClickMaterial; binding also
        // casts the same context to LifecycleOwner.
        mListner = (onClickMaterial) mContext;
        this.mListMaterial = list;

    }

    /**
     * Fills one row. The click listeners capture the position passed here, so they act on the item
     * that was bound.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder view, final int position) {
        // Holders are recycled, so observers left by an earlier item are removed first; without
        // this, that item's download progress would keep changing this row's views.
        if (view.percentLiveData != null) {
            view.percentLiveData.removeObserver(view.percentObserver);
            view.percentLiveData = null;
        }
        if (view.workLiveData != null) {
            view.workLiveData.removeObserver(view.workObserver);
            view.workLiveData = null;
        }

        // A null title or description leaves the text view as it was.
        if (mListMaterial.get(position).getTitle() != null) {
            view.tvTitle.setText(mListMaterial.get(position).getTitle());
        }
        if (mListMaterial.get(position).getDecscription() != null) {
            view.tvDescription.setText(mListMaterial.get(position).getDecscription());
        }

        // Video shows a frame loaded from the URL, pdf a fixed icon, and image the loaded picture
        // with a fallback icon; doc, null or any other type sets no preview.
        if (mListMaterial.get(position).getType() != null && mListMaterial.get(position).getType().equals("doc")) {
            // No preview is loaded for documents.
            mListMaterial.get(position).getUrl();
        } else if (mListMaterial.get(position).getType() != null && mListMaterial.get(position).getType().equals("video")) {
            // Glide takes the frame time in microseconds, so this asks for the frame at 17
            // seconds.
            RequestOptions requestOptions = new RequestOptions().frame(17000000L);
            Glide.with(mContext).load(mListMaterial.get(position).getUrl()).apply(requestOptions).into(view.ivDoc);

        } else if (mListMaterial.get(position).getType() != null && mListMaterial.get(position).getType().equals("pdf")) {
            view.ivDoc.setImageResource(R.drawable.ic_pdf_teacher);

        } else if (mListMaterial.get(position).getType() != null && mListMaterial.get(position).getType().equals("image")) {
            if (mListMaterial.get(position).getUrl() != null) {
                Glide.with(mContext).load(mListMaterial.get(position).getUrl()).error(R.drawable.ic_picture).into(view.ivDoc);
            }


        }


        // The file name is the URL text after the last '/', for example "a/b/notes.pdf" gives
        // "notes.pdf". A URL with no '/' gives the whole string, and a null URL gives an empty name.
        String filename = mListMaterial.get(position).getUrl() == null ? "" : mListMaterial.get(position).getUrl().substring(mListMaterial.get(position).getUrl().lastIndexOf('/') + 1, mListMaterial.get(position).getUrl().length());
        AppUtil.showLogMessage("e", "fileName", "" + filename);

        // A non-null result is treated as a downloaded file: the button shows the completed icon,
        // its click is cleared, and the card opens the saved copy.
        DownloadedData finalFiledownlod = DatabaseClient.getInstance(mContext).getAppDatabase().downloadDao().checkFileisAvailable(filename, 100);
        if (finalFiledownlod != null) {
            AppUtil.showLogMessage("e", "query run", "" + finalFiledownlod.getFile_name());
            view.ivDownload.setImageResource(R.drawable.ic_download_complete);
            view.ivDownload.setOnClickListener(null);


            view.cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AppUtil.showLogMessage("e", "url", mListMaterial.get(position).getUrl());
                    // The stored row captured at bind time is checked again on click; below 100
                    // only a toast is shown.
                    if (finalFiledownlod.getProgress() >= 100) {
                        // equals is called on the stored row's type, so that type must be non-null
                        // here.
                        if (finalFiledownlod.getType().equals("pdf")) {

                            Intent intent = new Intent(mContext, ViewPdfActivity.class);
                            intent.putExtra("file_name", finalFiledownlod.getFile_name());
                            intent.putExtra("material_id", finalFiledownlod.getMaterial_id());
                            intent.putExtra("std_star", finalFiledownlod.getStd_star());
                            intent.putExtra("uriString", finalFiledownlod.getUri());
                            mContext.startActivity(intent);


                        } else if (finalFiledownlod.getType().equals("doc")) {
                            // Documents are not opened from here.
                        } else if (finalFiledownlod.getType().equals("image")) {
                            openDilougeShowImage(position);
                        } else if (mListMaterial.get(position).getType().equals("video")) {
                            // A video is handed over by its stored URL and only started while
                            // online; offline, a toast is shown instead.
                            if (AppUtil.isConnectedToInternet(mContext)) {
                                Intent intent = new Intent(mContext, ViewVideoActivity.class);
                                intent.putExtra("url", finalFiledownlod.getUrl());
                                intent.putExtra("material_id", finalFiledownlod.getMaterial_id());
                                intent.putExtra("std_star", finalFiledownlod.getStd_star());
                                intent.putExtra("file_name", finalFiledownlod.getFile_name());
                                mContext.startActivity(intent);
                            } else {
                                Toast.makeText(mContext, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "File is download not complete.. ", Toast.LENGTH_SHORT).show();

                    }


                }
            });
        } else {
            view.ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    AppUtil.showLogMessage("e", "url", mListMaterial.get(position).getUrl());
                    if (isPaidSuccessFull) {
                        // Sums the byte sizes of the entries in the app's private files directory,
                        // then divides by 1024 to get KB.
                        Long fileSIze = filelist(mContext.getFilesDir());
                        double fileSize = (double) fileSIze / 1024;
                        Log.e("file size", size(fileSize));
                        // 2E06 KB is about 1.9 GB. For example, 1,500,000 KB (about 1.43 GB)
                        // starts the download, while 2,100,000 KB shows the toast.
                        if (fileSize < 2E06) {

                            // The holder passed here is observed after the work starts; the
                            // observer is detached when the holder is bound again.
                            startWorkManager(position, view);

                        } else {
                            Toast.makeText(mContext, "Your Download exceeds 2 Gb ,please delete data from your downloads, then download", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        Toast.makeText(mContext, "Please Purchase First", Toast.LENGTH_SHORT).show();

                    }
                }
            });


            view.cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    AppUtil.showLogMessage("e", "url", mListMaterial.get(position).getUrl());
                    if (isPaidSuccessFull) {
                        // equals is called on the list item's type, so it must be non-null. A pdf
                        // goes to the listener, and the other types open a dialog or activity
                        // directly.
                        if (mListMaterial.get(position).getType().equals("pdf")) {
                            if (mListner != null) {

                                mListner.onPdfClick(mListMaterial.get(position));


                            }
                        } else if (mListMaterial.get(position).getType().equals("doc")) {
                            // Documents are not opened from here.
                        } else if (mListMaterial.get(position).getType().equals("image")) {
                            openDilougeShowImage(position);
                        } else if (mListMaterial.get(position).getType().equals("video")) {
                            // Unlike the downloaded branch, this opens the video with the list
                            // item's own URL and without an internet check.
                            Intent intent = new Intent(mContext, ViewVideoActivity.class);
                            intent.putExtra("url", mListMaterial.get(position).getUrl());
                            intent.putExtra("material_id", mListMaterial.get(position).getMaterial_id());
                            intent.putExtra("std_star", mListMaterial.get(position).getStd_star());
                            intent.putExtra("file_name", mListMaterial.get(position).getFile_name());
                            mContext.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(mContext, "Please Purchase First", Toast.LENGTH_SHORT).show();

                    }
                }
            });

            // The observer is kept on the holder and removed when the holder is bound again.
            view.percentLiveData = DatabaseClient.getInstance(FacebookSdk.getApplicationContext())
                    .getAppDatabase().downloadDao().downLoadPercentage(filename);
            // The observer is stored on the holder in the same expression so that the next bind
            // can remove it. It is tied to the context's lifecycle, while the DAO is reached
            // through the FacebookSdk application context.
            view.percentLiveData.observe(((LifecycleOwner) mContext), view.percentObserver = new Observer<Integer>() {
                        @Override
                        public void onChanged(@Nullable Integer per) {

                            // Null percentages are ignored.
                            if (per != null) {
                                AppUtil.showLogMessage("e", "Progress", "" + per);
                                view.progressbar.setProgress(per);
                                // At 100 or more, the ring gives way to the completed icon and the
                                // button's click is cleared. notifyItemChanged then binds the row
                                // again, which takes the downloaded branch once the lookup finds
                                // the file.
                                if (per >= 100) {
                                    if (view.progressbar.getVisibility() == View.VISIBLE) {
                                        view.progressbar.setVisibility(View.GONE);

                                    }
                                    if (view.ivDownload.getVisibility() == View.GONE) {
                                        view.ivDownload.setVisibility(View.VISIBLE);
                                    }

                                    view.ivDownload.setImageResource(R.drawable.ic_download_complete);
                                    view.ivDownload.setOnClickListener(null);
                                    notifyItemChanged(position);


                                } else {
                                    // Below 100 the ring shows and the download button hides; the
                                    // visibility checks change only what differs.
                                    if (view.progressbar.getVisibility() == View.GONE) {
                                        view.progressbar.setVisibility(View.VISIBLE);
                                    }
                                    if (view.ivDownload.getVisibility() == View.VISIBLE) {
                                        view.ivDownload.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Running total written by filelist; it is a field, but each call resets it to 0.
     */
    long length;

    /**
     * Adds up length() of the direct entries of dir without descending into subdirectories. For
     * example, files of 300 and 700 bytes give 1000.
     */
    private Long filelist(File dir) {
        length = 0;
        File[] listFile = dir.listFiles();
        for (File f : listFile) {
            Log.e("TXT", f.getName());
            length = length + f.length();


        }

        return length;
    }

    /**
     * Formats a size given in KB with two decimals, switching to MB above 1024 KB. 2048 gives
     * "2.00 MB", 512 gives "512.00 KB", and exactly 1024 stays "1024.00 KB" because mb must exceed
     * 1.
     */
    public String size(double kb) {
        double mb = kb / 1024;
        DecimalFormat df = new DecimalFormat("0.00");
        if (mb > 1) {
            return df.format(mb)
                    .concat(" MB");
        } else {
            return df.format(kb)
                    .concat(" KB");
        }
    }

    @Override
    public int getItemCount() {
        return mListMaterial.size();
    }

    /**
     * Appends to the shared list and makes every row bind again.
     */
    public void addData(List<MaterialData> mList) {
        mListMaterial.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views plus the LiveData and observers attached for it, so a later bind can
     * detach them when the holder is reused.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_doc)
        ImageView ivDoc;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.iv_download)
        ImageView ivDownload;
        @BindView(R.id.progressbar)
        RingProgressBar progressbar;
        @BindView(R.id.card_view_main)
        android.support.v7.widget.CardView cardViewMain;
        /**
         * Download-percentage source and its observer, set in the not-downloaded branch of
         * onBindViewHolder.
         */
        LiveData<Integer> percentLiveData;
        Observer<Integer> percentObserver;
        /**
         * Work-state source and its observer, set by startWorkManager and cleared when the work
         * finishes or the holder is bound again.
         */
        androidx.lifecycle.LiveData<WorkInfo> workLiveData;
        androidx.lifecycle.Observer<WorkInfo> workObserver;


        public ViewHolder(View view) {
            super(view);

            // Fills the @BindView fields through MaterialAdapter$ViewHolder_ViewBinding, which
            // fails if a view is missing from the row layout.
            ButterKnife.bind(this, view);


        }
    }

    /**
     * Shows the item's image, title and description in a centered dialog; null values become empty
     * strings.
     */
    private void openDilougeShowImage(int position) {
        String image_url = "";
        String topic = "";
        String des = "";
        if (mListMaterial.get(position).getUrl() != null) {
            image_url = mListMaterial.get(position).getUrl();
        }
        if (mListMaterial.get(position).getTitle() != null) {
            topic = mListMaterial.get(position).getTitle();
        }
        if (mListMaterial.get(position).getDecscription() != null) {
            des = mListMaterial.get(position).getDecscription();
        }

        final String finalTopic = topic;
        final String finalDes = des;
        final String finalUrl = image_url;
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_image);
        // These params are copied before setLayout and applied afterwards, so their MATCH_PARENT
        // size and 0.80 dim replace the WRAP_CONTENT size.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.dimAmount = 0.80f;
        final Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        final ImageView imageView = dialog.findViewById(R.id.institute_images);
        final ImageView imageViewCencle = dialog.findViewById(R.id.image_view_cencel);
        final TextView textViewDes = dialog.findViewById(R.id.text_view_dec);
        final TextView textViewHeading = dialog.findViewById(R.id.text_heading);
        textViewDes.setText(finalDes);
        textViewHeading.setText(finalTopic);
        // Loads the image and falls back to the picture icon on error.
        Glide.with(mContext).load(image_url).error(R.drawable.ic_picture).into(imageView);
        dialog.getWindow().setAttributes(lWindowParams);
        imageViewCencle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Tapping the image opens the detail screen with the same heading, description and URL,
        // then closes the dialog.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageDocDetailsActivity.class);
                intent.putExtra("heading", finalTopic);
                intent.putExtra("des", finalDes);
                intent.putExtra("image_url", finalUrl);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the item's URL in the web view activity.
     */
    private void showPdf(int pos) {
        Intent intent = new Intent(mContext, OpenDocumentWebViewActivity.class);
        intent.putExtra("url", mListMaterial.get(pos).getUrl());
        mContext.startActivity(intent);
    }

    /**
     * Enqueues one download for the item and shows its state on the given holder. The item's URL
     * must be non-null, because the work name is cut from it.
     */
    private void startWorkManager(int position, @NonNull ViewHolder view) {
        final MaterialData materialData = mListMaterial.get(position);

        // Worker input: the item's URL, type, title, id, description and std_star under fixed
        // keys.
        final Data.Builder data = new Data.Builder();
        data.putString("url", materialData.getUrl());
        data.putString("type", materialData.getType());
        data.putString("title", materialData.getTitle());
        data.putString("material_id", materialData.getMaterial_id());
        data.putString("decscription", materialData.getDecscription());
        data.putString("std_star", materialData.getStd_star());

        // The download waits for a network connection, a battery that is not low and storage that
        // is not low; charging is not needed.
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();

        // Uses the same file name rule as binding, serving as both the tag and the unique work
        // name.
        String workString = materialData.getUrl().substring(materialData.getUrl().lastIndexOf('/') + 1, materialData.getUrl().length());
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(StudyMaterialDownloadWork.class)
                .setConstraints(constraints)
                .addTag(workString)
                .setInputData(data.build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MICROSECONDS)
                .build();
        WorkManager manager = WorkManager.getInstance();

        // REPLACE means a second tap on the same file cancels the earlier request and runs this
        // one.
        manager.enqueueUniqueWork(workString, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
        final androidx.lifecycle.LiveData<WorkInfo> workInfoLiveData = manager.getWorkInfoByIdLiveData(oneTimeWorkRequest.getId());
        // Stored on the holder so the next bind can remove the observer.
        view.workLiveData = workInfoLiveData;
        // observeForever has no lifecycle, so this observer stays attached until it removes itself
        // on a finished state or the holder is bound again.
        workInfoLiveData.observeForever(view.workObserver = new androidx.lifecycle.Observer<WorkInfo>() { // WorkManager 2 gives androidx LiveData, which the support activity cannot own
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                if (workInfo != null) {
                    if (workInfo.getState().isFinished()) {
                        // Removes this observer once the work reaches a finished state. The
                        // holder's reference is cleared only if it still points at this work.
                        workInfoLiveData.removeObserver(this);
                        if (view.workLiveData == workInfoLiveData) {
                            view.workLiveData = null;
                        }
                    }

                    // A blocked request is cancelled and the download button comes back.
                    if (workInfo.getState() == WorkInfo.State.BLOCKED) {
                        manager.cancelWorkById(oneTimeWorkRequest.getId());
                        view.progressbar.setVisibility(View.GONE);
                        view.ivDownload.setVisibility(View.VISIBLE);


                    }
                    // A failed download restores the button so it can be tapped again.
                    if (workInfo.getState() == WorkInfo.State.FAILED) {

                        view.progressbar.setVisibility(View.GONE);
                        view.ivDownload.setVisibility(View.VISIBLE);

                    }

                    // While running, the ring replaces the button. Success changes nothing here,
                    // because the percentage observer shows completion.
                    if (workInfo.getState() == WorkInfo.State.RUNNING) {

                        view.progressbar.setVisibility(View.VISIBLE);
                        view.ivDownload.setVisibility(View.GONE);


                    } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {

                    }


                }
            }
        });
    }


}
