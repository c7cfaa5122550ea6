/*
 * Binds an FXFlexSummaryViewModel to the views of a summary screen of vehicle, dealer, charge and
 * missing-info details, each held in observable fields on four sub-objects of the view model. A
 * change to any registered field reaches onFieldChange, which sets that field's bit in mDirtyFlags
 * and returns true so a rebind is requested; setViewModel and invalidateAll set the view-model and
 * full-bind bits instead. executeBindings then snapshots the flags, re-reads only the groups whose
 * bits are set, re-registers their listeners under fixed slot numbers, and writes only the views
 * those bits guard. mDirtyFlags is shared by all these paths and is only read or changed while
 * holding the instance lock.
 */
package com.melneren.oneapp.flex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.FlexColors;
import com.melneren.oneapp.flex.FlexStringResources;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.binding.BindingAdapters;
import com.melneren.oneapp.flex.model.entity.location.DealerInfoUI;
import com.melneren.oneapp.flex.model.entity.location.FlexSummaryUI;
import com.melneren.oneapp.flex.model.entity.registration.SignUpMissingInfoUI;
import com.melneren.oneapp.flex.model.entity.reservation.FXVehicleUI;
import com.melneren.oneapp.flex.ui.location.FXFlexSummaryViewModel;

public class FxActivityFlexSummaryBindingImpl extends FxActivityFlexSummaryBinding {

