/*
 * Shows available service times as cards with month, day, weekday, time and a radio button, and
 * keeps one selection across them. A row tap calls selectTime, which flags only the tapped time
 * and redraws every row. It then passes that time to the listener if one is set. getSelectedTime
 * later finds the choice by scanning the flags.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.ServiceTime;

import java.util.ArrayList;
import java.util.List;

public class ServiceTimeAdapter extends RecyclerView.Adapter<ServiceTimeAdapter.ViewHolder> {
    private Context context;
    /**
     * Filled with the constructor's elements, so later changes to the caller's list are not seen;
     * getTimes returns this list itself.
     */
    private ArrayList<ServiceTime> times = new ArrayList<>();
    private OnTimeSelectedListener listener;

    public ServiceTimeAdapter(Context mContext, List<ServiceTime> mTimes, ServiceTimeAdapter.OnTimeSelectedListener mListener) {
        context = mContext;
        if(mTimes != null)
            times.addAll(mTimes);
        listener = mListener;
    }

    @Override
    public int getItemCount() {
        return times != null ? times.size() : 0;
    }

    public ArrayList<ServiceTime> getTimes() { return times; }

    /**
     * Returns the first flagged time, or null when none is flagged; after selectTime at most one
     * is flagged.
     */
    public ServiceTime getSelectedTime() {
        if(times != null && !times.isEmpty()) {
            for (ServiceTime time : times) {
                if (time.isSelected())
                    return time;
            }
        }

        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView monthView;
        TextView dayView;
        TextView weekView;
        TextView timeView;
        RadioButton radioButton;

        public ViewHolder(View v) {
            super(v);
            CardView availableTime = v.findViewById(R.id.cvTime);
            radioButton = v.findViewById(R.id.rd_time);
            // Non-clickable so row taps, not the button, drive selection through selectTime.
            radioButton.setClickable(false);
            monthView = v.findViewById(R.id.tv_month);
            dayView = v.findViewById(R.id.tv_day);
            weekView = v.findViewById(R.id.tv_week);
            timeView = v.findViewById(R.id.tv_time);

            ViewClickBinder.setOnClickListener(v, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is updated before the listener runs, so getSelectedTime
                        // already returns this time when the listener is called.
                        selectTime(getLayoutPosition());
                        if(listener != null)
                            listener.onTimeSelected(times.get(getLayoutPosition()));
                    }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_available_time, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (times != null && times.get(position) != null) {
            ServiceTime time = times.get(position);
            holder.monthView.setText(time.getMonth());
            holder.dayView.setText(time.getDay());
            holder.weekView.setText(time.getWeek());
            holder.timeView.setText(time.getTime());
            holder.radioButton.setChecked(time.isSelected());
        }
    }

    /**
     * For example, with three times and mPos 1 the flags become false, true, false, and a position
     * out of range clears them all. The full refresh lets the previously selected row redraw its
     * radio button too.
     */
    public void selectTime(int mPos) {
        if(times != null && !times.isEmpty()) {
            for(int i = 0; i < times.size(); i++) {
                times.get(i).setSelected(i == mPos);
            }
        }
        notifyDataSetChanged();
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(ServiceTime time);
    }
}
