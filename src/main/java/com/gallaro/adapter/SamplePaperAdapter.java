/*
 * Shows a list of study materials and lets the user download each file in the background and open
 * it once it is downloaded. addData supplies the list. onBindViewHolder looks up the Room download
 * table by the file name taken from each item's URL. If a row is found, the item shows the
 * completed icon and a tap opens ViewPdfActivity; otherwise the download icon enqueues a
 * WorkManager job, and a LiveData of the stored percentage drives the ring progress bar. The
 * Context given to the constructor is also used as the click listener and as the LifecycleOwner
 * for that LiveData, so it must implement both. When progress reaches 100 the row is rebound,
 * which switches it to the completed state.
 */
package com.gallaro.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.gallaro.R;
import com.gallaro.activity.ViewPdfActivity;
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

public class SamplePaperAdapter extends RecyclerView.Adapter<SamplePaperAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Receives taps on items not yet downloaded. It is set from the Context in the constructor.
     */
    public
    onClickMaterial mListner;

    /**
     * Set by addData, which keeps the caller's list by reference, so removeAllData clears the
     * caller's list too. It is null until addData is called.
     */
    public
    List<MaterialData> mListMaterial;

    public SamplePaperAdapter(Context mContext) {
        this.mContext = mContext;
        // Throws ClassCastException if the Context does not implement onClickMaterial.
        mListner = (onClickMaterial) mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_row_sample_paper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A recycled holder may still observe the percentage of the file it showed before.
        // Removing that observer here stops the old file's updates from changing this row.
        if (holder.percentageData != null) {
            holder.percentageData.removeObserver(holder.percentageObserver);
            holder.percentageData = null;
        }
        if (mListMaterial.get(position).getTitle() != null) {
            holder.tvTitle.setText(mListMaterial.get(position).getTitle());
        }
        if (mListMaterial.get(position).getClass_name() != null) {
            holder.tvClass.setText(mListMaterial.get(position).getClass_name());
        }
        if (mListMaterial.get(position).getSubject_name() != null) {
            holder.tvSubject.setText(mListMaterial.get(position).getSubject_name());
        }
        if (mListMaterial.get(position).getDecscription() != null) {
            holder.tvDescription.setText(mListMaterial.get(position).getDecscription());
        }
        // Takes the text after the last '/', so a URL ending in /papers/math.pdf gives math.pdf.
        // With no '/', lastIndexOf returns -1 and the whole URL is used.
        final String fileName = mListMaterial.get(position).getUrl().substring(mListMaterial.get(position).getUrl().lastIndexOf('/') + 1, mListMaterial.get(position).getUrl().length());
        AppUtil.showLogMessage("e", "fileName", "" + fileName);
        // A returned row puts the item in the downloaded state; null means it is shown as not yet
        // downloaded.
        final DownloadedData finalFiledownlod = DatabaseClient.getInstance(mContext).getAppDatabase().downloadDao().checkFileisAvailable(fileName,100);
        if (finalFiledownlod != null) {
            AppUtil.showLogMessage("e", "query run", "" + finalFiledownlod.getFile_name());
            holder.ivDownload.setImageResource(R.drawable.ic_download_complete);
            // Removes any download listener left from an earlier bind of this recycled holder.
            holder.ivDownload.setOnClickListener(null);
            holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtil.showLogMessage("e", "url", mListMaterial.get(position).getUrl());
                    // Only files with progress at or above 100 open. Only the type "sample paper
                    // pdf" starts the viewer; other types do nothing.
                    if (finalFiledownlod.getProgress()>=100) {
                        if (finalFiledownlod.getType().equals("sample paper pdf")) {
                            Intent intent = new Intent(mContext, ViewPdfActivity.class);
                            intent.putExtra("file_name", finalFiledownlod.getFile_name());
                            intent.putExtra("material_id", finalFiledownlod.getMaterial_id());
                            intent.putExtra("std_star", finalFiledownlod.getStd_star());
                            intent.putExtra("uriString", finalFiledownlod.getUri());
                            mContext.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(mContext,"File is download not complete.. ",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else {
            // Restores the icon saved from the layout, since a recycled holder may still show the
            // completed icon.
            holder.ivDownload.setImageDrawable(holder.downloadIcon);
            holder.ivDownload.setVisibility(View.VISIBLE);
            holder.progressbar.setVisibility(View.GONE);
            holder.ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtil.showLogMessage("e","url",mListMaterial.get(position).getUrl());
                    // Sums the byte sizes of the files directly inside the app's files directory
                    // and converts the total to KB. 2000000 KB is about 1.9 GB, which matches the
                    // 2 Gb limit in the message.
                    double length = (filelist(mContext.getFilesDir()).longValue() / 1024.0);
                    Log.e("file size",size(length));
                    if (length<2000000) {
                        startWorkManager(position, holder);
                    }
                    else {
                        Toast.makeText(mContext, "Your Download exceeds 2 Gb ,please delete data from your downloads, then download", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Tapping the card of an item that is not yet downloaded hands the item to the
            // listener instead of opening a viewer.
            holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mListMaterial.get(position).getType().equals("sample paper pdf")) {
                        if (mListner != null) {
                            mListner.onPdfClick(mListMaterial.get(position));
                        }
                    }
                }
            });
            // A new observer is added to the LifecycleOwner on each bind. The holder keeps it so
            // the next bind of this holder removes it first.
            holder.percentageData = DatabaseClient.getInstance(mContext.getApplicationContext()).getAppDatabase().downloadDao().downLoadPercentage(fileName);
            holder.percentageObserver = new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    if (integer!=null){
                        AppUtil.showLogMessage("e", "Progress", "" + integer);
                        holder.progressbar.setProgress(integer);
                        // At 100 the row switches to its completed look, and notifyItemChanged
                        // rebinds it. That bind finds the download row, takes the first branch and
                        // removes this observer.
                        if (integer>=100){
                            if (holder.progressbar.getVisibility()==View.VISIBLE){
                                holder.progressbar.setVisibility(View.GONE);
                            }
                            if (holder.ivDownload.getVisibility()==View.GONE){
                                holder.ivDownload.setVisibility(View.VISIBLE);
                            }
                            holder.ivDownload.setImageResource(R.drawable.ic_download_complete);
                            holder.ivDownload.setOnClickListener(null);
                            notifyItemChanged(position);
                        }
                        else {
                            // Below 100 the ring replaces the download icon.
                            if (holder.progressbar.getVisibility()==View.GONE){
                                holder.progressbar.setVisibility(View.VISIBLE);
                            }
                            if (holder.ivDownload.getVisibility()==View.VISIBLE){
                                holder.ivDownload.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            };
            // Requires the Context to be a LifecycleOwner. The observer also stops when that owner
            // is destroyed.
            holder.percentageData.observe((LifecycleOwner) mContext, holder.percentageObserver);

        }


    }

    public void removeAllData() {
        // Clears the stored list in place, then redraws. With a null list it only notifies.
        if (mListMaterial != null && !mListMaterial.isEmpty()) {
            mListMaterial.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Running total used by filelist, reset at the start of each call.
     */
    long length = 0;

    private Long filelist(File rootFolder) {
        length = 0;
        File[] files = rootFolder.listFiles();
        for (File file : files) {
            Log.e("TXT", file.getName());
            length += file.length();
        }
        return length;
    }

    /**
     * Takes a size in KB. For example, 1536 gives "1.50 MB" and 512 gives "512.00 KB". Exactly
     * 1024 stays in KB as "1024.00 KB", because the test is strictly greater than 1.
     */
    public String size(double length) {
        double size;
        size = length / 1024.0;// in MB
        DecimalFormat e = new DecimalFormat("0.00");
        if (size > 1) {
            return e.format(size).concat(" MB");
        }
        return e.format(length).concat(" KB");
    }

    @Override
    public int getItemCount() {
        // Returns zero before addData, so the adapter can be attached before data arrives.
        return (mListMaterial != null) ? mListMaterial.size() : 0;
    }


    public void addData(List<MaterialData> mListMaterial) {
        this.mListMaterial = mListMaterial;
        notifyDataSetChanged();
    }


    private void startWorkManager(final int pos, final ViewHolder holder) {
        // Packs the item's fields into the job's input. std_star is always sent as "1".
        final MaterialData material_data = mListMaterial.get(pos);
        Data.Builder builder = new Data.Builder();
        builder.putString("url", material_data.getUrl());
        builder.putString("type", material_data.getType());
        builder.putString("title", material_data.getTitle());
        builder.putString("material_id", material_data.getMaterial_id());
        builder.putString("decscription", material_data.getDecscription());
        builder.putString("std_star", "1");

        // The job waits for a connected network, a battery that is not low and storage that is not
        // low. Charging is not required.
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();

        final String fileName = material_data.getUrl().substring(material_data.getUrl().lastIndexOf('/') + 1, material_data.getUrl().length());
        final OneTimeWorkRequest workFirst =
                new OneTimeWorkRequest.Builder(StudyMaterialDownloadWork.class)
                        .setConstraints(constraints)
                        .addTag(fileName)
                        .setInputData(builder.build())
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MICROSECONDS)
                        .build();
        final WorkManager workManager = WorkManager.getInstance();
        // The unique name is the file name with REPLACE, so tapping the same file again cancels
        // the earlier job and starts this one. The tag lets other code find the job by file name.
        workManager.enqueueUniqueWork(fileName, ExistingWorkPolicy.REPLACE, workFirst);
        final androidx.lifecycle.LiveData<WorkInfo> workInfoData = workManager.getWorkInfoByIdLiveData(workFirst.getId());
        workInfoData
                .observeForever(new androidx.lifecycle.Observer<WorkInfo>() { // WorkManager 2 gives androidx LiveData, which the support activity cannot own
                    @Override
                    public void onChanged(@Nullable WorkInfo workInfo) {
                        if (workInfo != null) {
                            // A blocked job is cancelled, and the row returns to the download icon
                            // so the user can tap it again.
                            if (workInfo.getState() == WorkInfo.State.BLOCKED) {
                                workManager.cancelWorkById(workFirst.getId());
                                holder.progressbar.setVisibility(View.GONE);
                                holder.ivDownload.setVisibility(View.VISIBLE);
                            }
                            if (workInfo.getState() == WorkInfo.State.FAILED) {
                                holder.progressbar.setVisibility(View.GONE);
                                holder.ivDownload.setVisibility(View.VISIBLE);
                            }
                            // Only the RUNNING state shows the ring. Its value comes from the
                            // percentage observer set in onBindViewHolder.
                            if (workInfo.getState() == WorkInfo.State.RUNNING) {
                                holder.progressbar.setVisibility(View.VISIBLE);
                                holder.ivDownload.setVisibility(View.GONE);
                            } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            }
                            // observeForever has no owner to stop it, so the observer removes
                            // itself once the job succeeds, fails or is cancelled.
                            if (workInfo.getState().isFinished()) {
                                workInfoData.removeObserver(this);
                            }
                        }
                    }
                });

    }


    public
    interface onClickMaterial {
        /**
         * Called with the tapped item when its file is not downloaded yet.
         */
        void onPdfClick(MaterialData material_data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_title)
        TextView tvLabelTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label_class)
        TextView tvLabelClass;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_label_subject)
        TextView tvLabelSubject;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_label_description)
        TextView tvLabelDescription;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.iv_download)
        ImageView ivDownload;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.progressbar)
        RingProgressBar progressbar;
        /**
         * The icon the layout gives the download button, kept so binding can restore it.
         */
        Drawable downloadIcon;
        /**
         * The percentage LiveData and its observer from the current bind, stored so the next bind
         * can detach them.
         */
        LiveData<Integer> percentageData;
        Observer<Integer> percentageObserver;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            downloadIcon = ivDownload.getDrawable();
        }
    }
}
