/*
 * Feeds the navigation drawer with a fixed list of nine menu entries, each an icon resource and a
 * label, and reports taps back to the hosting context. The list is built once in the constructor
 * and never changes, so row positions 0 to 8 match the order in getListData. The context passed in
 * also serves as the click listener.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.ExploreMenu;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    private Context mContext;
    private List<ExploreMenu> mListExpireMenu;
    /**
     * Obtained by casting the context in the constructor. A context that does not implement
     * onMenuClickListener makes construction throw ClassCastException.
     */
    public onMenuClickListener mListener;

    public NavigationDrawerAdapter(Context context) {
        mContext = context;
        mListener = (onMenuClickListener) mContext;
        mListExpireMenu = getListData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_drawer_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvMenu.setText(mListExpireMenu.get(position).getMenu());
        // The icon is set as the ImageView's background, not as its image source.
        holder.ivMenu.setBackgroundResource(mListExpireMenu.get(position).getDrawable());
        // A new listener is attached on every bind. It reports the entry and the position from
        // bind time; for example, tapping the fifth row sends "My Vault" with 4.
        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onMenuClick(mListExpireMenu.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListExpireMenu.size();
    }

    private List<ExploreMenu> getListData() {
        List<ExploreMenu> mList = new ArrayList<>();
        ExploreMenu exploreMenu;
        // The loop index selects the entry, and each i from 0 to 8 has a case, so no null is
        // added. Changing the loop bound needs a matching change to the cases.
        for (int i = 0; i < 9; i++) {
            exploreMenu = null;
            switch (i) {
                case 0:
                    exploreMenu = new ExploreMenu(R.drawable.ic_book_mark_blue, "Bookmark");
                    break;
                case 1:
                    exploreMenu = new ExploreMenu(R.drawable.ic_payment_history_blue, "Payment History");
                    break;
                case 2:
                    exploreMenu = new ExploreMenu(R.drawable.ic_my_batches_blue, "My Batches");
                    break;
                case 3:
                    exploreMenu = new ExploreMenu(R.drawable.ic_my_query_blue, "My Query");
                    break;
                case 4:
                    exploreMenu = new ExploreMenu(R.drawable.ic_my_vault_blue, "My Vault");
                    break;
                case 5:
                    exploreMenu = new ExploreMenu(R.drawable.ic_my_demo, "My Purchase");
                    break;
                case 6:
                    exploreMenu = new ExploreMenu(R.drawable.ic_experts_blue, "My Demo");
                    break;
                case 7:
                    exploreMenu = new ExploreMenu(R.drawable.ic_contact_us_blue, "Contact Us");
                    break;
                case 8:
                    exploreMenu = new ExploreMenu(R.drawable.ic_logout_new_red, "Logout");
                    break;

            }
            mList.add(exploreMenu);
        }
        return mList;
    }


    /**
     * Implemented by the hosting context, which receives the tapped entry and its row position.
     */
    public interface onMenuClickListener {
        void onMenuClick(ExploreMenu menu,int pos);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu)
        ImageView ivMenu;
        @BindView(R.id.tv_menu)
        TextView tvMenu;
        @BindView(R.id.ll_menu)
        LinearLayout llMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
