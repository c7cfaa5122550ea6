/*
 * Drives the select-preferred-dealer screen from a SelectPreferredDealerViewModel. Five
 * LiveData<Boolean> values set the visibility of the bottom sheet, the dealer-list container, the
 * no-results layout, the frame and scroll panes and the recycler; the view model's adapter is set
 * on the recycler; and three controls forward clicks to view-model actions. Each LiveData is
 * observed in its own local field slot, and a change reaches onFieldChange, which sets that slot's
 * dirty bit. executeBindings then rereads only the values whose bits are set. The included header
 * and bottom-sheet bindings receive the same view model and lifecycle owner, and they are
 * invalidated, checked and executed together with this binding.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.dealerInteractions.adapters.DealerLocationItemAdapter;
import com.melneren.oneapp.util.dataBinding.BindingAdapters;

public class SelectPreferredDealerLayoutBindingImpl extends SelectPreferredDealerLayoutBinding
    implements com.melneren.oneapp.generated.callback.ClickCallback.ClickHandler {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // 15 binding slots. setIncludes(0, …) nests the header layout inside slot 0 (the root) with
    // its binding in slot 9, and setIncludes(1, …) nests the bottom sheet inside slot 1
    // (frameLayout) with its binding in slot 10.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"header_pd_layout"},
        new int[] {9},
        new int[] {com.melneren.oneapp.R.layout.header_pd_layout});
    sIncludes.setIncludes(1, 
        new String[] {"bottom_sheet_dealer"},
        new int[] {10},
        new int[] {com.melneren.oneapp.R.layout.bottom_sheet_dealer});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views found by id only, which take slots 11 to 14.
    sViewsWithIds.put(R.id.useMyLocation, 11);
    sViewsWithIds.put(R.id.location_ballons_img, 12);
    sViewsWithIds.put(R.id.location_ballons_txt1, 13);
    sViewsWithIds.put(R.id.location_ballons_txt2, 14);
  }

  // views
  @Nullable
  private final com.melneren.oneapp.databinding.HeaderPdLayoutBinding headerBinding;

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  // click listeners
  @Nullable
  private final android.view.View.OnClickListener fabSecondaryClickListener;

  @Nullable
  private final android.view.View.OnClickListener fabPrimaryClickListener;

  @Nullable
  private final android.view.View.OnClickListener locationTextClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public SelectPreferredDealerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SelectPreferredDealerLayoutBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the local field count: it gives slots 0 to 5, which onFieldChange switches on and
    // updateLiveDataRegistration fills.
    super(bindingComponent, root, 6
        , (com.melneren.oneapp.databinding.BottomSheetDealerBinding) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        );
    this.constraintLayout.setTag(null);
    this.fabPrimary.setTag(null);
    this.fabSecondary.setTag(null);
    this.locationText.setTag(null);
    this.frameLayout.setTag(null);
    this.linearLayout.setTag(null);
    // The base class does not hold the header binding, so it is taken from slot 9 here and made a
    // child in the same way as the bottom sheet.
    this.headerBinding = (com.melneren.oneapp.databinding.HeaderPdLayoutBinding) bindings[9];
    setContainedBinding(this.headerBinding);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dealerList.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // listeners
    locationTextClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 3);
    fabPrimaryClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 1);
    fabSecondaryClickListener = new com.melneren.oneapp.generated.callback.ClickCallback(this, 2);
    // Sets 0x80 so that the first pass reads every value and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x80 alone is enough, because every mask tested in executeBindings includes it, so a
        // full invalidation reruns every block.
        mDirtyFlags = 0x80L;
    }
    // The children are invalidated too, since their own flags decide what they rebind when
    // executeBindingsOn runs them.
    headerBinding.invalidateAll();
    bottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child also counts, because this binding's pass is what executes the
    // children.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 109 is accepted; any other id returns false.
    if (109 == variableId) {
      setViewModel((com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x40 is in every mask except the listener one. A new view model therefore rereads all
      // LiveData, moves the observers to the new model's LiveData and passes the model to both
      // children, but leaves the click listeners untouched.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData registered through updateLiveDataRegistration is observed against a lifecycle
    // owner, so the owner is forwarded to the children so that their LiveData follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    bottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field slot to the method that sets its dirty bit. The slots match the
    // updateLiveDataRegistration calls: 0 dealer-detail visible, 2 has results, 3 dealer-list
    // visible, 4 no results, 5 list mode. A true return asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeRootData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeBottomSheet((com.melneren.oneapp.databinding.BottomSheetDealerBinding) object, fieldId);
      case 2 :
        return onChangeDealerListData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeConstraintData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeLinearData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeListModeData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRootData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RootData, int fieldId) {
    // A LiveData change arrives with field id 0; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomSheet(com.melneren.oneapp.databinding.BottomSheetDealerBinding BottomSheet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDealerListData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DealerListData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConstraintData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConstraintData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLinearData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LinearData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListModeData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModeData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means bits set by observers during this pass
    // are kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel viewModel = mViewModel;
    // viewModel.isListMode
    LiveData<Boolean> viewModelIsListMode = null;
    // viewModel.isListMode.getValue()
    boolean viewModelIsListModeValue = false;
    // viewModel.getDealerAdapter()
    DealerLocationItemAdapter viewModelGetDealerAdapter = null;
    // viewModel.isNoResults
    LiveData<Boolean> viewModelIsNoResults = null;
    // viewModel.isNoResults.getValue()
    boolean viewModelIsNoResultsValue = false;
    // viewModel.isDealerDetailVisible
    LiveData<Boolean> viewModelIsDealerDetailVisible = null;
    // viewModel.isDealerDetailVisible.getValue()
    boolean viewModelIsDealerDetailVisibleValue = false;
    // viewModel.isDealerListVisible
    LiveData<Boolean> viewModelIsDealerListVisible = null;
    // viewModel.isDealerListVisible.getValue()
    boolean viewModelIsDealerListVisibleValue = false;
    // viewModel.isHasResults
    LiveData<Boolean> viewModelIsHasResults = null;
    // viewModel.isHasResults.getValue()
    boolean viewModelIsHasResultsValue = false;

    // 0xfd covers the view-model, invalidate and LiveData bits. For example, if only isListMode
    // changes, onChangeListModeData sets 0x20, and 0x20 & 0xfd is non-zero, but of the inner masks
    // only 0xe0 matches. So only the list-mode value is reread, and only frameLayout and
    // scrollView are rebound.
    if ((dirtyFlags & 0xfdL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.isDealerDetailVisible
          viewModelIsDealerDetailVisible = viewModel.getDealerDetailVisible();
        }
        // Replaces whatever LiveData slot 0 observed with this one, or stops observing if it is
        // null, which keeps the observer on the current view model's LiveData after setViewModel.
        updateLiveDataRegistration(0, viewModelIsDealerDetailVisible);


        // safeUnbox turns a null value into false, so a missing view model or an unset LiveData
        // binds false.
        if (viewModelIsDealerDetailVisible != null) {
          // read viewModel.isDealerDetailVisible.getValue()
          viewModelIsDealerDetailVisibleValue = ViewDataBinding.safeUnbox(viewModelIsDealerDetailVisible.getValue());
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.isHasResults
          viewModelIsHasResults = viewModel.getHasResults();
        }
        updateLiveDataRegistration(2, viewModelIsHasResults);


        if (viewModelIsHasResults != null) {
          // read viewModel.isHasResults.getValue()
          viewModelIsHasResultsValue = ViewDataBinding.safeUnbox(viewModelIsHasResults.getValue());
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          // read viewModel.isDealerListVisible
          viewModelIsDealerListVisible = viewModel.getDealerListVisible();
        }
        updateLiveDataRegistration(3, viewModelIsDealerListVisible);


        if (viewModelIsDealerListVisible != null) {
          // read viewModel.isDealerListVisible.getValue()
          viewModelIsDealerListVisibleValue = ViewDataBinding.safeUnbox(viewModelIsDealerListVisible.getValue());
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.isNoResults
          viewModelIsNoResults = viewModel.getNoResults();
        }
        updateLiveDataRegistration(4, viewModelIsNoResults);


        if (viewModelIsNoResults != null) {
          // read viewModel.isNoResults.getValue()
          viewModelIsNoResultsValue = ViewDataBinding.safeUnbox(viewModelIsNoResults.getValue());
        }
      }
      // The adapter comes from a plain getter rather than LiveData, so it is reread only when the
      // view model changes or on full invalidation.
      if ((dirtyFlags & 0xc0L) != 0) {

          // read viewModel.getDealerAdapter()
          if (viewModel != null) {
            viewModelGetDealerAdapter = viewModel.getDealerAdapter();
          }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.isListMode
          viewModelIsListMode = viewModel.getListMode();
        }
        updateLiveDataRegistration(5, viewModelIsListMode);


        if (viewModelIsListMode != null) {
          // read viewModel.isListMode.getValue()
          viewModelIsListModeValue = ViewDataBinding.safeUnbox(viewModelIsListMode.getValue());
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xc1L) != 0) {
        BindingAdapters.bindVisible(this.bottomSheet.getRoot(), viewModelIsDealerDetailVisibleValue);
    }
    // The children get the view model here, before executeBindingsOn runs them at the end, so they
    // bind against the new model in the same pass.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.bottomSheet.setViewModel(viewModel);
      this.headerBinding.setViewModel(viewModel);
      BindingAdapters.bindAdapter(this.dealerList, viewModelGetDealerAdapter);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        BindingAdapters.bindVisible(this.constraintLayout, viewModelIsDealerListVisibleValue);
    }
    // Listeners are attached only on full invalidation; they look up the view model at click time,
    // so setViewModel does not need to reattach them.
    if ((dirtyFlags & 0x80L) != 0) {
      ViewClickBinder.setOnClickListener(this.fabPrimary, fabPrimaryClickListener);
      ViewClickBinder.setOnClickListener(this.fabSecondary, fabSecondaryClickListener);
      ViewClickBinder.setOnClickListener(this.locationText, locationTextClickListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // Both panes take the same list-mode value, one through bindGone and the other through
        // bindVisible, so they switch together.
        BindingAdapters.bindGone(this.frameLayout, viewModelIsListModeValue);
        BindingAdapters.bindVisible(this.scrollView, viewModelIsListModeValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        BindingAdapters.bindVisible(this.linearLayout, viewModelIsNoResultsValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        BindingAdapters.bindVisible(this.dealerList, viewModelIsHasResultsValue);
    }
    // Runs the children's pending bindings after this binding's own, inside the same pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(bottomSheet);
  }

  @Override
  public final void handleClick(int sourceId, android.view.View callbackArg) {
    // Source id 1 calls locateVehicle, 2 calls showDealerList and 3 calls
    // onCurrentLocationClicked; with no view model set, the click is ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Tests the local copy, so a concurrent setViewModel(null) cannot clear the model between
        // the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.locateVehicle();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.showDealerList();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.melneren.oneapp.ui.dealerInteractions.SelectPreferredDealerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onCurrentLocationClicked();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): rootData
      flag 1 (0x2L): bottomSheet
      flag 2 (0x4L): dealerListData
      flag 3 (0x8L): constraintData
      flag 4 (0x10L): linearData
      flag 5 (0x20L): listModeData
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
