/*
 * Lists live-class sessions as cards and routes taps from each card. Binding chooses a cover
 * image, fills the teacher, class, subject, topic and price text, and attaches a listener that
 * picks a teacher screen by the session's user_role. Each holder attaches two listeners once: one
 * opens the session's schedule list, and the other shares a text invite through the system
 * chooser. addData replaces the caller's list contents and cleardata empties them; both redraw all
 * rows.
 */
package com.gallaro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.MyLiveClassScheduleActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.YoutubeHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyLiveClassAdapter extends RecyclerView.Adapter<MyLiveClassAdapter.BatchesViewHolder> {
  private Context mContext;
  /**
   * The caller's list itself, which addData and cleardata modify in place.
   */
  private List<CreateLiveSessionModel> mLiveClassList;
  /**
   * Obtained from the context's system service in the constructor and reused for every row.
   */
  private LayoutInflater inflater = null;

  public MyLiveClassAdapter(Context context, List<CreateLiveSessionModel> mAllLiveClassList) {
    this.mContext = context;
    this.mLiveClassList = mAllLiveClassList;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @NonNull
  @Override
  public BatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.layout_row_all_live_class, parent, false);
    return new BatchesViewHolder(view);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull BatchesViewHolder holder, int position) {
    // A non-empty YouTube URL wins over the plain image; its thumbnail comes from the video id,
    // for example id abc gives img.youtube.com/vi/abc/hqdefault.jpg. Otherwise the plain image is
    // loaded, and a missing one shows the default picture.
    if (
        mLiveClassList.get(position).getYoutubeurl() != null
            &&
            !mLiveClassList.get(position).getYoutubeurl().equals("")) {
      String video_id = new YoutubeHelper().extractVideoIdFromUrl(mLiveClassList.get(position).getYoutubeurl());
      Log.e("youtube_id", video_id);
      // A failed thumbnail load shows live_class_image.
      Glide
          .with(mContext)
          .load("https://img.youtube.com/vi/" + video_id + "/hqdefault.jpg")
          .error(R.drawable.live_class_image)
          .into(holder.imageLiveClass);
    } else {
      Glide
          .with(mContext)
          .load(mLiveClassList.get(position).getImage())
          .error(R.drawable.live_class_image)
          .into(holder.imageLiveClass);
    }
    // The teacher image is loaded and the name set when the name is non-null.
    if (mLiveClassList.get(position).getTeacher_name() != null) {
      // A failed teacher image load shows ic_user.
      Glide
          .with(mContext)
          .load(mLiveClassList.get(position).getTeacher_image())
          .error(R.drawable.ic_user)
          .into(holder.imageViewTeacher);
    }
    // A null value clears this field and the next three text fields, so a recycled row does not
    // keep another session's text.
    if (mLiveClassList.get(position).getTeacher_name() != null) {
      holder.textViewTeacherName.setText(mLiveClassList.get(position).getTeacher_name());
    } else {
      holder.textViewTeacherName.setText("");
    }

    if (mLiveClassList.get(position).getClass_name() != null) {

      holder.textViewClass.setText(mLiveClassList.get(position).getClass_name());
    } else {
      holder.textViewClass.setText("");
    }

    if (mLiveClassList.get(position).getSubject_name() != null) {
      holder.textViewSubject.setText(mLiveClassList.get(position).getSubject_name());
    } else {
      holder.textViewSubject.setText("");
    }
    if (mLiveClassList.get(position).getDescription() != null) {
      holder.textViewTopic.setText(mLiveClassList.get(position).getDescription());
    } else {
      holder.textViewTopic.setText("");
    }
    // For a non-null start date, the label gets "Last date to apply " plus AppUtil's
    // day-month-year text. The view is then set to GONE.
    if (mLiveClassList.get(position).getStart_date() != null) {
      String date = AppUtil.parseDateToddMMyyyy(mLiveClassList.get(holder.getAdapterPosition()).getStart_date());
      holder.textViewDate.setText("Last date to apply " + date);
      holder.textViewDate.setVisibility(View.GONE);
    }
    if (mLiveClassList.get(position).getAmount() != null) {
      // Anything other than "yes", including a missing is_paid, shows Free.
      if ("yes".equals(mLiveClassList.get(position).getIs_paid())) {
        // For example, amount 500 with is_paid "yes" shows "Paid ₹ 500/-". A null amount clears
        // the label whatever is_paid says.
        holder.textViewAmount.setText("Paid ₹ " + mLiveClassList.get(position).getAmount() + "/-");
      } else {
        holder.textViewAmount.setText("Free ");
      }
    } else {
      holder.textViewAmount.setText("");
    }



    // A new listener replaces the previous one on every bind and reads holder.getAdapterPosition()
    // when tapped. Nothing happens unless both teacher_id and user_role are non-null.
    holder.rlTeacherProfile.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mLiveClassList.get(holder.getAdapterPosition()).getTeacher_id() != null && mLiveClassList.get(holder.getAdapterPosition()).getUser_role()!= null) {
          // Roles "1" and "2" open InstituteTeacherProfileActivity, "3" opens
          // NonAcademicTeacherActivity, "4" opens ImsInstituteActivity, and any other role does
          // nothing. Each screen receives teacher_id and user_role.
          if (
              mLiveClassList.get(holder.getAdapterPosition()).getUser_role() != null &&
                  mLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("1") ||
                  mLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("2")
          ) {
            Intent intent = new Intent(mContext, InstituteTeacherProfileActivity.class);
            intent.putExtra("teacher_id", mLiveClassList.get(holder.getAdapterPosition()).getTeacher_id());
            intent.putExtra("user_role", mLiveClassList.get(holder.getAdapterPosition()).getUser_role());
            mContext.startActivity(intent);
          } else if (mLiveClassList.get(holder.getAdapterPosition()).getUser_role() != null && mLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
            Intent intent = new Intent(mContext, NonAcademicTeacherActivity.class);
            intent.putExtra("teacher_id", mLiveClassList.get(holder.getAdapterPosition()).getTeacher_id());
            intent.putExtra("user_role", mLiveClassList.get(holder.getAdapterPosition()).getUser_role());
            mContext.startActivity(intent);
          } else if (mLiveClassList.get(holder.getAdapterPosition()).getUser_role() != null && mLiveClassList.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
            Intent intent = new Intent(mContext, ImsInstituteActivity.class);
            intent.putExtra("teacher_id", mLiveClassList.get(holder.getAdapterPosition()).getTeacher_id());
            intent.putExtra("user_role", mLiveClassList.get(holder.getAdapterPosition()).getUser_role());
            mContext.startActivity(intent);
          }
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return mLiveClassList.size();
  }

  /**
   * Empties the list, refills it from stateList and redraws every row.
   */
  public void addData(List<CreateLiveSessionModel> stateList) {
    if (!mLiveClassList.isEmpty()) {
      mLiveClassList.clear();
    }
    mLiveClassList.addAll(stateList);
    notifyDataSetChanged();
  }

  /**
   * Leaves zero rows and redraws the list.
   */
  public void cleardata() {
    if (!mLiveClassList.isEmpty()) {
      mLiveClassList.clear();
    }

    notifyDataSetChanged();
  }

  public class BatchesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_live_class)
    ImageView imageLiveClass;
    @BindView(R.id.image_view_teacher)
    CircleImageView imageViewTeacher;
    @BindView(R.id.text_view_teacher_name)
    TextView textViewTeacherName;
    @BindView(R.id.rl_teacher_profile)
    RelativeLayout rlTeacherProfile;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.text_view_class)
    TextView textViewClass;
    @BindView(R.id.text_view_subject)
    TextView textViewSubject;
    @BindView(R.id.text_view_topic)
    TextView textViewTopic;
    @BindView(R.id.text_view_date)
    TextView textViewDate;
    @BindView(R.id.text_view_seat)
    TextView textViewSeat;
    @BindView(R.id.text_view_amount)
    TextView textViewAmount;
    @BindView(R.id.button_book)
    TextView buttonBook;
    @BindView(R.id.rl_view_course_list)
    RelativeLayout rlViewCourseList;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.image_view_share)
    ImageView imageViewShare;

    public BatchesViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // The share icon is made visible on every holder this adapter creates.
      imageViewShare.setVisibility(View.VISIBLE);

      rlViewCourseList.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(mContext, MyLiveClassScheduleActivity.class);
          // The cast requires getSchedules to return an ArrayList of Parcelable items. The
          // position is read when the row is tapped.
          intent.putParcelableArrayListExtra("schedule_list", (ArrayList<? extends Parcelable>) (mLiveClassList.get(getAdapterPosition()).getSchedules()));
          intent.putExtra("schedule_id", mLiveClassList.get(getAdapterPosition()).getSch_id());
          mContext.startActivity(intent);
        }
      });

      imageViewShare.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The session is looked up by the holder's position when the icon is tapped.
          shareData(mLiveClassList.get(getAdapterPosition()));
        }
      });
    }
  }

  /**
   * Builds the invite from teacher name, subject, seat count and cls_id; cls_id ends the join
   * link's path, so cls_id 42 gives a path ending in /live_class/42. The chooser title comes from
   * R.string.share_using.
   */
  private void shareData(CreateLiveSessionModel mCreateLiveSessionModel) {
    String shareBody = mCreateLiveSessionModel.getTeacher_name() + " is starting a new live class of " + mCreateLiveSessionModel.getSubject_name() + " having " + mCreateLiveSessionModel.getSeats() + " seats. Come and Learn. To join the live class, follow the link http://school-app.example/live_class/" + mCreateLiveSessionModel.getCls_id() + ".\n Refer your friends";
    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
    mContext.startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getString(R.string.share_using)));
  }
}
