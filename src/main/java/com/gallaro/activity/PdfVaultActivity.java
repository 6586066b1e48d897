package com.gallaro.activity;

import android.support.v7.widget.RecyclerView;

import com.gallaro.adapter.NewDocAdapter;
import com.gallaro.model.TresureBoxVideoDataModel;

import java.util.List;

/**
 * Vault screen for the "all" treasure type (My Vault tile, or a tutor's treasure box with
 * "teacher_id"), listed with NewDocAdapter.
 */
public class PdfVaultActivity extends TreasureVaultListActivity {
    private NewDocAdapter adapter;

    @Override
    protected String title() {
        return "Documents";
    }

    @Override
    protected String type() {
        return "all";
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new NewDocAdapter(this, mList);
        return adapter;
    }

    @Override
    protected void addData(List<TresureBoxVideoDataModel> list) {
        adapter.addData(list);
    }
}
