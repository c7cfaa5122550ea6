package com.melneren.oneapp.ui.driverscore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One page of the driver-score screen: the history of one period ("1Week", "1Month", "6Months"),
 * kept in its arguments. The app has no history request, so the page shows nothing more.
 */
public class DriverScoreHistoryFragment extends Fragment {
    private static final String PERIOD = "period";

    public static DriverScoreHistoryFragment newInstance(String period) {
        DriverScoreHistoryFragment fragment = new DriverScoreHistoryFragment();
        Bundle args = new Bundle();
        args.putString(PERIOD, period);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
