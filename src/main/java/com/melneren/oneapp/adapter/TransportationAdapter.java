/*
 * Shows Transport options as rows with a text line and a radio button bound to each option's
 * selected flag. A row tap only reports the tapped Transport to the TransportSelectionListener.
 * This adapter never changes the selection itself, so the caller must update the flags and rebind
 * for the radio buttons to move.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.Transport;
import com.melneren.oneapp.util.ToyUtil;

import java.util.List;

public class TransportationAdapter extends RecyclerView.Adapter<TransportationAdapter.ViewHolder> {

    private Context context;
    private List<Transport> transports;
    private TransportSelectionListener selectionListener;


    public TransportationAdapter(Context context, List<Transport> transports, TransportSelectionListener selectionListener) {
        this.context = context;
        this.transports = transports;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return transports != null ? transports.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null list or null entry returns early, leaving the recycled holder's old contents.
        if (transports == null || transports.get(position) == null)
            return;

        if (position == 0) {
            holder.selectedView.setChecked(true);
        }

        // get the data and display the same
        Transport transport = transports.get(position);
        holder.nameView.setText(transport.getDescription());
        // Descriptions that ToyUtil.isNotBlank rejects are shown as an empty string.
        holder.descriptionView.setText(ToyUtil.isNotBlank(transport.getDescription()) ? transport.getDescription() : "");
        // The model flag decides the final checked state of every row.
        holder.selectedView.setChecked(transport.getSelected());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // setting the custom layout
        View view = LayoutInflater.from(context).inflate(R.layout.item_transport, parent, false);
        return new ViewHolder(view);
    }

    // interface for listening to transport clicks
    public interface TransportSelectionListener {
        /**
         * Called with the Transport at the tapped layout position.
         */
        void onTransportSelected(Transport transport);
    }

    /**
     * viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, descriptionView;
        RadioButton selectedView;

        public ViewHolder(final View view) {
            super(view);

            nameView = view.findViewById(R.id.tv_name);
            descriptionView = view.findViewById(R.id.tv_description);
            selectedView = view.findViewById(R.id.iv_selected);

            ViewClickBinder.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check, so a listener must be supplied to the constructor
                    // before any row is tapped.
                    selectionListener.onTransportSelected(transports.get(getLayoutPosition()));
                }
            });
        }
    }
}
