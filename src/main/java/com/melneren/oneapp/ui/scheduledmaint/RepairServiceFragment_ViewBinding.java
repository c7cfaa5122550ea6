/*
 * Connects RepairServiceFragment's recyclerView field to its view in the inflated layout and
 * clears it on unbind. The constructor throws if the layout lacks that view.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melneren.oneapp.R;

public class RepairServiceFragment_ViewBinding implements Unbinder {

    private RepairServiceFragment target;
    @UiThread
    public RepairServiceFragment_ViewBinding(RepairServiceFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.repair_service_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RepairServiceFragment repairServiceFragment = target;
        // target is nulled before the field is cleared, so a second unbind reaches this check and
        // throws.
        if (repairServiceFragment==null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        repairServiceFragment.recyclerView = null;
    }
}
