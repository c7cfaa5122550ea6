/*
 * Shows one scroll wheel of string options with an optional unit label beside the selection, plus
 * done and cancel controls. Options and labels travel through the fragment arguments, and
 * onCreateView reads them back to build the wheel and its adapter. Until the view exists, getLabel
 * returns an empty string and selectItem does nothing. When a plural label is given, each
 * selection whose text parses to a number switches the label between singular (exactly 1) and
 * plural.
 */
package elbenex.commonlib.pickerview;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import instrumentation.view.click.listener.ViewClickBinder;

import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

import elbenex.commonlib.pickerview.lib.OnItemSelectedListener;
import elbenex.commonlib.pickerview.lib.PickerWheelView;
import elbenex.commonlib.pickerview.lib.WheelAdapter;

public class PickerFragment extends Fragment implements View.OnClickListener {

    private PickerWheelView wheelView;
    private OnPickListener listener;

    private ArrayList<String> items;
    private ItemAdapter adapter;
    private String label;
    private String pluralLabel;

    /**
     * Copies items into an ArrayList, the list type a Bundle stores. No plural label is stored, so
     * the wheel label never switches.
     */
    public static PickerFragment newInstance(List<String> items, String label) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(items);

        PickerFragment fragment = new PickerFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("List", arrayList);
        bundle.putString("Label", label);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static PickerFragment newInstanceWithPlural(List<String> items, String label, String pluralLabel) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(items);

        PickerFragment fragment = new PickerFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("List", arrayList);
        bundle.putString("Label", label);
        bundle.putString("PluralLabel", pluralLabel);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Returns the label the wheel currently shows, which may be the plural form.
     */
    public String getLabel() {
        if (wheelView != null) {
            return wheelView.getLabel();
        }

        return "";
    }

    /**
     * Maps a displayed string such as "5 minutes" back to a wheel row. Both label suffixes are
     * removed, leaving "5", the label is matched to the number, and the wheel moves to the first
     * equal item. An unknown value leaves the wheel where it is.
     */
    public void selectItem(String item) {
        if (wheelView != null && adapter != null && !TextUtils.isEmpty(item)) {
            // Strip the unit label suffix to get the raw item value
            String input = item.replace(" " + pluralLabel, "");
            // The plural suffix goes first: with "minute" and "minutes", stripping " minute" first
            // would turn "5 minutes" into "5s".
            input = input.replace(" " + label, "");

            if (pluralLabel != null) {
                try {
                    // A non-numeric value throws here and the exception is ignored, so the label
                    // stays as it was.
                    double value = Double.valueOf(input);

                    wheelView.setLabel(value == 1d ? label : pluralLabel);
                } catch (Exception e) { }
            }

            int index = adapter.indexOfItem(input);
            if (index != -1) {
                wheelView.setCurrentItem(index);
            }
        }
    }

    public void setListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Done reports the item at the wheel's current position, but only if an adapter was built
        // from the list argument.
        if (i == ViewIds.pop_done) {
            if (listener != null && adapter != null) {
                listener.onDoneClick(adapter.getItem(wheelView.getCurrentItem()));
            }
        } else if (i == ViewIds.pop_mock_view || i == ViewIds.pop_cancel) {
            if (listener != null) {
                listener.onCancelClick();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_picker, container, false);
        // Consume all touches so they don't reach the views behind the picker
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        ViewClickBinder.setOnClickListener(view.findViewById(ViewIds.pop_mock_view), this);
        ViewClickBinder.setOnClickListener(view.findViewById(ViewIds.pop_done), this);
        ViewClickBinder.setOnClickListener(view.findViewById(ViewIds.pop_cancel), this);

        wheelView = view.findViewById(ViewIds.wheelView);
        final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ToyotaType-Regular.ttf");
        wheelView.setTypeface(typeface);

        wheelView.setTextSize(20f);
        wheelView.setGravity(Gravity.CENTER);
        // Non-cyclic, so scrolling stops at the first and last item instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setIsOptions(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            label = bundle.getString("Label");
            pluralLabel = bundle.getString("PluralLabel");

            if (label != null) {
                wheelView.setLabel(label);
            }

            items = bundle.getStringArrayList("List");
            if (items != null) {
                adapter = new ItemAdapter(items);
                wheelView.setAdapter(adapter);
                wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        // Recomputes the label from the newly selected item: "1" gives label and
                        // "2" gives pluralLabel. invalidate redraws the wheel so the new label
                        // appears at once.
                        if (pluralLabel != null) {
                            String item = adapter.getItem(index);
                            try {
                                double value = Double.valueOf(item);

                                wheelView.setLabel(value == 1d ? label : pluralLabel);
                                wheelView.invalidate();
                            } catch (Exception e) { }
                        }

                        if (listener != null) {
                            // items is the list the adapter wraps, so this is the same string the
                            // adapter returns for index.
                            listener.onItemSelected(items.get(index));
                        }
                    }
                });
            }
        }

        return view;
    }

    /**
     * Wraps the argument list as it is. indexOfItem compares with equals and returns the first
     * match, or -1.
     */
    private static class ItemAdapter implements WheelAdapter<String> {
        private ArrayList<String> items;

        public ItemAdapter(@NonNull ArrayList<String> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        public int indexOfItem(String item) {
            return items.indexOf(item);
        }
    }

    /**
     * onItemSelected fires on every wheel change, onDoneClick carries the final choice, and
     * onCancelClick carries no value.
     */
    public interface OnPickListener {
        void onDoneClick(String selected);
        void onCancelClick();
        void onItemSelected(String newItem);
    }
}
