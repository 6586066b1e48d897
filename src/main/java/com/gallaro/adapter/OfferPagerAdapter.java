/*
 * Pages through a list of image URLs. Each page inflates a slide, loads its URL with Glide and
 * returns the slide view as the page key. After the image's first layout pass, its height is reset
 * to width times 24/43, giving every slide the same shape whatever the image size. destroyItem
 * removes the page view, and state save and restore keep nothing.
 */
package com.gallaro.adapter;

import android.content.Context;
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

import java.util.List;

public class OfferPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private List<String> scrollerModelList;
    private Context context;
    /**
     * Shared by all pages. Each page's layout callback overwrites them, and they are only read
     * inside that callback for resizing and logging.
     */
    private int width, height;
    public OfferPagerAdapter(Context context, List<String> scrollerModelList) {
        this.context = context;
        this.scrollerModelList = scrollerModelList;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return scrollerModelList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false; the slide is added to the container further down.
        View myImageLayout = inflater.inflate(R.layout.lauout_slide_image, container, false);
        final ImageView myImage = (ImageView) myImageLayout.findViewById(R.id.image);

        myImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the resize run once. Setting new
                        // params triggers another layout pass that would otherwise call this
                        // again.
                        myImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        width = myImage.getMeasuredWidth();

                        height = myImage.getMeasuredHeight();

                        //Set the width, AFTER you have it
                        myImage.setLayoutParams(new RelativeLayout.LayoutParams(width, (width * 24 / 43)));

                        Log.d("Size", "Width " + width + ", Height " + height);
                    }
                });
        // Inserted as the container's first child; the layout listener fires once the container
        // lays it out.
        container.addView(myImageLayout, 0);
        // A null URL leaves the image empty, but the page still counts in getCount.
        if (scrollerModelList.get(position) != null) {
            Glide.with(context).load(scrollerModelList.get(position)).into(myImage);
        }
        // The returned view is the page key that isViewFromObject compares against and destroyItem
        // removes.
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state across recreation, and
        // restoreState ignores whatever it is given.
        return null;
    }

}
