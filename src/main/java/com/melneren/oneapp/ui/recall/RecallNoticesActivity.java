/*
 * Lists the recall items passed in the launching Intent and opens RecallDetailActivity for the one
 * the user taps. onCreate builds the list with a vertical LinearLayoutManager, a divider
 * decoration and a RecallNoticesAdapter that reports taps back to this activity. It also sets the
 * toolbar title from the "Title" extra. The same title is passed on to the detail screen, where it
 * drives that screen's title choice.
 */
package com.melneren.oneapp.ui.recall;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.campaignrecall.RecallItem;
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.ArrayList;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

public class RecallNoticesActivity extends MVPBaseActivity implements RecallNoticesAdapter.OnRecallClickListener {


    @BindView(R.id.recall_notice_recyclerview) RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recall_notices);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ArrayList<RecallItem> recallItems = getIntent().getParcelableArrayListExtra("RecallItemList");
        // Without a "RecallItemList" extra, the RecyclerView gets no layout manager or adapter and
        // shows nothing.
        if (recallItems != null){
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                    .size(getResources().getDimensionPixelSize(R.dimen.standard_tv_padding))
                    .color(-1).build());
            // Passing this activity makes taps on list rows arrive in onRecallClicked.
            RecallNoticesAdapter adapter = new RecallNoticesAdapter(this);
            adapter.setItems(recallItems);
            recyclerView.setAdapter(adapter);
        }

        String title = getIntent().getStringExtra("Title");
        if (title != null){
            toolbar.setTitle(title);
        }
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only Home/Up acts, yet every item returns true, so all menu selections are consumed
        // here.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onRecallClicked(RecallItem item) {
        Intent intent = new Intent(this, RecallDetailActivity.class);
        // No "IsServiceCampaign" extra is added, so the detail screen treats the item as a recall
        // and hides its time line.
        intent.putExtra("Title", getIntent().getStringExtra("Title"));
        intent.putExtra("RecallItem", item);
        startActivity(intent);
    }
}
