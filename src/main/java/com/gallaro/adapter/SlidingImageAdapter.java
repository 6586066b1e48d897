/*
 * Shows each BannerModel as one page of a ViewPager, inflating an image layout per position and
 * loading the banner image with Glide. Each page's image height is set from its measured width on
 * its first layout pass. Tapping a page opens a profile activity chosen by the banner's user role,
 * but only while banner_active is "1" and the banner's teacher id is not "0". The pager framework
 * drives it: getCount sizes the pager, instantiateItem builds and attaches a page, and destroyItem
 * detaches it again.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.model.BannerModel;

import java.util.List;

public class SlidingImageAdapter extends PagerAdapter {

    private Context context;
    private List<BannerModel> scrollerModelList;
    private LayoutInflater inflater;
    /**
     * Click gate for every page; any value other than "1", including null, makes taps do nothing.
     */
    private String banner_active;
    /**
     * Shared by all pages and overwritten by whichever image view is laid out last; height is only
     * logged.
     */
    private int width, height;

    public SlidingImageAdapter(Context context, List<BannerModel> scrollerModelList, String banner_active) {
        this.context = context;
        this.scrollerModelList = scrollerModelList;
        this.banner_active = banner_active;
        // With a null context the inflater stays null, so instantiateItem needs this adapter to be
        // built with a non-null context.
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page layout returned by instantiateItem, so it can be removed directly
        // as a View.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return scrollerModelList.size();
    }

    // Returns the view to be displayed at given position.
    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // Not attached here because the layout is added to the container explicitly, at index 0,
        // after the listener is set up.
        View myImageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        final ImageView imageView = myImageLayout.findViewById(R.id.image);
        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the sizing runs once per image view; the layout pass caused by
                // setLayoutParams below does not re-enter it.
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = imageView.getMeasuredWidth();
                height = imageView.getMeasuredHeight();

                // The height is width * 24 / 43 in integer arithmetic, so a measured width of 430
                // gives a height of 240, and a width of 100 gives 55.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, (width * 24 / 43));
                imageView.setLayoutParams(lp);
                Log.d("Size", "Width " + width + ", Height " + height);
            }
        });

        view.addView(myImageLayout, 0);
        // A null image skips Glide, leaving the image view as the layout defines it.
        if (scrollerModelList.get(position).getImage() != null) {
            Glide.with(context).load(scrollerModelList.get(position).getImage()).into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Roles "1" or "2" open InstituteTeacherProfileActivity, "3" opens
                // NonAcademicTeacherActivity and "4" opens ImsInstituteActivity, each given
                // teacher_id and user_role extras; a null or other role does nothing.
                if (banner_active != null && banner_active.equals("1")) {
                    if (!scrollerModelList.get(position).getTeacher_id().equals("0")) {
                        if (scrollerModelList.get(position).getUser_role() != null && (scrollerModelList.get(position).getUser_role().equals("1")
                                || scrollerModelList.get(position).getUser_role().equals("2"))) {
                            Intent intent = new Intent(context, InstituteTeacherProfileActivity.class);
                            intent.putExtra("teacher_id", scrollerModelList.get(position).getTeacher_id());
                            intent.putExtra("user_role", scrollerModelList.get(position).getUser_role());
                            context.startActivity(intent);
                        } else if (scrollerModelList.get(position).getUser_role() != null && scrollerModelList.get(position).getUser_role().equals("3")) {
                            Intent intent = new Intent(context, NonAcademicTeacherActivity.class);
                            intent.putExtra("teacher_id", scrollerModelList.get(position).getTeacher_id());
                            intent.putExtra("user_role", scrollerModelList.get(position).getUser_role());
                            context.startActivity(intent);
                        } else if (scrollerModelList.get(position).getUser_role() != null && scrollerModelList.get(position).getUser_role().equals("4")) {
                            Intent intent = new Intent(context, ImsInstituteActivity.class);
                            intent.putExtra("teacher_id", scrollerModelList.get(position).getTeacher_id());
                            intent.putExtra("user_role", scrollerModelList.get(position).getUser_role());
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as its key object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state, and restoreState ignores whatever it is given.
        return null;
    }
}
