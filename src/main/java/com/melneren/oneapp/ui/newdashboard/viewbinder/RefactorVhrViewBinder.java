/*
 * Binds a card holding a horizontal, snapping list that mixes recall notices and service
 * campaigns. Each holder owns one MultiTypeAdapter with a RecallNoticeViewBinder and a
 * ServiceCampaignBinder registered, both given the item callback and the holder itself as parent.
 * bind refills the holder's Items list from a RefactorVHRItem and notifies the adapter.
 * setListeners has to run before holders are created, because each holder copies the two listeners
 * into its nested binders once, in its constructor.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.RecallNoticeItem;
import com.melneren.oneapp.model.dashboard.card.RefactorVHRItem;
import com.melneren.oneapp.model.dashboard.card.ServiceCampaignItem;
import com.melneren.oneapp.util.RecyclerViewIndicator;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class RefactorVhrViewBinder extends ItemViewBinder<RefactorVHRItem, RefactorVhrViewBinder.RefactorVhrViewHolder> {

    private RecyclerItemCallback itemListener;

    private RecallNoticeViewBinder.RecallNoticeListener recallListener;

    private ServiceCampaignBinder.ServiceCampaignInfoListener serviceCampaignListener;

    public RefactorVhrViewBinder(RecyclerItemCallback itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final RefactorVhrViewBinder.RefactorVhrViewHolder holder, @NonNull final RefactorVHRItem item) {
        holder.bind(item);

    }

    @NonNull
    @Override
    protected RefactorVhrViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_refactor_vhr, parent, false);
        return new RefactorVhrViewHolder(view);
    }

    public RefactorVhrViewBinder setListeners(RecallNoticeViewBinder.RecallNoticeListener recallListener, ServiceCampaignBinder.ServiceCampaignInfoListener serviceCampaignListener) {
        this.recallListener = recallListener;
        this.serviceCampaignListener = serviceCampaignListener;
        return this;
    }

    class RefactorVhrViewHolder extends BaseRecyclerViewHolder {

        private RecyclerView recyclerView;
        private MultiTypeAdapter adapter;
        private RecyclerViewIndicator indicator;
        /**
         * The one list instance handed to the adapter in the constructor; bind changes it in place
         * and never replaces it.
         */
        private Items items = new Items();

        public RefactorVhrViewHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.refactor_vhr_recyclerview);
            indicator = view.findViewById(R.id.recyclerViewIndicator);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new MultiTypeAdapter();
            // Passing this makes the nested cards report their events as this outer holder.
            RecallNoticeViewBinder recallNoticeViewBinder = new RecallNoticeViewBinder(itemListener, this);
            recallNoticeViewBinder.setRecallListener(recallListener);
            adapter.register(RecallNoticeItem.class, recallNoticeViewBinder);
            ServiceCampaignBinder serviceCampaignBinder = new ServiceCampaignBinder(itemListener, this);
            serviceCampaignBinder.setActionListener(serviceCampaignListener);
            adapter.register(ServiceCampaignItem.class, serviceCampaignBinder);
            adapter.setItems(items);
            recyclerView.setAdapter(adapter);
            final SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
        }

        void bind(RefactorVHRItem item) {
            // Stores the card item on the holder, whose getListener() the nested binders report as
            // the item.
            setListener(item);
            // Recall notices go first, then service campaigns; a null item or null list adds
            // nothing. For example, 2 notices and 1 campaign give 3 pages with the campaign last.
            items.clear();
            if (item != null) {
                if (item.getRecallNoticeItems() != null) {
                    items.addAll(item.getRecallNoticeItems());

                }
                if (item.getServiceCampaignItems() != null) {
                    items.addAll(item.getServiceCampaignItems());
                }
            }
            // The indicator is attached only when there is more than one page; its visibility is
            // not changed here.
            if (items.size() > 1) {
                indicator.setRecyclerView(recyclerView);
            }
            // Needed because the adapter's list was changed in place rather than set anew.
            adapter.notifyDataSetChanged();
        }
    }
}
