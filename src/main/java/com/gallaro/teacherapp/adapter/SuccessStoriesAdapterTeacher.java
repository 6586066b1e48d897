/*
 * Lists success stories, one card per StoriesDataTeacher, showing heading, story text, first name,
 * date, and two images that Picasso loads from a remote server by the names stored on each story.
 * Tapping a card opens SuccesStoryDetailActivityTeacher with that story put in the Intent under
 * "data". The list is kept by reference and read on every getItemCount and bind. Changes the
 * caller makes to it therefore show only after the caller notifies the adapter.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.activity.SuccesStoryDetailActivityTeacher;
import com.gallaro.teacherapp.model.StoriesDataTeacher;

import java.util.ArrayList;

public class SuccessStoriesAdapterTeacher extends RecyclerView.Adapter<SuccessStoriesAdapterTeacher.ViewHolder> {

    Context context;
    View mView;
    LayoutInflater inflater = null;
    ArrayList<StoriesDataTeacher> StoriesList;

    public SuccessStoriesAdapterTeacher(Context context,
                                        ArrayList<StoriesDataTeacher> StoriesList) {
        this.context = context;
        this.StoriesList = StoriesList;
        // The inflater is fetched once from the context and reused for every row.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the layout params on the root of the layout are applied.
        mView = inflater.inflate(R.layout.activity_success_stories_adapter, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, int position) {
        // Each field is set when non-null and cleared otherwise, so a recycled row shows nothing
        // from whatever story it showed before.
        if (StoriesList.get(position).getHeading() != null) {
            holder.heading.setText(StoriesList.get(position).getHeading());
        } else {
            holder.heading.setText("");
        }
        if (StoriesList.get(position).getStory() != null) {
            holder.description.setText(StoriesList.get(position).getStory());
        } else {
            holder.description.setText("");
        }
        if (StoriesList.get(position).getFirst_name() != null) {
            holder.hostName.setText(StoriesList.get(position).getFirst_name());
        } else {
            holder.hostName.setText("");
        }
        if (StoriesList.get(position).getAdd_date() != null) {
            // Only the text before the first space is shown: a value "X Y" shows "X", and a value
            // with no space, even an empty one, is shown whole.
            String dateParts[] = StoriesList.get(position).getAdd_date().split(" ");
            holder.date.setText(dateParts[0]);
        } else {
            holder.date.setText("");
        }
        if (StoriesList.get(position).getStory_img() != null) {
            // The image name is appended to a fixed base path. into() replaces any earlier request
            // on this ImageView, so a recycled row does not end up with the previous story's
            // image.
            Picasso.with(context)
                    .load("https://app-server.example/kZD0rgbzHk/api/story_image/" + StoriesList.get(position).getStory_img())
                    .placeholder(R.drawable.ic_taktii_icon_teacher)
                    .into(holder.storyImage);

        } else {
            // Without the cancel, a pending load from the row's earlier story could finish later
            // and overwrite the default icon set next.
            Picasso.with(context).cancelRequest(holder.storyImage);
            holder.storyImage.setImageResource(R.drawable.ic_taktii_icon_teacher);
        }
        // The profile picture follows the same rule as the story image, with ic_profile_teacher as
        // both placeholder and fallback.
        if (StoriesList.get(position).getProfile_img() != null) {
            Picasso.with(context)
                    .load("https://app-server.example/kZD0rgbzHk/api/profile_image/" + StoriesList.get(position).getProfile_img())
                    .placeholder(R.drawable.ic_profile_teacher)
                    .into(holder.hostImage);

        } else {
            Picasso.with(context).cancelRequest(holder.hostImage);
            holder.hostImage.setImageResource(R.drawable.ic_profile_teacher);
        }

        // A new listener is set on each bind and replaces the one from the row's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so inserts or removes since binding still
                // open the tapped story. NO_POSITION (-1) means the row is leaving the list, and
                // the click is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The story travels as the "data" extra, so StoriesDataTeacher must be
                // Serializable or Parcelable for putExtra to accept it.
                context.startActivity(new Intent(context, SuccesStoryDetailActivityTeacher.class)
                        .putExtra("data", StoriesList.get(pos)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return StoriesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView success_story_card;
        TextView hostName, heading, description, date;
        ImageView storyImage, hostImage;

        public ViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in the row layout, because findViewById returns null otherwise
            // and onBindViewHolder would throw on first use.
            hostName = (TextView) itemView.findViewById(R.id.host_name);
            heading = (TextView) itemView.findViewById(R.id.story_heading);
            description = (TextView) itemView.findViewById(R.id.story_description);
            date = (TextView) itemView.findViewById(R.id.story_date);
            storyImage = (ImageView) itemView.findViewById(R.id.story_image);
            hostImage = (ImageView) itemView.findViewById(R.id.user_image);


        }
    }
}
