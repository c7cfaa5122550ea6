/*
 * Pages RepairServiceFragment tabs, one per entry in the type list. All of them are created up
 * front with the same previous selections and payload. The getters walk every fragment and gather
 * services by each fragment's tab tag. General repairs take only the selected services of
 * General_tag tabs. Factory, general dealer and dealer repairs take all services of their tabs.
 */
package com.melneren.oneapp.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melneren.oneapp.model.RepairServicesPayload;
import com.melneren.oneapp.model.ServiceRepair;
import com.melneren.oneapp.ui.scheduledmaint.RepairServiceFragment;

import java.util.ArrayList;

public class RepairServicePageAdapter extends FragmentPagerAdapter {
    private ArrayList<RepairServiceFragment> fragments = new ArrayList<>();

    public RepairServicePageAdapter(FragmentManager fm, @NonNull ArrayList<String> type,
                                    ArrayList<ServiceRepair> selectedRepairs,@NonNull RepairServicesPayload values) {
        // With this behaviour only the current page is resumed, and the other pages are held at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The fragments are created once here and kept, so getItem always returns the same
        // instance for a position.
        for (int i = 0; i < type.size(); i++) {
            fragments.add(RepairServiceFragment.newInstance(type.get(i),selectedRepairs,values));
        }
    }

    @NonNull
    @Override
    public RepairServiceFragment getItem(final int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Collects only the selected services of General_tag tabs, skipping tabs whose selection is
     * null. getGeneralDealerRepairs reads all services from the same tabs.
     */
    public ArrayList<ServiceRepair> getGeneralRepairs() {
        ArrayList<ServiceRepair> generalMaitenanceRepairs = new ArrayList<ServiceRepair>();
        for (int i = 0; i < getCount(); i++) {
            if (TextUtils.equals("General_tag", getItem(i).getTabTag()) &&
                    getItem(i).getSelectedServices() != null) {
                generalMaitenanceRepairs.addAll(getItem(i).getSelectedServices());
            }
        }
        return generalMaitenanceRepairs;
    }

    /**
     * Collects every service of Factory_tag tabs, whether selected or not. Tabs with a null
     * service list are skipped.
     */
    public ArrayList<ServiceRepair> getFactoryRepairs() {
        ArrayList<ServiceRepair> generalMaitenanceRepairs = new ArrayList<ServiceRepair>();
        for (int i = 0; i < getCount(); i++) {
            if (TextUtils.equals("Factory_tag", getItem(i).getTabTag()) && getItem(i)
                    .getServices() != null) {
                generalMaitenanceRepairs.addAll(getItem(i).getServices());
            }
        }
        return generalMaitenanceRepairs;
    }

    /**
     * Same tabs as getGeneralRepairs, but adds every service instead of only the selected ones.
     */
    public ArrayList<ServiceRepair> getGeneralDealerRepairs() {
        ArrayList<ServiceRepair> generalDealerRepairs = new ArrayList<ServiceRepair>();
        for (int i = 0; i < getCount(); i++) {
            if (TextUtils.equals("General_tag", getItem(i).getTabTag()) && getItem(i)
                    .getServices() != null) {
                generalDealerRepairs.addAll(getItem(i).getServices());
            }
        }
        return generalDealerRepairs;
    }

    /**
     * Collects every service of Dealer_tag tabs. The result is empty when no tab carries that tag.
     */
    public ArrayList<ServiceRepair> getDealerRepairs() {
        ArrayList<ServiceRepair> generalDealerRepairs = new ArrayList<ServiceRepair>();
        for (int i = 0; i < getCount(); i++) {
            if (TextUtils.equals("Dealer_tag", getItem(i).getTabTag()) && getItem(i).getServices() != null) {
                generalDealerRepairs.addAll(getItem(i).getServices());
            }
        }
        return generalDealerRepairs;
    }
}
