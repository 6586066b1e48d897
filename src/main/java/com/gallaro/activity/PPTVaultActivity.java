package com.gallaro.activity;

import android.support.v7.widget.RecyclerView;

import com.gallaro.adapter.PptAdapter;
import com.gallaro.model.TresureBoxVideoDataModel;

import java.util.List;

/**
 * Vault screen for the "ppt" treasure type (My Vault tile, or a tutor's treasure box with
 * "teacher_id"), listed with PptAdapter.
 */
public class PPTVaultActivity extends TreasureVaultListActivity {
    private PptAdapter adapter;

    @Override
    protected String title() {
        return "Presentations";
    }

    @Override
    protected String type() {
        return "ppt";
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new PptAdapter(this, mList);
        return adapter;
    }

    @Override
    protected void addData(List<TresureBoxVideoDataModel> list) {
        adapter.addData(list);
    }
}
