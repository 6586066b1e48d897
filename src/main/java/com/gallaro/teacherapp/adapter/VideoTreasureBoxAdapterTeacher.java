/*
 * Lists a teacher's saved YouTube videos, each with a thumbnail, heading, class, subject,
 * description and creation date. For rows with a video URL, Picasso loads the video's YouTube
 * thumbnail, and a tap opens PlayVideoActivityTeacher only once that thumbnail has loaded. The
 * delete icon opens a confirmation dialog, and Yes passes the item id and position to
 * RemoveVideoListener without touching the list. removeFromList is the public method that actually
 * drops a row and notifies the view. addPersonalDetail appends items and redraws every row.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.DateTypeTeacher;
import com.gallaro.teacherapp.Utils.TargetCallbackTeacher;
import com.gallaro.teacherapp.Utils.YoutubeHelperTeacher;
import com.gallaro.teacherapp.activity.PlayVideoActivityTeacher;
import com.gallaro.teacherapp.model.AddingTeachingDetailModelTeacher;
import com.gallaro.teacherapp.model.TresureBoxDataModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoTreasureBoxAdapterTeacher extends RecyclerView.Adapter<VideoTreasureBoxAdapterTeacher.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so addPersonalDetail and
     * removeFromList change the caller's list object.
     */
    private List<TresureBoxDataModelTeacher> professionalDetailsModels = new ArrayList<>();

    /**
     * Receives the id and position of an item the user confirmed for deletion.
     */
    private RemoveVideoListener removeProfessionalDetailListenter;
    /**
     * Passed unchanged to PlayVideoActivityTeacher as the teacher_type extra.
     */
    private String teacherType;

    public VideoTreasureBoxAdapterTeacher(Context context, List<TresureBoxDataModelTeacher> professionalDetailsModels, RemoveVideoListener removeProfessionalDetailListenter, String teacherType) {
        this.context = context;
        this.professionalDetailsModels = professionalDetailsModels;
        this.removeProfessionalDetailListenter = removeProfessionalDetailListenter;
        this.teacherType = teacherType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_video_treasure_box_teacher, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // A one-element array lets the Picasso callback and the click listener, both anonymous
        // classes, share one mutable flag for this binding. It starts false, so a tap before the
        // thumbnail finishes loading shows the toast.
        final boolean isImageLode[] = new boolean[1];

        // Without a video URL, the row gets no thumbnail load and no click handler. Any listener
        // left by a recycled view is cleared.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getVideo_url() != null) {
            YoutubeHelperTeacher youtubeHelper = new YoutubeHelperTeacher();
            // This id is used both in the thumbnail address and as the video_id extra.
            final String video_id = youtubeHelper.extractVideoIdFromUrl(professionalDetailsModels.get(holder.getAdapterPosition()).getVideo_url());
            AppUtil.showLogMessage("e","youtube_id",video_id);
            // Loads the high-quality YouTube thumbnail for that id and shows ic_youtube until it
            // arrives. Success sets the shared flag and failure clears it.
            Picasso.with(context)
                    .load("https://img.youtube.com/vi/" + video_id + "/hqdefault.jpg").placeholder(R.drawable.ic_youtube)
                    .into(holder.videoThumbnail, new TargetCallbackTeacher(holder.videoThumbnail) {
                        @Override
                        public void onSuccess(ImageView imageView) {
                            isImageLode[0] = true;
                        }

                        @Override
                        public void onError( ImageView imageView) {
                            isImageLode[0] = false;
                        }
                    });
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is no longer in the adapter, so the tap is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Playback depends on the thumbnail result. A failed or unfinished load shows
                    // a toast instead of starting the activity.
                    if (isImageLode[0]) {
                        Intent i = new Intent(context, PlayVideoActivityTeacher.class);
                        i.putExtra("video_id", video_id);
                        // The description is read at tap time from the row's current position.
                        i.putExtra("des", professionalDetailsModels.get(holder.getAdapterPosition()).getImg_desc());
                        i.putExtra("teacher_type", teacherType);
                        context.startActivity(i);
                    } else {
                        Toast.makeText(context, "video can't be played currently as some wrong data insert by you.", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } else {
            holder.llMain.setOnClickListener(null);
        }
        // Null fields are cleared, so a recycled row shows no text left over from an earlier
        // item.
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getImg_heading() != null) {
            holder.storyHeading.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getImg_heading());
        } else {
            holder.storyHeading.setText("");
        }
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClass.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.textViewClass.setText("");
        }
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.textViewSubject.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.textViewSubject.setText("");
        }
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getImg_desc() != null) {
            holder.storyDescription.setText(professionalDetailsModels.get(holder.getAdapterPosition()).getImg_desc());
        } else {
            holder.storyDescription.setText("");
        }
        if (professionalDetailsModels.get(holder.getAdapterPosition()).getCreated() != null) {
            // getDateFormte splits the created value, and the parts are joined as day-month-year.
            // For example, parts 05, 03 and 2020 give "05-03-2020".
            DateTypeTeacher dateFormte = AppUtilTeacher.getDateFormte(professionalDetailsModels.get(holder.getAdapterPosition()).getCreated());
            holder.storyDate.setText(dateFormte.getDay() + "-" + dateFormte.getMonth() + "-" + dateFormte.getYear());
        } else {
            holder.storyDate.setText("");
        }
        // The position is read at tap time, so a row that moved since binding still deletes the
        // right item. A row already removed does nothing.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    deleteVideo(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return professionalDetailsModels.size();
    }

    /**
     * Appends to the current list and rebinds every row.
     */
    public void addPersonalDetail(List<TresureBoxDataModelTeacher> addProfessionalDetailsModels) {
        professionalDetailsModels.addAll(addProfessionalDetailsModels);
        notifyDataSetChanged();
    }

    /**
     * Called on a confirmed delete with the item's id and its adapter position.
     */
    public interface RemoveVideoListener {
        void remove(String id, int adapterId);
    }

    public void addItem(AddingTeachingDetailModelTeacher model) {
    }

    public void updateItem(AddingTeachingDetailModelTeacher model, int position) {
    }

    /**
     * Inner class whose nine view fields are filled by ButterKnife.bind in its constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_thumbnail)
        ImageView videoThumbnail;
        @BindView(R.id.story_heading)
        TextView storyHeading;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.story_description)
        TextView storyDescription;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.total_views)
        TextView totalViews;
        @BindView(R.id.story_date)
        TextView storyDate;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * On Yes, the id is read from the list at adapter_id, the position captured when the icon was
     * tapped, and both go to the listener. The list itself is not changed here.
     */
    private void deleteVideo(final int adapter_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to Delete ?");
        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                removeProfessionalDetailListenter.remove(professionalDetailsModels.get(adapter_id).getId(),adapter_id);
            }
        });
        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * Removes the item at adapter_id and notifies only that row, so the rows below shift up.
     */
    public void removeFromList(int adapter_id) {
        professionalDetailsModels.remove(professionalDetailsModels.get(adapter_id));
        notifyItemRemoved(adapter_id);
    }


}