  /**
   * No layouts are included in this one, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to binding slots 25 to 47 for views that are located by id; the views this class
   * writes values into sit in slots 0 to 24.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number here must match the index the private constructor reads from the bindings
    // array for the same view.
    sViewsWithIds.put(ViewIds.viewVehicleLine, 25);
    sViewsWithIds.put(ViewIds.viewPastLine, 26);
    sViewsWithIds.put(ViewIds.ivCar, 27);
    sViewsWithIds.put(ViewIds.viewLine2, 28);
    sViewsWithIds.put(ViewIds.ivVehicleDate, 29);
    sViewsWithIds.put(ViewIds.viewLine3, 30);
    sViewsWithIds.put(ViewIds.ivCharges, 31);
    sViewsWithIds.put(ViewIds.tvChargesTitle, 32);
    sViewsWithIds.put(ViewIds.tvDailyTate, 33);
    sViewsWithIds.put(ViewIds.tvTaxes, 34);
    sViewsWithIds.put(ViewIds.viewLine6, 35);
    sViewsWithIds.put(ViewIds.ivMap, 36);
    sViewsWithIds.put(ViewIds.ivCall, 37);
    sViewsWithIds.put(ViewIds.viewLine, 38);
    sViewsWithIds.put(ViewIds.tvDriverTitle, 39);
    sViewsWithIds.put(ViewIds.tvInsurance, 40);
    sViewsWithIds.put(ViewIds.tvLicense, 41);
    sViewsWithIds.put(ViewIds.tvSpecial, 42);
    sViewsWithIds.put(ViewIds.tvLicenseArrow, 43);
    sViewsWithIds.put(ViewIds.viewLine7, 44);
    sViewsWithIds.put(ViewIds.space, 45);
    sViewsWithIds.put(ViewIds.spaceBottom, 46);
    sViewsWithIds.put(ViewIds.viewTopShadow, 47);
  }

  // One bit per observable field (bits 0-29), the view model (bit 30) and the initial bind (bit 31).
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mRootLayout;
  @NonNull
  private final Space mBoundSpace;

  /**
   * Public entry point: builds the slot array from the inflated root, then hands it to the private
   * constructor that unpacks it.
   */
  public FxActivityFlexSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 48 slots, 0 to 47, covering the tagged views and the ids
    // listed in sViewsWithIds; the private constructor then picks views out of it by slot index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private FxActivityFlexSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 30 passed up is the number of local observable slots, matching ids 0 to 29 in
    // onFieldChange and updateRegistration; the view arguments are positional, so their order must
    // match the base constructor's parameter order.
    super(bindingComponent, root, 30, (MaterialButton) bindings[24], (MaterialButton) bindings[23],
        (ImageView) bindings[37], (ImageView) bindings[27], (ImageView) bindings[31], (ImageView) bindings[36],
        (ImageView) bindings[11], (ImageView) bindings[6], (ImageView) bindings[29], (ImageView) bindings[1],
        (Space) bindings[45], (Space) bindings[46], (TextView) bindings[18], (TextView) bindings[32],
        (TextView) bindings[33], (TextView) bindings[39], (TextView) bindings[13], (TextView) bindings[8],
        (TextView) bindings[22], (TextView) bindings[40], (TextView) bindings[19], (TextView) bindings[41],
        (TextView) bindings[43], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[2],
        (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[42],
        (TextView) bindings[20], (TextView) bindings[34], (TextView) bindings[10], (TextView) bindings[5],
        (View) bindings[38], (View) bindings[28], (View) bindings[30], (View) bindings[35], (View) bindings[44],
        (View) bindings[26], (View) bindings[47], (View) bindings[25]);
    // Each view this class writes to has its tag set to null once mapBindings has located it.
    btnCalendar.setTag(null);
    btnSummary.setTag(null);
    ivReset.setTag(null);
    ivResetArrow.setTag(null);
    ivVehicleImage.setTag(null);

    // Slot 0 is the root layout, kept here because executeBindings needs no other handle on it
    // beyond clearing its tag.
    mRootLayout = (ConstraintLayout) bindings[0];
    mRootLayout.setTag(null);

    // Slot 21 is a Space whose visibility is always written opposite to the summary button's, so
    // exactly one of the two is visible after a bind.
    mBoundSpace = (Space) bindings[21];
    mBoundSpace.setTag(null);

    tvAddress.setTag(null);
    tvDropOff.setTag(null);
    tvFuel.setTag(null);
    tvReserverHint.setTag(null);
    tvInsuranceHint.setTag(null);
    tvLocationName.setTag(null);
    tvLuggage.setTag(null);
    tvActiveStatus.setTag(null);
    tvPickUp.setTag(null);
    tvTotalCharge.setTag(null);
    tvPricePerDay.setTag(null);
    tvTotalTaxes.setTag(null);
    tvVehicleClass.setTag(null);
    tvReservationId.setTag(null);
    tvSeats.setTag(null);
    tvLicenseHint.setTag(null);
    tvDates.setTag(null);
    tvModel.setTag(null);
    // setRootTag links the root view to this binding before the first bind is queued.
    setRootTag(root);
    // Must come after every view field is assigned, since the full bind it queues writes to all of
    // them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the full-bind or view-model bit, means executeBindings still has
    // work; the read takes the same lock as every writer of the flags.
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BindingVariables.viewModel is accepted; any other id returns false so the caller learns
    // the variable does not belong to this layout.
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      // The cast throws ClassCastException if the object passed is not an FXFlexSummaryViewModel.
      setViewModel((com.melneren.oneapp.flex.ui.location.FXFlexSummaryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FXFlexSummaryViewModel viewModel) {
    // The field is assigned before the bit is set, so the pass that the bit triggers reads the new
    // object.
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 30 is part of every mask executeBindings tests, so a new view model, or null, makes
      // every group re-read and every view rewritten; with null, plain texts become null while
      // concatenated texts show the word null, for example "$null".
      mDirtyFlags |= 0x40000000L;
    }
    // Notifies listeners of this binding about the viewModel property, then schedules
    // executeBindings.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 31 alone is enough because every mask in executeBindings
      // contains it, so field bits dropped by the assignment would be redundant anyway.
      mDirtyFlags = 0x80000000L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // localFieldId is the slot the observable was registered under with updateRegistration, so
    // each case must stay paired with the same number there and with the bit 1 shifted left by
    // that number; slot 3, overdue, uses bit 0x8, and slot 12, seat number, uses 0x1000.
    switch (localFieldId) {
    case 0:
      return onChangeFuelCapacity((ObservableField) observable, fieldId);
    case 1:
      return onChangeLocationName((ObservableField) observable, fieldId);
    case 2:
      return onChangeEnableReset((ObservableBoolean) observable, fieldId);
    case 3:
      return onChangeOverdue((ObservableBoolean) observable, fieldId);
    case 4:
      return onChangeActiveStatus((ObservableBoolean) observable, fieldId);
    case 5:
      return onChangeLuggage((ObservableField) observable, fieldId);
    case 6:
      return onChangeAddress((ObservableField) observable, fieldId);
    case 7:
      return onChangeInsuranceEnable((ObservableBoolean) observable, fieldId);
    case 8:
      return onChangeReservationId((ObservableField) observable, fieldId);
    case 9:
      return onChangeLicenseEnable((ObservableBoolean) observable, fieldId);
    case 10:
      return onChangePickUpDate((ObservableField) observable, fieldId);
    case 11:
      return onChangeButton((ObservableField) observable, fieldId);
    case 12:
      return onChangeSeatNumber((ObservableField) observable, fieldId);
    case 13:
      return onChangeReserverHint((ObservableField) observable, fieldId);
    case 14:
      return onChangePricePerDay((ObservableField) observable, fieldId);
    case 15:
      return onChangeInsuranceHint((ObservableField) observable, fieldId);
    case 16:
      return onChangeDropOff((ObservableField) observable, fieldId);
    case 17:
      return onChangeDropOffDate((ObservableField) observable, fieldId);
    case 18:
      return onChangeTotalTaxes((ObservableField) observable, fieldId);
    case 19:
      return onChangeVehicleClass((ObservableField) observable, fieldId);
    case 20:
      return onChangeBtnCalendarVisible((ObservableBoolean) observable, fieldId);
    case 21:
      return onChangeLicenseHint((ObservableField) observable, fieldId);
    case 22:
      return onChangeBtnVisible((ObservableBoolean) observable, fieldId);
    case 23:
      return onChangePickUp((ObservableField) observable, fieldId);
    case 24:
      return onChangeCancel((ObservableBoolean) observable, fieldId);
    case 25:
      return onChangeTotalCharge((ObservableField) observable, fieldId);
    case 26:
      return onChangeHintVisible((ObservableBoolean) observable, fieldId);
    case 27:
      return onChangeVehiclePicture((ObservableField) observable, fieldId);
    case 28:
      return onChangePlaceholder((ObservableInt) observable, fieldId);
    case 29:
      return onChangeModel((ObservableField) observable, fieldId);
    // An unknown slot reports no change and marks nothing dirty.
    default:
      return false;
    }
  }

  /**
   * Marks bit 0 only when fieldId is BindingVariables._all, the id reported when the field's value
   * as a whole changes; any other property id leaves the flags alone and returns false. Every
   * handler below follows this pattern with its own bit.
   */
  private boolean onChangeFuelCapacity(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeLocationName(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 2 is included in the button-visibility mask, so an enableReset change re-reads btnVisible
   * too and recomputes the reset icons' visibility from both values.
   */
  private boolean onChangeEnableReset(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 3 drives the text colors of both the dates and the total charge.
   */
  private boolean onChangeOverdue(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 4 drives only the visibility of tvActiveStatus.
   */
  private boolean onChangeActiveStatus(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeLuggage(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeAddress(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeInsuranceEnable(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeReservationId(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeLicenseEnable(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangePickUpDate(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 11 drives the summary button's text; its colors depend on bit 24 and its visibility on bit
   * 22.
   */
  private boolean onChangeButton(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeSeatNumber(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeReserverHint(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangePricePerDay(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeInsuranceHint(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeDropOff(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 17 shares one text with the pick-up date, bit 10, so either change rebuilds the whole
   * dates string.
   */
  private boolean onChangeDropOffDate(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTotalTaxes(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x40000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeVehicleClass(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x80000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 20 drives only the calendar button's visibility.
   */
  private boolean onChangeBtnCalendarVisible(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x100000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeLicenseHint(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x200000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 22 drives the summary button, the Space and the reset icons together.
   */
  private boolean onChangeBtnVisible(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x400000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangePickUp(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x800000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 24 drives both the background tint and the text color of the summary button.
   */
  private boolean onChangeCancel(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1000000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTotalCharge(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 26 drives the reserver hint's visibility, while its text follows bit 13.
   */
  private boolean onChangeHintVisible(ObservableBoolean field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bits 27 and 28 are read and sent to the image together, so a change to either the picture or
   * the placeholder re-sends both.
   */
  private boolean onChangeVehiclePicture(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8000000L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangePlaceholder(ObservableInt field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10000000L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 29 is the highest field bit; its mask 0xe0000000 is bits 29, 30 and 31.
   */
  private boolean onChangeModel(ObservableField<String> field, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20000000L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under one lock: a field change arriving while views are being
    // written sets its bit in mDirtyFlags again and is kept for the next pass rather than being
    // wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once into a local so the whole pass works on one view model object.
    FXFlexSummaryViewModel viewModel = this.viewModel;
    int placeholderRes;
    String luggageText;
    FlexSummaryUI summaryUI;
    String reservationIdText;
    int btnTextColor;
    boolean licenseEnabled;
    String fuelText;
    String totalTaxesText;
    String vehicleClassText;
    String totalChargeText;
    int totalChargeColor;
    int spaceVisibility;
    int btnTintColor;
    String seatsText;
    String dropOffText;
    int btnCalendarVisibility;
    String datesText;
    String locationNameText;
    boolean btnVisibleValue;
    String modelText;
    String reserverHintText;
    int hintVisibility;
    int activeStatusVisibility;
    int datesColor;
    String buttonText;
    int btnVisibility;
    String licenseHintText;
    String pickUpText;
    String vehiclePicturePath;
    String pricePerDayText;
    String addressText;
    String insuranceHintText;
    boolean insuranceEnabled;
    // The low 32 bits hold every field, view-model and full-bind bit; bits above them are only set
    // during this pass. With no low bit set, every value takes a default and no view write runs,
    // since each write guard tests low bits or a bit only set inside this branch.
    if ((0xffffffffL & dirtyFlags) != 0L) {
      // Mask 0xdd50291c is bits 2, 3, 4, 8, 11, 13, 20, 22, 24, 26, 27 and 28 plus 30 and 31, the
      // fields owned by the summary object, so summaryUI is fetched only when one of them, the
      // view model or a full bind is dirty.
      if ((dirtyFlags & 0xdd50291cL) != 0L) {
        if (viewModel != null) {
          summaryUI = viewModel.getSummaryUI();
        } else {
          summaryUI = null;
        }
        // Mask 0xc0000008 is the overdue bit 3 joined with the view-model and full-bind bits; the
        // same pattern, one field bit plus 0xc0000000, guards each read and each matching view
        // write below.
        long overdueFlags = dirtyFlags & 0xc0000008L;
        if (overdueFlags != 0L) {
          ObservableBoolean overdue;
          if (summaryUI != null) {
            overdue = summaryUI.getOverdue();
          } else {
            overdue = null;
          }
          // Attaches slot 3's listener to the current observable, replacing the one it held
          // before; passing null detaches it, so a summary that disappears stops reporting
          // changes.
          updateRegistration(3, overdue);
          boolean overdueValue;
          if (overdue != null) {
            overdueValue = overdue.get();
          } else {
            // A missing summary or field reads as not overdue.
            overdueValue = false;
          }
          if (overdueFlags != 0L) {
            long flagsWithBranch;
            long branchBit;
            if (overdueValue) {
              flagsWithBranch = dirtyFlags | 0x200000000L;
              branchBit = 9007199254740992L;
            } else {
              flagsWithBranch = dirtyFlags | 0x100000000L;
              branchBit = 4503599627370496L;
            }
            dirtyFlags = flagsWithBranch | branchBit;
          }
          // Overdue true gives text_red for both the dates and the total charge; false gives
          // text_black for the dates and flex_black54 for the total charge, each resolved through
          // its own view's resources.
          datesColor = ViewDataBinding.getColorFromResource(tvDates,
              overdueValue ? FlexColors.text_red : FlexColors.text_black);
          TextView colorTarget;
          int colorRes;
          if (overdueValue) {
            colorTarget = this.tvTotalCharge;
            colorRes = FlexColors.text_red;
          } else {
            colorTarget = this.tvTotalCharge;
            colorRes = FlexColors.flex_black54;
          }
          totalChargeColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        } else {
          // Defaults in these else branches are never written: each view write later is guarded by
          // the same mask, so it is skipped exactly when its value was not computed here.
          totalChargeColor = 0;
          datesColor = 0;
        }
        long activeStatusFlags = dirtyFlags & 0xc0000010L;
        if (activeStatusFlags != 0L) {
          ObservableBoolean activeStatus;
          if (summaryUI != null) {
            activeStatus = summaryUI.getActiveStatus();
          } else {
            activeStatus = null;
          }
          updateRegistration(4, activeStatus);
          boolean activeStatusValue;
          if (activeStatus != null) {
            activeStatusValue = activeStatus.get();
          } else {
            activeStatusValue = false;
          }
          if (activeStatusFlags != 0L) {
            dirtyFlags |= activeStatusValue ? 2251799813685248L : 1125899906842624L;
          }
          // 8 and 0 are View.GONE and View.VISIBLE; a missing or false flag hides the
          // active-status text.
          if (!activeStatusValue) {
            activeStatusVisibility = 8;
          } else {
            activeStatusVisibility = 0;
          }
        } else {
          activeStatusVisibility = 0;
        }
        if ((dirtyFlags & 0xc0000100L) != 0L) {
          ObservableField<String> reservationId;
          if (summaryUI != null) {
            reservationId = summaryUI.getReservationId();
          } else {
            reservationId = null;
          }
          // Slot 8 follows the reservation id field of whichever summary object is current.
          updateRegistration(8, reservationId);
          if (reservationId != null) {
            reservationIdText = reservationId.get();
          } else {
            reservationIdText = null;
          }
        } else {
          reservationIdText = null;
        }
        if ((dirtyFlags & 0xc0000800L) != 0L) {
          ObservableField<String> button;
          if (summaryUI != null) {
            button = summaryUI.getButton();
          } else {
            button = null;
          }
          updateRegistration(11, button);
          if (button != null) {
            buttonText = button.get();
          } else {
            buttonText = null;
          }
        } else {
          buttonText = null;
        }
        if ((dirtyFlags & 0xc0002000L) != 0L) {
          ObservableField<String> reserverHint;
          if (summaryUI != null) {
            reserverHint = summaryUI.getReserverHint();
          } else {
            reserverHint = null;
          }
          updateRegistration(13, reserverHint);
          if (reserverHint != null) {
            reserverHintText = reserverHint.get();
          } else {
            reserverHintText = null;
          }
        } else {
          reserverHintText = null;
        }
        long btnCalendarFlags = dirtyFlags & 0xc0100000L;
        if (btnCalendarFlags != 0L) {
          ObservableBoolean btnCalendarVisible;
          if (summaryUI != null) {
            btnCalendarVisible = summaryUI.getBtnCalendarVisible();
          } else {
            btnCalendarVisible = null;
          }
          updateRegistration(20, btnCalendarVisible);
          boolean btnCalendarVisibleValue;
          if (btnCalendarVisible != null) {
            btnCalendarVisibleValue = btnCalendarVisible.get();
          } else {
            btnCalendarVisibleValue = false;
          }
          if (btnCalendarFlags != 0L) {
            dirtyFlags |= btnCalendarVisibleValue ? 8796093022208L : 4398046511104L;
          }
          // A missing or false flag hides the calendar button.
          if (!btnCalendarVisibleValue) {
            btnCalendarVisibility = 8;
          } else {
            btnCalendarVisibility = 0;
          }
        } else {
          btnCalendarVisibility = 0;
        }
        // Mask 0xc0400004 adds the enableReset bit 2 to btnVisible bit 22, because the reset icons
        // depend on both and need btnVisibleValue even when only enableReset changed.
        long btnVisibleFlags = dirtyFlags & 0xc0400004L;
        if (btnVisibleFlags != 0L) {
          ObservableBoolean btnVisible;
          if (summaryUI != null) {
            btnVisible = summaryUI.getBtnVisible();
          } else {
            btnVisible = null;
          }
          updateRegistration(22, btnVisible);
          if (btnVisible != null) {
            btnVisibleValue = btnVisible.get();
          } else {
            btnVisibleValue = false;
          }
          // When the button is visible, bit 0x8000000000 is set here, the bit tested before
          // enableReset is read; when it is hidden, enableReset is skipped and treated as false.
          if (btnVisibleFlags != 0L) {
            if (btnVisibleValue) {
              dirtyFlags |= 0x8000000000L;
            } else {
              dirtyFlags |= 0x4000000000L;
            }
          }
          if ((dirtyFlags & 0xc0400000L) != 0L) {
            long flagsWithBranch;
            long branchBit;
            if (btnVisibleValue) {
              flagsWithBranch = dirtyFlags | 0x20000000000L;
              branchBit = 35184372088832L;
            } else {
              flagsWithBranch = dirtyFlags | 0x10000000000L;
              branchBit = 17592186044416L;
            }
            dirtyFlags = flagsWithBranch | branchBit;
          }
          // Narrower than the mask above: when only bit 2 changed, these values are computed but
          // not applied, since the button and Space writes test this same mask 0xc0400000.
          if ((dirtyFlags & 0xc0400000L) != 0L) {
            if (btnVisibleValue) {
              btnVisibility = 0;
            } else {
              btnVisibility = 8;
            }
            // The Space mirrors the button: button visible means Space GONE, button hidden means
            // Space VISIBLE.
            if (btnVisibleValue) {
              spaceVisibility = 8;
            } else {
              spaceVisibility = 0;
            }
          } else {
            btnVisibility = 0;
            spaceVisibility = 0;
          }
        } else {
          // btnVisibleValue false here is harmless, because the reset block below uses the same
          // mask and does not run either.
          btnVisibleValue = false;
          btnVisibility = 0;
          spaceVisibility = 0;
        }
        long cancelFlags = dirtyFlags & 0xc1000000L;
        if (cancelFlags != 0L) {
          ObservableBoolean cancel;
          if (summaryUI != null) {
            cancel = summaryUI.isCancel();
          } else {
            cancel = null;
          }
          updateRegistration(24, cancel);
          boolean cancelValue;
          if (cancel != null) {
            cancelValue = cancel.get();
          } else {
            cancelValue = false;
          }
          if (cancelFlags != 0L) {
            long flagsWithBranch;
            long branchBit;
            if (cancelValue) {
              flagsWithBranch = dirtyFlags | 0x800000000L;
              branchBit = 562949953421312L;
            } else {
              flagsWithBranch = dirtyFlags | 0x400000000L;
              branchBit = 281474976710656L;
            }
            dirtyFlags = flagsWithBranch | branchBit;
          }
          // Cancel true gives text color button_back_color_enable and tint
          // button_back_color_white; false gives text button_text_color and tint
          // button_back_color_enable, so the enable color moves from tint to text.
          btnTextColor = ViewDataBinding.getColorFromResource(this.btnSummary,
              cancelValue ? FlexColors.button_back_color_enable : FlexColors.button_text_color);
          MaterialButton tintTarget;
          int tintColorRes;
          if (cancelValue) {
            tintTarget = this.btnSummary;
            tintColorRes = FlexColors.button_back_color_white;
          } else {
            tintTarget = this.btnSummary;
            tintColorRes = FlexColors.button_back_color_enable;
          }
          btnTintColor = ViewDataBinding.getColorFromResource(tintTarget, tintColorRes);
        } else {
          btnTintColor = 0;
          btnTextColor = 0;
        }
        long hintVisibleFlags = dirtyFlags & 0xc4000000L;
        if (hintVisibleFlags != 0L) {
          ObservableBoolean hintVisible;
          if (summaryUI != null) {
            hintVisible = summaryUI.getHintVisible();
          } else {
            hintVisible = null;
          }
          updateRegistration(26, hintVisible);
          boolean hintVisibleValue;
          if (hintVisible != null) {
            hintVisibleValue = hintVisible.get();
          } else {
            hintVisibleValue = false;
          }
          if (hintVisibleFlags != 0L) {
            dirtyFlags |= hintVisibleValue ? 140737488355328L : 70368744177664L;
          }
          // A missing or false flag hides the reserver hint.
          if (!hintVisibleValue) {
            hintVisibility = 8;
          } else {
            hintVisibility = 0;
          }
        } else {
          hintVisibility = 0;
        }
        // Mask 0xd8000000 is bits 27 and 28 with 30 and 31; picture path and placeholder are
        // always read together because the image adapter takes both.
        if ((dirtyFlags & 0xd8000000L) != 0L) {
          ObservableField<String> vehiclePicture;
          ObservableInt placeholder;
          if (summaryUI != null) {
            vehiclePicture = summaryUI.getVehiclePicture();
            placeholder = summaryUI.getPlaceholder();
          } else {
            vehiclePicture = null;
            placeholder = null;
          }
          updateRegistration(27, vehiclePicture);
          updateRegistration(28, placeholder);
          // A missing field gives a null path, and a missing placeholder gives resource id 0.
          vehiclePicturePath = vehiclePicture != null ? vehiclePicture.get() : null;
          if (placeholder != null) {
            placeholderRes = placeholder.get();
          } else {
            placeholderRes = 0;
          }
        } else {
          placeholderRes = 0;
          vehiclePicturePath = null;
        }
      } else {
        vehiclePicturePath = null;
        placeholderRes = 0;
        hintVisibility = 0;
        summaryUI = null;
        activeStatusVisibility = 0;
        reservationIdText = null;
        totalChargeColor = 0;
        datesColor = 0;
        buttonText = null;
        reserverHintText = null;
        btnCalendarVisibility = 0;
        spaceVisibility = 0;
        btnVisibleValue = false;
        btnVisibility = 0;
        btnTintColor = 0;
        btnTextColor = 0;
      }
      // Mask 0xc0208280 covers bits 7, 9, 15 and 21, the missing-info fields, which set the
      // enabled state and text of the insurance and license hints.
      if ((dirtyFlags & 0xc0208280L) != 0L) {
        SignUpMissingInfoUI missingInfoUI;
        if (viewModel != null) {
          missingInfoUI = viewModel.getMissingInfo();
        } else {
          missingInfoUI = null;
        }
        if ((dirtyFlags & 0xc0000080L) != 0L) {
          ObservableBoolean insuranceEnable;
          if (missingInfoUI != null) {
            insuranceEnable = missingInfoUI.getInsuranceEnable();
          } else {
            insuranceEnable = null;
          }
          updateRegistration(7, insuranceEnable);
          if (insuranceEnable != null) {
            insuranceEnabled = insuranceEnable.get();
          } else {
            // A missing flag leaves the insurance hint disabled.
            insuranceEnabled = false;
          }
        } else {
          insuranceEnabled = false;
        }
        if ((dirtyFlags & 0xc0000200L) != 0L) {
          ObservableBoolean licenseEnable;
          if (missingInfoUI != null) {
            licenseEnable = missingInfoUI.getLicenseEnable();
          } else {
            licenseEnable = null;
          }
          updateRegistration(9, licenseEnable);
          if (licenseEnable != null) {
            licenseEnabled = licenseEnable.get();
          } else {
            licenseEnabled = false;
          }
        } else {
          licenseEnabled = false;
        }
        if ((dirtyFlags & 0xc0008000L) != 0L) {
          ObservableField<String> insuranceHint;
          if (missingInfoUI != null) {
            insuranceHint = missingInfoUI.getInsuranceHint();
          } else {
            insuranceHint = null;
          }
          updateRegistration(15, insuranceHint);
          if (insuranceHint != null) {
            insuranceHintText = insuranceHint.get();
          } else {
            insuranceHintText = null;
          }
        } else {
          insuranceHintText = null;
        }
        if ((dirtyFlags & 0xc0200000L) != 0L) {
          ObservableField<String> licenseHint;
          if (missingInfoUI != null) {
            licenseHint = missingInfoUI.getLicenseHint();
          } else {
            licenseHint = null;
          }
          updateRegistration(21, licenseHint);
          if (licenseHint != null) {
            licenseHintText = licenseHint.get();
          } else {
            licenseHintText = null;
          }
        } else {
          licenseHintText = null;
        }
      } else {
        insuranceHintText = null;
        licenseHintText = null;
        insuranceEnabled = false;
        licenseEnabled = false;
      }
      // Mask 0xc0000042 covers bits 1 and 6, the dealer's location name and address.
      if ((dirtyFlags & 0xc0000042L) != 0L) {
        DealerInfoUI dealerInfoUI;
        if (viewModel != null) {
          dealerInfoUI = viewModel.getDealerInfo();
        } else {
          dealerInfoUI = null;
        }
        if ((dirtyFlags & 0xc0000002L) != 0L) {
          ObservableField<String> locationName;
          if (dealerInfoUI != null) {
            locationName = dealerInfoUI.getLocationName();
          } else {
            locationName = null;
          }
          updateRegistration(1, locationName);
          if (locationName != null) {
            locationNameText = locationName.get();
          } else {
            locationNameText = null;
          }
        } else {
          locationNameText = null;
        }
        if ((dirtyFlags & 0xc0000040L) != 0L) {
          ObservableField<String> address;
          if (dealerInfoUI != null) {
            address = dealerInfoUI.getAddress();
          } else {
            address = null;
          }
          updateRegistration(6, address);
          if (address != null) {
            addressText = address.get();
          } else {
            addressText = null;
          }
        } else {
          addressText = null;
        }
      } else {
        locationNameText = null;
        addressText = null;
      }
      // Mask 0xe28f5421 covers bits 0, 5, 10, 12, 14, 16 to 19, 23, 25 and 29, the vehicle fields;
      // most are joined below with fixed text or string resources.
      if ((dirtyFlags & 0xe28f5421L) != 0L) {
        FXVehicleUI vehicleUI;
        if (viewModel != null) {
          vehicleUI = viewModel.getVehicleUI();
        } else {
          vehicleUI = null;
        }
        if ((dirtyFlags & 0xc0000001L) != 0L) {
          ObservableField<String> fuelCapacity;
          if (vehicleUI != null) {
            fuelCapacity = vehicleUI.getFuelCapacity();
          } else {
            fuelCapacity = null;
          }
          updateRegistration(0, fuelCapacity);
          // A null field or value is concatenated as the text null, so a value of 30 gives "30 "
          // followed by the summary_MPG string, and no value gives "null " followed by it.
          String fuelPrefix = (fuelCapacity != null ? fuelCapacity.get() : null) + " ";
          fuelText = fuelPrefix + tvFuel.getResources().getString(FlexStringResources.summary_MPG);
        } else {
          fuelText = null;
        }
        if ((0xc0000020L & dirtyFlags) != 0L) {
          ObservableField<String> luggage;
          if (vehicleUI != null) {
            luggage = vehicleUI.getLuggage();
          } else {
            luggage = null;
          }
          updateRegistration(5, luggage);
          // A value of 2 gives "2 " followed by the summary_Bags string.
          String luggagePrefix = (luggage != null ? luggage.get() : null) + " ";
          luggageText = luggagePrefix + this.tvLuggage.getResources().getString(FlexStringResources.summary_Bags);
        } else {
          luggageText = null;
        }
        // Mask 0xc0020400 holds pick-up date bit 10 and drop-off date bit 17, since both feed one
        // text.
        if ((0xc0020400L & dirtyFlags) != 0L) {
          ObservableField<String> pickUpDate;
          ObservableField<String> dropOffDate;
          if (vehicleUI != null) {
            pickUpDate = vehicleUI.getPickUpDate();
            dropOffDate = vehicleUI.getDropOffDate();
          } else {
            pickUpDate = null;
            dropOffDate = null;
          }
          updateRegistration(10, pickUpDate);
          updateRegistration(17, dropOffDate);
          String pickUpDateText = pickUpDate != null ? pickUpDate.get() : null;
          String dropOffDateText = dropOffDate != null ? dropOffDate.get() : null;
          // Builds pick-up, space, dash, space, drop-off: values X and Y give "X - Y", and a
          // missing side shows as null.
          String datesPart1 = pickUpDateText + " ";
          String datesPart2 = datesPart1 + "-";
          String datesPart3 = datesPart2 + " ";
          datesText = datesPart3 + dropOffDateText;
        } else {
          datesText = null;
        }
        if ((0xc0001000L & dirtyFlags) != 0L) {
          ObservableField<String> seatNumber;
          if (vehicleUI != null) {
            seatNumber = vehicleUI.getSeatNumber();
          } else {
            seatNumber = null;
          }
          updateRegistration(12, seatNumber);
          String seatsPrefix = (seatNumber != null ? seatNumber.get() : null) + " ";
          // A value of 5 gives "5 " followed by the summary_seats string.
          seatsText = seatsPrefix + tvSeats.getResources().getString(FlexStringResources.summary_seats);
        } else {
          seatsText = null;
        }
        if ((0xc0004000L & dirtyFlags) != 0L) {
          ObservableField<String> pricePerDay;
          if (vehicleUI != null) {
            pricePerDay = vehicleUI.getPricePerDay();
          } else {
            pricePerDay = null;
          }
          updateRegistration(14, pricePerDay);
          // A value of 49 gives "$49"; no value gives "$null".
          pricePerDayText = "$" + (pricePerDay != null ? pricePerDay.get() : null);
        } else {
          pricePerDayText = null;
        }
        if ((0xc0010000L & dirtyFlags) != 0L) {
          ObservableField<String> dropOff;
          if (vehicleUI != null) {
            dropOff = vehicleUI.getDropOff();
          } else {
            dropOff = null;
          }
          updateRegistration(16, dropOff);
          String dropOffValue = dropOff != null ? dropOff.get() : null;
          // The resource string comes first and the value is appended with no separator added, so
          // any spacing must come from the resource itself.
          dropOffText = tvDropOff.getResources().getString(FlexStringResources.summary_drop_off) + dropOffValue;
        } else {
          dropOffText = null;
        }
        if ((0xc0040000L & dirtyFlags) != 0L) {
          ObservableField<String> totalTaxes;
          if (vehicleUI != null) {
            totalTaxes = vehicleUI.getTotalTaxes();
          } else {
            totalTaxes = null;
          }
          updateRegistration(18, totalTaxes);
          // A value of 12.50 gives "$12.50".
          totalTaxesText = "$" + (totalTaxes != null ? totalTaxes.get() : null);
        } else {
          totalTaxesText = null;
        }
        if ((0xc0080000L & dirtyFlags) != 0L) {
          ObservableField<String> vehicleClass;
          if (vehicleUI != null) {
            vehicleClass = vehicleUI.getVehicleClass();
          } else {
            vehicleClass = null;
          }
          updateRegistration(19, vehicleClass);
          if (vehicleClass != null) {
            vehicleClassText = vehicleClass.get();
          } else {
            vehicleClassText = null;
          }
        } else {
          vehicleClassText = null;
        }
        if ((dirtyFlags & 0xc0800000L) != 0L) {
          ObservableField<String> pickUp;
          if (vehicleUI != null) {
            pickUp = vehicleUI.getPickUp();
          } else {
            pickUp = null;
          }
          updateRegistration(23, pickUp);
          String pickUpValue = pickUp != null ? pickUp.get() : null;
          // Same shape as drop-off: the summary_pick_up string followed directly by the value.
          pickUpText = tvPickUp.getResources().getString(FlexStringResources.summary_pick_up) + pickUpValue;
        } else {
          pickUpText = null;
        }
        if ((0xc2000000L & dirtyFlags) != 0L) {
          ObservableField<String> totalCharge;
          if (vehicleUI != null) {
            totalCharge = vehicleUI.getTotalCharge();
          } else {
            totalCharge = null;
          }
          updateRegistration(25, totalCharge);
          // A value of 120 gives "$120 " followed by the summary_est_total string.
          String chargeAmount = "$" + (totalCharge != null ? totalCharge.get() : null);
          String chargePrefix = chargeAmount + " ";
          totalChargeText = chargePrefix + this.tvTotalCharge.getResources().getString(FlexStringResources.summary_est_total);
        } else {
          totalChargeText = null;
        }
        if ((0xe0000000L & dirtyFlags) != 0L) {
          ObservableField<String> model;
          if (vehicleUI != null) {
            model = vehicleUI.getModel();
          } else {
            model = null;
          }
          updateRegistration(29, model);
          if (model != null) {
            modelText = model.get();
          } else {
            modelText = null;
          }
        } else {
          modelText = null;
        }
      } else {
        dropOffText = null;
        fuelText = null;
        seatsText = null;
        vehicleClassText = null;
        totalTaxesText = null;
        pricePerDayText = null;
        totalChargeText = null;
        luggageText = null;
        modelText = null;
        datesText = null;
        pickUpText = null;
      }
    } else {
      // No low bit was set, so these defaults are never written to any view.
      reserverHintText = null;
      vehiclePicturePath = null;
      dropOffText = null;
      fuelText = null;
      insuranceHintText = null;
      insuranceEnabled = false;
      btnTextColor = 0;
      spaceVisibility = 0;
      buttonText = null;
      btnVisibility = 0;
      hintVisibility = 0;
      addressText = null;
      btnCalendarVisibility = 0;
      modelText = null;
      datesText = null;
      licenseHintText = null;
      seatsText = null;
      vehicleClassText = null;
      totalTaxesText = null;
      pricePerDayText = null;
      placeholderRes = 0;
      datesColor = 0;
      totalChargeColor = 0;
      totalChargeText = null;
      pickUpText = null;
      btnVisibleValue = false;
      activeStatusVisibility = 0;
      btnTintColor = 0;
      luggageText = null;
      locationNameText = null;
      summaryUI = null;
      reservationIdText = null;
      licenseEnabled = false;
    }
    boolean enableResetValue;
    // Bit 0x8000000000 is set only in the button-visibility block when the button is visible, so
    // enableReset is read and re-registered in slot 2 only in that case.
    if ((dirtyFlags & 0x8000000000L) != 0L) {
      ObservableBoolean enableReset;
      if (summaryUI != null) {
        enableReset = summaryUI.getEnableReset();
      } else {
        enableReset = null;
      }
      updateRegistration(2, enableReset);
      if (enableReset != null) {
        enableResetValue = enableReset.get();
      } else {
        enableResetValue = false;
      }
    } else {
      enableResetValue = false;
    }
    // Uses the same mask as the button-visibility block, so btnVisibleValue has been computed
    // whenever this block runs.
    long resetFlags = dirtyFlags & 0xc0400004L;
    int resetVisibility;
    if (resetFlags != 0L) {
      // The reset controls are shown only while the button is visible and reset is enabled.
      if (!btnVisibleValue) {
        // A hidden summary button forces the reset icons hidden, whatever enableReset holds.
        enableResetValue = false;
      }
      if (resetFlags != 0L) {
        dirtyFlags |= enableResetValue ? 137438953472L : 68719476736L;
      }
      // Button visible and reset enabled give 0, VISIBLE; either one false gives 8, GONE.
      resetVisibility = enableResetValue ? 0 : 8;
    } else {
      resetVisibility = 0;
    }
    // Each write below runs only when its mask matches the snapshot, using the same mask that
    // computed its value, so untouched views are left alone.
    if ((dirtyFlags & 0xc0100000L) != 0L) {
      btnCalendar.setVisibility(btnCalendarVisibility);
    }
    if ((dirtyFlags & 0xc1000000L) != 0L) {
      // setBackgroundTintList exists from API 21, so older devices keep the button's own
      // background and only get the text color.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.btnSummary.setBackgroundTintList(Converters.convertColorToColorStateList(btnTintColor));
      }
      this.btnSummary.setTextColor(btnTextColor);
    }
    if ((dirtyFlags & 0xc0000800L) != 0L) {
      TextViewBindingAdapter.setText(this.btnSummary, buttonText);
    }
    if ((dirtyFlags & 0xc0400000L) != 0L) {
      this.btnSummary.setVisibility(btnVisibility);
      // Button and Space are written together so their visibilities stay opposite.
      mBoundSpace.setVisibility(spaceVisibility);
    }
    if ((dirtyFlags & 0xc0400004L) != 0L) {
      // Both reset icons share one visibility value.
      ivReset.setVisibility(resetVisibility);
      ivResetArrow.setVisibility(resetVisibility);
    }
    if ((0xd8000000L & dirtyFlags) != 0L) {
      // Picture path and placeholder resource go to one call, guarded by both of their bits.
      BindingAdapters.setImagePath(ivVehicleImage, vehiclePicturePath, placeholderRes);
    }
    if ((0xc0000040L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvAddress, addressText);
    }
    if ((0xc0010000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvDropOff, dropOffText);
    }
    if ((0xc0000001L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvFuel, fuelText);
    }
    if ((0xc0002000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvReserverHint, reserverHintText);
    }
    if ((0xc4000000L & dirtyFlags) != 0L) {
      // Text and visibility of the reserver hint use separate masks, bits 13 and 26, so either can
      // change without rewriting the other.
      this.tvReserverHint.setVisibility(hintVisibility);
    }
    if ((0xc0008000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvInsuranceHint, insuranceHintText);
    }
    if ((dirtyFlags & 0xc0000080L) != 0L) {
      // The enabled state comes from bit 7, while the insurance hint's text follows bit 15.
      tvInsuranceHint.setEnabled(insuranceEnabled);
    }
    if ((dirtyFlags & 0xc0000002L) != 0L) {
      TextViewBindingAdapter.setText(tvLocationName, locationNameText);
    }
    if ((0xc0000020L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvLuggage, luggageText);
    }
    if ((dirtyFlags & 0xc0000010L) != 0L) {
      tvActiveStatus.setVisibility(activeStatusVisibility);
    }
    if ((0xc0800000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvPickUp, pickUpText);
    }
    if ((0xc2000000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvTotalCharge, totalChargeText);
    }
    if ((dirtyFlags & 0xc0000008L) != 0L) {
      // Both colors come from overdue bit 3 and are written together; the dates text itself is
      // written separately under bits 10 and 17.
      this.tvTotalCharge.setTextColor(totalChargeColor);
      tvDates.setTextColor(datesColor);
    }
    if ((0xc0004000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvPricePerDay, pricePerDayText);
    }
    if ((0xc0040000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvTotalTaxes, totalTaxesText);
    }
    if ((0xc0080000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvVehicleClass, vehicleClassText);
    }
    if ((0xc0000100L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvReservationId, reservationIdText);
    }
    if ((0xc0001000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvSeats, seatsText);
    }
    if ((0xc0200000L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvLicenseHint, licenseHintText);
    }
    if ((0xc0000200L & dirtyFlags) != 0L) {
      // The enabled state comes from bit 9, while the license hint's text follows bit 21.
      tvLicenseHint.setEnabled(licenseEnabled);
    }
    if ((0xc0020400L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(tvDates, datesText);
    }
    if ((dirtyFlags & 0xe0000000L) != 0L) {
      // Model text is written last, under bit 29 with the view-model and full-bind bits.
      TextViewBindingAdapter.setText(tvModel, modelText);
    }
  }
}
