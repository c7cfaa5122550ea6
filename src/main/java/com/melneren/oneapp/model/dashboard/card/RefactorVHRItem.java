/*
 * Dashboard card holding two lists, recall notices and service campaigns, with its stored order
 * and deleted state keyed by the class's simple name.
 */
package com.melneren.oneapp.model.dashboard.card;

import java.util.ArrayList;

public class RefactorVHRItem extends BaseCardDataItem {
    private ArrayList<RecallNoticeItem> recallNoticeItems;
    private ArrayList<ServiceCampaignItem> serviceCampaignItems;

    /**
     * Both lists start null and are filled only through their setters.
     */
    public RefactorVHRItem() {
        super(RefactorVHRItem.class.getSimpleName());
    }

    public ArrayList<RecallNoticeItem> getRecallNoticeItems() {
        return recallNoticeItems;
    }

    public ArrayList<ServiceCampaignItem> getServiceCampaignItems() {
        return serviceCampaignItems;
    }

    public void setRecallNoticeItems(ArrayList<RecallNoticeItem> recallNoticeItems) {
        this.recallNoticeItems = recallNoticeItems;
    }

    public void setServiceCampaignItems(ArrayList<ServiceCampaignItem> serviceCampaignItems) {
        this.serviceCampaignItems = serviceCampaignItems;
    }
}
