/*
 * Lists ServiceTime slots as rows of a date line, a time and a radio button that mirrors each
 * slot's selected flag. Tapping a row calls selectTimeslot, which rewrites the flags across the
 * list so only the tapped slot is selected and redraws every row. The whole list is then handed to
 * the TimeslotSelectionListener. The caller's list is mutated in place, so the listener receives
 * the same objects that were passed to the constructor.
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
import com.melneren.oneapp.model.ServiceTime;

import java.util.ArrayList;
import java.util.List;

public class TimeslotsAdapter extends RecyclerView.Adapter<TimeslotsAdapter.ViewHolder> {

    private Context context;
    private List<ServiceTime> timeslots;
    private TimeslotSelectionListener selectionListener;


    public TimeslotsAdapter(Context context, List<ServiceTime> timeslots, TimeslotSelectionListener selectionListener) {
        this.context = context;
        this.timeslots = timeslots;
        this.selectionListener = selectionListener;
    }

    @Override
    public int getItemCount() {
        return timeslots != null ? timeslots.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (timeslots == null || timeslots.get(position) == null)
            return;

        // get the data and display the same
        ServiceTime serviceTime = timeslots.get(position);
        // Joins the week, month and day as "week, month day".
        holder.dateView.setText(String.format("%s, %s %s", serviceTime.getWeek(), serviceTime.getMonth(), serviceTime.getDay()));
        holder.timeView.setText(serviceTime.getTime());
        // The radio is driven only by the model flag, so recycled rows always reflect the current
        // selection.
        holder.radioButton.setChecked(serviceTime.isSelected());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // setting the custom layout
        View view = LayoutInflater.from(context).inflate(R.layout.item_timeslot, parent, false);
        return new ViewHolder(view);
    }


    // marks only the timeslot at the given position as selected
    public void selectTimeslot(int selectedPosition) {
        // Each slot is set true only when its index equals selectedPosition. For example, position
        // 2 in four slots gives false, false, true, false, and an out-of-range position clears
        // them all.
        if (timeslots != null && !timeslots.isEmpty()) {
            for (int count = 0; count < timeslots.size(); count++) {
                timeslots.get(count).setSelected(count == selectedPosition);
            }
        }

        // Runs even for a null or empty list, and redraws all rows because any flag may have
        // changed.
        notifyDataSetChanged();
    }

    // interface for listening to slot clicks
    public interface TimeslotSelectionListener {
        /**
         * Receives the whole list after the selection change, not just the chosen slot.
         */
        void onTimeslotsSelected(ArrayList<ServiceTime> timeslots);
    }

    /**
     * viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateView;
        TextView timeView;
        RadioButton radioButton;

        public ViewHolder(final View view) {
            super(view);

            dateView = view.findViewById(R.id.tv_date);
            timeView = view.findViewById(R.id.tv_time);
            radioButton = view.findViewById(R.id.rb_selected);
            // Taps on the radio itself are disabled, so every tap goes through the row listener
            // and the model flag.
            radioButton.setClickable(false);

            ViewClickBinder.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTimeslot(getLayoutPosition());

                    if (selectionListener != null) {
                        // The cast needs the list given to the constructor to be an ArrayList; any
                        // other List type throws ClassCastException here.
                        selectionListener.onTimeslotsSelected((ArrayList<ServiceTime>) timeslots);
                    }
                }
            });
        }
    }
}
