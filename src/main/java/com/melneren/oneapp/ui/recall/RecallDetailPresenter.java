/*
 * Marks one recall as read by wrapping its ID in a single-element list and passing that to
 * RecallsAPIManager's set-read request.
 */
package com.melneren.oneapp.ui.recall;

import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.network.api.manager.RecallsAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

import java.util.ArrayList;

public class RecallDetailPresenter extends BasePresenter {
    private final RecallsAPIManager recallsAPIManager;

    public RecallDetailPresenter(RecallsAPIManager recallAPIManager){
        this.recallsAPIManager = recallAPIManager;
    }

    public void markRecallRead(String recall){
        ArrayList<String> ids = new ArrayList<>();
        ids.add(recall);
        // The anonymous BaseCallback overrides nothing, so only BaseCallback's own behavior
        // handles the response.
        recallsAPIManager.sendSetRecallReadRequest(ids, new BaseCallback<BaseResponse>() {});
    }
}
