/*
 * Builds the home screen's list of category sections, each a title over a horizontal inner list of
 * its items. setItems() keeps only sections with one of four known titles and stores each
 * section's items beside it, so mList and mItems stay index-aligned. On bind, the title decides
 * the inner adapter: banners, videos or, for both teacher titles, a teacher list.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.model.ActivityDataModel;
import com.gallaro.model.BannerModel;
import com.gallaro.model.NewTeacherModel;
import com.gallaro.model.TrendindVideoData;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's category sections (std_activity_module_data "activity"): each section is a title and
 * a horizontal list. "Nearest Teacher"/"Recently Joined" rows use NewTeacherExploreAdapter,
 * "Banner" rows InnerCatergoryAdapter and "Video" rows TrendingVideoAdapter; sections with other
 * titles are not shown.
 */
public class ExploreCategoryAdapter extends RecyclerView.Adapter<ExploreCategoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Parallel to mItems: index i in both lists belongs to the same section.
     */
    private List<ActivityDataModel> mList = new ArrayList<>();
    /** Typed items of each shown section; getItems() converts only once, so it is read once. */
    private List<List<?>> mItems = new ArrayList<>();

    public ExploreCategoryAdapter(Context context) {
        this.context = context;
    }

    /** Shows the known sections of the list; clear=true drops the earlier ones first. */
    @SuppressWarnings("unchecked")
    public void setItems(List<ActivityDataModel> list, boolean clear) {
        // With clear false, new sections are appended after the earlier ones, duplicates included.
        if (clear) {
            mList.clear();
            mItems.clear();
        }
        if (list != null) {
            for (ActivityDataModel model : list) {
                String title = model.getTitle();
                // Null titles are skipped here, so every stored model has a non-null title for the
                // equals calls in onBindViewHolder.
                if (title == null) continue;
                if (title.equals("Nearest Teacher") || title.equals("Recently Joined") || title.equals("Banner") || title.equals("Video")) {
                    mItems.add(new ArrayList<>(model.getItems()));
                    mList.add(model);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_explore_category, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityDataModel model = mList.get(position);
        holder.textViewTitle.setText(model.getTitle());
        // A new inner adapter is made on every bind, so a recycled row never shows another
        // section's items.
        List<?> items = mItems.get(position);
        if (model.getTitle().equals("Banner")) {
            holder.recyclerView.setAdapter(new InnerCatergoryAdapter(context, (List<BannerModel>) items));
        } else if (model.getTitle().equals("Video")) {
            holder.recyclerView.setAdapter(new TrendingVideoAdapter(context, new ArrayList<>((List<TrendindVideoData>) items)));
        } else {
            // Reached only for "Nearest Teacher" and "Recently Joined", since setItems keeps no
            // other titles.
            holder.recyclerView.setAdapter(new NewTeacherExploreAdapter(context, new ArrayList<>((List<NewTeacherModel>) items)));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;
        RecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            textViewTitle = view.findViewById(R.id.text_view_title);
            recyclerView = view.findViewById(R.id.recycler_view_items);
            // The layout manager is set once per holder; only the adapter changes on bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // With nested scrolling off, the inner list does not take part in the outer list's
            // nested scrolling.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
