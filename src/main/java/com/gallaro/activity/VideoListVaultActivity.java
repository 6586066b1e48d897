package com.gallaro.activity;

import android.support.v7.widget.RecyclerView;

import com.gallaro.adapter.NewVideoListAdapter;
import com.gallaro.model.TresureBoxVideoDataModel;

import java.util.List;

/**
 * Vault screen for the "video" treasure type (My Vault tile, or a tutor's treasure box with
 * "teacher_id"), listed with NewVideoListAdapter.
 */
public class VideoListVaultActivity extends TreasureVaultListActivity {
    private NewVideoListAdapter adapter;

    @Override
    protected String title() {
        return "Videos";
    }

    @Override
    protected String type() {
        return "video";
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new NewVideoListAdapter(this, mList);
        return adapter;
    }

    @Override
    protected void addData(List<TresureBoxVideoDataModel> list) {
        adapter.addData(list);
    }
}
