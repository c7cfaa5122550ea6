/*
 * Keeps the trip detail screen's views in step with a TripDetailViewModel through the androidx
 * data binding runtime. The constructor looks up 30 views from the inflated root, hands them to
 * the superclass and marks everything dirty, so the first pass binds every value. Each of 17
 * LiveData values from the view model is observed under a local field id from 0 to 16, and a
 * change sets bit 1 << id in mDirtyFlags. A new view model sets bit 0x20000 and invalidateAll sets
 * bit 0x40000. executeBindings takes and clears those bits under the object lock, then refreshes
 * only the views whose masks match.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.trip.TripDetailViewModel;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class ActivityTripDetailBindingImpl extends ActivityTripDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so mapBindings resolves no nested bindings.
        sIncludes = null;
        // Views that have an id but get no bound value map to array slots 15 to 29. Slots 0 to 14
        // hold the root and the fourteen views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.trip_detail_no_thanks, 16);
        sViewsWithIds.put(R.id.trip_detail_map, 17);
        sViewsWithIds.put(R.id.trip_detail_min, 18);
        sViewsWithIds.put(R.id.trip_detail_start_point_img, 19);
        sViewsWithIds.put(R.id.trip_detail_trip_line, 20);
        sViewsWithIds.put(R.id.trip_detail_end_point_img, 21);
        sViewsWithIds.put(R.id.trip_detail_acceleration_img, 22);
        sViewsWithIds.put(R.id.trip_detail_hash_img, 23);
        sViewsWithIds.put(R.id.trip_detail_braking_img, 24);
        sViewsWithIds.put(R.id.trip_detail_clear_trip, 25);
        sViewsWithIds.put(R.id.trip_detail__question_ll, 26);
        sViewsWithIds.put(R.id.trip_detail_disclosure, 27);
        sViewsWithIds.put(R.id.trip_detail_details, 28);
        sViewsWithIds.put(R.id.trip_detail_lean_more, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTripDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 30 slots, one for each view index from
        // 0 to 29, using the id-to-slot table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of locally observed fields, matching cases 0 to 16 in onFieldChange.
        // Each cast takes the slot for the view in that superclass parameter position, so a slot
        // whose view type differs from its cast fails here with a ClassCastException.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once mapping has found them, the root and every written-to view have their tags reset to
        // null. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.trip1.setTag(null);
        this.trip2.setTag(null);
        this.trip3.setTag(null);
        this.trip4.setTag(null);
        this.tripDetailAccelerationText.setTag(null);
        this.tripDetailBrakingImg.setTag(null);
        this.tripDetailBrakingText.setTag(null);
        this.tripDetailBumpImg.setTag(null);
        this.tripDetailBumpText.setTag(null);
        this.tripDetailEndPoint.setTag(null);
        this.tripDetailNaturalHashText.setTag(null);
        this.tripDetailScheduleTrip.setTag(null);
        this.tripDetailStartPoint.setTag(null);
        this.tripScore.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40000 is part of every mask in executeBindings,
                // so any bit it overwrites gets refreshed anyway.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, whether it
            // came from a LiveData change, a new view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 109, the id that setViewModel announces, is accepted. The object is
        // cast without a check, so a value of another type throws ClassCastException. Any other id
        // leaves the binding unchanged and returns false.
        if (109 == variableId) {
            setViewModel((com.melneren.oneapp.ui.trip.TripDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melneren.oneapp.ui.trip.TripDetailViewModel ViewModel) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model. Bit 0x20000 sits in every mask, so all 17 LiveData sources are fetched again and
        // their observers move to the new model's LiveData. A null model unregisters them all and
        // resets the views to null text, no drawable and visibility 0 (View.VISIBLE).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies property listeners of this binding itself, before the rebind is requested.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, the first argument given to updateLiveDataRegistration.
        // Each handler sets bit 1 << id; for example, id 7 sets 0x80. Ids outside 0 to 16 return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return markVisibilityDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return markTitleDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return markDistanceDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return markDurationDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return markStartTimeDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return markScoreDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return markEndTimeDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return markSpeedDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return markLocationDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return markAccelerationDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return markBrakingDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return markHashDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return markProgressDirty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return markDateDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return markSubtitleDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return markTripLabelDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return markNoteDirty((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All 17 handlers follow the same pattern. Only field id 0, the id a LiveData change is
     * reported with, sets the bit and returns true, and true makes the runtime schedule a rebind.
     * The data argument is not read; executeBindings fetches the current value from the view model
     * itself.
     */
    private boolean markVisibilityDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markTitleDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markDistanceDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markDurationDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 5, so it sets 0x20, even though it sits before the handler for field 4.
     */
    private boolean markScoreDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markStartTimeDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markEndTimeDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean markSpeedDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, the harsh acceleration visibility source, maps to 0x200. The next handler,
     * for field 8, maps to 0x100.
     */
    private boolean markAccelerationDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean markLocationDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean markBrakingDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean markProgressDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean markHashDirty(androidx.lifecycle.MutableLiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean markDateDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean markSubtitleDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean markTripLabelDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean markNoteDirty(androidx.lifecycle.MutableLiveData<java.lang.String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a LiveData change that arrives during this
            // pass sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works from the same model even if setViewModel runs
        // meanwhile.
        TripDetailViewModel viewModel = mViewModel;
        int brakingTextAttribute = 0;
        java.lang.String accelerationText = null;
        java.lang.String trip2Text = null;
        java.lang.String scheduleTripText = null;
        java.lang.String trip4Text = null;
        int accelerationTextAttribute = 0;
        java.lang.String trip1Text = null;
        java.lang.String tripScoreText = null;
        java.lang.String startPointText = null;
        int bumpImgVisibility = 0;
        int brakingImgAttribute = 0;
        int bumpTextVisibility = 0;
        int endPointVisibility = 0;
        java.lang.String brakingImgText = null;
        java.lang.String naturalHashText = null;
        java.lang.String trip3Text = null;
        java.lang.String brakingText = null;

        // 0x7ffff covers all 19 flag bits. Every mask below is one source bit plus 0x60000, which
        // is the view model bit 0x20000 together with the invalidate-all bit 0x40000.
        if ((dirtyFlags & 0x7ffffL) != 0) {
                // Example: a new harsh braking icon value sets bit 0x1. Mask 0x60001 then matches
                // here and at the matching drawable update further down, and every other block is
                // skipped.
                if ((dirtyFlags & 0x60001L) != 0) {
                        LiveData<java.lang.Integer> brakingTextAttributeData = null;
                        // With no view model the source stays null. Registration then drops any
                        // earlier observer for this slot, and the value falls back to its default.
                        if (viewModel != null) {
                            brakingTextAttributeData = viewModel.getHarshBrakingIcon();
                        }
                        // Local field 0 is bound to whatever LiveData the current model returns.
                        // If that is a different object than before, the old observer is removed
                        // first.
                        updateLiveDataRegistration(0, brakingTextAttributeData);
                        // safeUnbox turns a null Integer into 0, and 0 in the drawable call below
                        // means no left icon.
                        brakingTextAttribute = ViewDataBinding.safeUnbox(brakingTextAttributeData != null ? brakingTextAttributeData.getValue() : null);
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                        LiveData<java.lang.String> accelerationTextData = null;
                        if (viewModel != null) {
                            accelerationTextData = viewModel.getHarshAccelerationText();
                        }
                        updateLiveDataRegistration(1, accelerationTextData);
                        // A null source or null value leaves the text null, which the TextView
                        // shows as empty.
                        if (accelerationTextData != null) {
                            accelerationText = accelerationTextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                        LiveData<java.lang.String> trip2TextData = null;
                        if (viewModel != null) {
                            trip2TextData = viewModel.getDate();
                        }
                        updateLiveDataRegistration(2, trip2TextData);
                        if (trip2TextData != null) {
                            trip2Text = trip2TextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                        LiveData<java.lang.String> scheduleTripTextData = null;
                        if (viewModel != null) {
                            scheduleTripTextData = viewModel.getEndAddress();
                        }
                        updateLiveDataRegistration(3, scheduleTripTextData);
                        if (scheduleTripTextData != null) {
                            scheduleTripText = scheduleTripTextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                        LiveData<java.lang.String> trip4TextData = null;
                        if (viewModel != null) {
                            // Drive time is observed as local field 4, bit 0x10, and later fills
                            // trip4.
                            trip4TextData = viewModel.getDriveTime();
                        }
                        updateLiveDataRegistration(4, trip4TextData);
                        if (trip4TextData != null) {
                            trip4Text = trip4TextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                        LiveData<java.lang.Integer> accelerationTextAttributeData = null;
                        if (viewModel != null) {
                            accelerationTextAttributeData = viewModel.getHarshAccelerationIcon();
                        }
                        updateLiveDataRegistration(5, accelerationTextAttributeData);
                        accelerationTextAttribute = ViewDataBinding.safeUnbox(accelerationTextAttributeData != null ? accelerationTextAttributeData.getValue() : null);
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                        LiveData<java.lang.String> trip1TextData = null;
                        if (viewModel != null) {
                            trip1TextData = viewModel.getTimeArea();
                        }
                        updateLiveDataRegistration(6, trip1TextData);
                        if (trip1TextData != null) {
                            trip1Text = trip1TextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                        LiveData<java.lang.String> tripScoreTextData = null;
                        if (viewModel != null) {
                            tripScoreTextData = viewModel.getTripScoreText();
                        }
                        updateLiveDataRegistration(7, tripScoreTextData);
                        if (tripScoreTextData != null) {
                            tripScoreText = tripScoreTextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                        LiveData<java.lang.String> startPointTextData = null;
                        if (viewModel != null) {
                            startPointTextData = viewModel.getStartAddress();
                        }
                        updateLiveDataRegistration(8, startPointTextData);
                        if (startPointTextData != null) {
                            startPointText = startPointTextData.getValue();
                        }
                }
                // safeUnbox maps a missing value to 0, and 0 passed to setVisibility is
                // View.VISIBLE. The view therefore shows until the model supplies another value.
                if ((dirtyFlags & 0x60200L) != 0) {
                        LiveData<java.lang.Integer> bumpImgVisibilityData = null;
                        if (viewModel != null) {
                            bumpImgVisibilityData = viewModel.getHarshAccelerationVisibility();
                        }
                        updateLiveDataRegistration(9, bumpImgVisibilityData);
                        bumpImgVisibility = ViewDataBinding.safeUnbox(bumpImgVisibilityData != null ? bumpImgVisibilityData.getValue() : null);
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                        LiveData<java.lang.Integer> brakingImgAttributeData = null;
                        if (viewModel != null) {
                            brakingImgAttributeData = viewModel.getHarshCorneringIcon();
                        }
                        updateLiveDataRegistration(10, brakingImgAttributeData);
                        brakingImgAttribute = ViewDataBinding.safeUnbox(brakingImgAttributeData != null ? brakingImgAttributeData.getValue() : null);
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                        LiveData<java.lang.Integer> bumpTextVisibilityData = null;
                        if (viewModel != null) {
                            bumpTextVisibilityData = viewModel.getHarshBrakingVisibility();
                        }
                        updateLiveDataRegistration(11, bumpTextVisibilityData);
                        bumpTextVisibility = ViewDataBinding.safeUnbox(bumpTextVisibilityData != null ? bumpTextVisibilityData.getValue() : null);
                }
                // From field 12 on, the source bit lies above 0xfff. The masks therefore read
                // 0x61000, 0x62000, 0x64000, 0x68000 and 0x70000 for fields 12 to 16.
                if ((dirtyFlags & 0x61000L) != 0) {
                        LiveData<java.lang.Integer> endPointVisibilityData = null;
                        if (viewModel != null) {
                            endPointVisibilityData = viewModel.getHarshCorneringVisibility();
                        }
                        updateLiveDataRegistration(12, endPointVisibilityData);
                        endPointVisibility = ViewDataBinding.safeUnbox(endPointVisibilityData != null ? endPointVisibilityData.getValue() : null);
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                        LiveData<java.lang.String> brakingImgTextData = null;
                        if (viewModel != null) {
                            brakingImgTextData = viewModel.getHarshCorneringText();
                        }
                        updateLiveDataRegistration(13, brakingImgTextData);
                        if (brakingImgTextData != null) {
                            brakingImgText = brakingImgTextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                        LiveData<java.lang.String> naturalHashTextData = null;
                        if (viewModel != null) {
                            naturalHashTextData = viewModel.getDistanceUnit();
                        }
                        updateLiveDataRegistration(14, naturalHashTextData);
                        if (naturalHashTextData != null) {
                            naturalHashText = naturalHashTextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x68000L) != 0) {
                        LiveData<java.lang.String> trip3TextData = null;
                        if (viewModel != null) {
                            trip3TextData = viewModel.getDistance();
                        }
                        updateLiveDataRegistration(15, trip3TextData);
                        if (trip3TextData != null) {
                            trip3Text = trip3TextData.getValue();
                        }
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                        LiveData<java.lang.String> brakingTextData = null;
                        if (viewModel != null) {
                            brakingTextData = viewModel.getHarshBrakingText();
                        }
                        updateLiveDataRegistration(16, brakingTextData);
                        if (brakingTextData != null) {
                            brakingText = brakingTextData.getValue();
                        }
                }
        }
        // In the second phase each view is written under exactly the mask used to compute its
        // value. An unrelated change therefore never overwrites a view with a default.
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.trip1, trip1Text);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.trip2, trip2Text);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.trip3, trip3Text);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.trip4, trip4Text);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Only the left drawable comes from the resource id; the other three sides are cleared
            // with 0 on every update.
            this.tripDetailAccelerationText.setCompoundDrawablesWithIntrinsicBounds(accelerationTextAttribute, 0, 0, 0);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.tripDetailAccelerationText, accelerationText);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // tripDetailBrakingImg receives the harsh cornering icon here and, two steps below,
            // the harsh cornering text.
            this.tripDetailBrakingImg.setCompoundDrawablesWithIntrinsicBounds(brakingImgAttribute, 0, 0, 0);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.tripDetailBrakingImg, brakingImgText);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // tripDetailBrakingText carries the harsh braking icon from field 0 and the harsh
            // braking text from field 16.
            this.tripDetailBrakingText.setCompoundDrawablesWithIntrinsicBounds(brakingTextAttribute, 0, 0, 0);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.tripDetailBrakingText, brakingText);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // Visibility values pass straight from the model's Integer LiveData to setVisibility,
            // so they must be View.VISIBLE, INVISIBLE or GONE.
            this.tripDetailBumpImg.setVisibility(bumpImgVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.tripDetailBumpText.setVisibility(bumpTextVisibility);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.tripDetailEndPoint.setVisibility(endPointVisibility);
        }
        // tripDetailNaturalHashText shows the model's distance unit.
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.tripDetailNaturalHashText, naturalHashText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // tripDetailScheduleTrip shows the end address, and tripDetailStartPoint below it
            // shows the start address.
            TextViewBindingAdapter.setText(this.tripDetailScheduleTrip, scheduleTripText);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.tripDetailStartPoint, startPointText);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.tripScore, tripScoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
