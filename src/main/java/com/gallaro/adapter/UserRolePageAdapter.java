/*
 * Supplies the pages of a ViewPager, one for each user role. Each page shows the role's name, a
 * coloured line, a logo and a continue button. instantiateItem inflates a row, adds it to the
 * container, and fills it from the role at that position. The view itself is returned as the page
 * key. destroyItem removes that same view, and isViewFromObject matches by equality. No pager
 * state is saved or restored.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.model.UserRoleData;

import java.util.List;

public class UserRolePageAdapter extends PagerAdapter
{
    private Context context;

    private LayoutInflater inflater;

    private int width;

    private int height;

    private List<UserRoleData> scrollerModelList;
    public UserRolePageAdapter(Context context, List<UserRoleData> scrollerModelList) {
        this.context = context;
        this.scrollerModelList=scrollerModelList;
        // The inflater is created only when a context is given. instantiateItem uses it
        // unconditionally, so a null context fails when the first page is built.
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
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
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.layout_user_role_row, container, false);
        TextView textViewName=(TextView)view.findViewById(R.id.text_view_name);
        View viewLine=view.findViewById(R.id.view_line);
        Button buttonContinue=(Button)view.findViewById(R.id.button_continue);
        ImageView imageViewLogo=(ImageView)view.findViewById(R.id.image_view_logo);
        // The page is inserted at index 0 of the container, and the pager does not depend on child
        // order.
        container.addView(view, 0);
        textViewName.setText(scrollerModelList.get(position).getName());
        // Color.parseColor needs a string such as "#FF0000" and throws IllegalArgumentException on
        // text it cannot parse. The same colour tints both the line and the name.
        viewLine.setBackgroundColor(Color.parseColor(scrollerModelList.get(position).getColor()));
        textViewName.setTextColor(Color.parseColor(scrollerModelList.get(position).getColor()));

        // getDrawable and getButtonDrawable must return drawable resource ids that exist.
        imageViewLogo.setImageDrawable(ContextCompat.getDrawable(context, scrollerModelList.get(position).getDrawable()));

        buttonContinue.setBackground(ContextCompat.getDrawable(context, scrollerModelList.get(position).getButtonDrawable()));

        return view;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view, so plain equality identifies it.
        return view.equals(object);
    }
    /**
     * Nothing is restored, which matches saveState returning null.
     */
    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }
    @Override
    public Parcelable saveState() {
        return null;
    }
}
