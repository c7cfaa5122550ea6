/*
 * Shows one list of repair services in a RecyclerView, chosen from a RepairServicesPayload by the
 * tab tag given to newInstance. The tag, the payload and any services already selected travel in
 * the argument Bundle. onViewCreated reads them back, builds the adapter and hands it the matching
 * list together with the selections. Callers read the page's tag and its adapter lists through the
 * public getters, which return null until the view exists.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.RepairServiceListAdapter;
import com.melneren.oneapp.model.RepairServicesPayload;
import com.melneren.oneapp.model.ServiceRepair;
import com.melneren.oneapp.ui.BaseFragment;
import com.melneren.oneapp.ui.BasePresenter;

import dagger.android.support.AndroidSupportInjection;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class RepairServiceFragment extends BaseFragment implements BasePresenter.PresenterView {

    @Inject
    NumberFormat numberFormat;

    /**
     * Created in onViewCreated, so it is null before the view exists, and both list getters return
     * null in that window.
     */
    private RepairServiceListAdapter adapter;

    @BindView(R.id.repair_service_recyclerview)
    RecyclerView recyclerView;

    @Inject
    RepairServicePresenter presenter;

    /**
     * The three Bundle keys written here must match the ones read in onViewCreated and getTabTag.
     * A null selected list is stored as null and reaches the adapter unchanged.
     */
    public static RepairServiceFragment newInstance(String tag, ArrayList<ServiceRepair> selected, @NonNull RepairServicesPayload data) {

        RepairServiceFragment repairServiceFragment = new RepairServiceFragment();

        Bundle args = new Bundle();
        args.putString("TAG", tag);
        args.putParcelable("RepairServicesPayload", data);
        args.putParcelableArrayList("SelectedServices", selected);

        repairServiceFragment.setArguments(args);
        return repairServiceFragment;
    }

    public List<ServiceRepair> getSelectedServices() {

            if (adapter != null)
                return adapter.getRepairs();
        return null;
    }

    /**
     * Null when the fragment was built without arguments or with a null tag.
     */
    public String getTabTag() {

        if (getArguments() != null)
            return getArguments().getString("TAG");
        else
            return null;
    }

    public List<ServiceRepair> getServices() {
        if (adapter!=null)
        return adapter.getSelectedRepairs();
        return null;
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showToast(String message) {

    }

    /**
     * Injection runs before super.onAttach, so numberFormat and presenter are already set when the
     * base class's attach code runs.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. ButterKnife.bind then fills recyclerView from this view.
        View view = inflater.inflate(R.layout.fragment_repair_service, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh adapter is built on every view creation, so the list always reflects the
        // arguments rather than any earlier adapter state.
        adapter = new RepairServiceListAdapter(numberFormat);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String tag = bundle.getString("TAG");

            ArrayList<ServiceRepair> selectedServices = bundle.getParcelableArrayList("SelectedServices");
            RepairServicesPayload payload = bundle.getParcelable("RepairServicesPayload");
            // With no payload, or a tag that matches none of the three values below, setRepairs is
            // never called and the list stays empty.
            if (payload != null) {
                // the tag decides which repair list of the payload this page shows
                if (TextUtils.equals(tag, "General_tag")) {
                    adapter.setRepairs(payload.getGrs(), selectedServices);
                } else if (TextUtils.equals(tag, "Dealer_tag")) {
                    adapter.setRepairs(payload.getDrs(), selectedServices);
                } else if (TextUtils.equals(tag, "Factory_tag")) {
                    adapter.setRepairs(payload.getFrs(), selectedServices);
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
