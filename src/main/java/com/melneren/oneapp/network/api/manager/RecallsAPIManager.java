/*
 * Sends recall requests for one vehicle through the 17+ service client. The recall list goes
 * through the inherited executeSubscriber path, while marking recalls as read calls the client's
 * enqueue directly. In both cases the caller's BaseCallback is wrapped by the shared
 * CallbackProvider, so each result reaches the caller through that wrapper.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.campaignrecall.RecallListResponse;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;

import java.util.ArrayList;

/**
 * Recall API Manager for 17+
 */
public class RecallsAPIManager extends ServiceAPIManager{

    /**
     * This is the only client this manager calls; neither request has a CY17 branch.
     */
    private final CY17PlusServiceAPI cy17PlusClient;

    private final CallbackProvider callbackProvider;

    RecallsAPIManager(CY17PlusServiceAPI cy17PlusClient, CallbackProvider callbackProvider) {
        this.cy17PlusClient = cy17PlusClient;
        this.callbackProvider = callbackProvider;
    }

    //Recall endpoints
    public void sendGetRecallListRequest(String vin, final BaseCallback<RecallListResponse> baseCallback){
        executeSubscriber(cy17PlusClient.getRecallList(vin), callbackProvider.create(baseCallback));
    }

    /**
     * This request skips executeSubscriber and enqueues the client call itself. The strings in
     * markReadRequest are sent as given, with no check for an empty list.
     */
    public void sendSetRecallReadRequest(ArrayList<String> markReadRequest, final BaseCallback<BaseResponse> baseCallback){
        cy17PlusClient.markAsRead(markReadRequest).enqueue(callbackProvider.create(baseCallback));
    }


}
