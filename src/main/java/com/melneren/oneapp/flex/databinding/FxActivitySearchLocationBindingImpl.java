/*
 * Keeps the location-search screen in step with an FXSearchLocationViewModel's searchLocationUI,
 * whose haveDealer and showMap ObservableBooleans decide what is visible. Observable changes and
 * setViewModel set bits in mDirtyFlags: 0x1 haveDealer, 0x2 showMap, 0x4 viewModel, 0x8 full
 * invalidation. Each then requests a rebind, and executeBindings reads the bits and applies fresh
 * values. showMap alone picks the toggle icon, and haveDealer alone hides the search icon, hint
 * and subtitle. Together they choose between the map with the dealer button and the list with its
 * title.
 */
package com.melneren.oneapp.flex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.melneren.oneapp.flex.BindingVariables;
import com.melneren.oneapp.flex.FlexDrawableIds;
import com.melneren.oneapp.flex.ViewIds;
import com.melneren.oneapp.flex.model.entity.location.SearchLocationUI;
import com.melneren.oneapp.flex.ui.location.FXSearchLocationViewModel;

public class FxActivitySearchLocationBindingImpl extends FxActivitySearchLocationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 9 to 12 of the 13-slot array come from these ids. Slots 0 to 8 are tagged views; for
   * example, 1 is the map toggle icon, 4 the hint text and 7 the map container.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_back, 9);
    sViewsWithIds.put(ViewIds.search, 10);
    sViewsWithIds.put(ViewIds.fbCarLocation, 11);
    sViewsWithIds.put(ViewIds.viewTopShadow, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Bound from slot 4; it is shown or hidden together with searchIcon and subtitleText.
   */
  @NonNull
  private final TextView hintText;
  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1;

  public FxActivitySearchLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FxActivitySearchLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: 0 for haveDealer and 1 for showMap, as
    // onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.SearchView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[12]
    );
    this.dealerFab.setTag(null);
    this.mapToggleIcon.setTag(null);
    this.searchIcon.setTag(null);
    this.mapContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.hintText = (android.widget.TextView) bindings[4];
    this.hintText.setTag(null);
    this.locationList.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls in every mask below (0xd, 0xe, 0xf), so the next pass recomputes every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((FXSearchLocationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FXSearchLocationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in all masks, so a new or null model refreshes every view; with null, every
      // read stays false.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHaveDealerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onShowMapChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onHaveDealerChanged(androidx.databinding.ObservableBoolean HaveDealer, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onShowMapChanged(androidx.databinding.ObservableBoolean ShowMap, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any change that lands during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    FXSearchLocationViewModel viewModel = this.viewModel;
    // viewModel.searchLocationUi
    SearchLocationUI viewModelSearchLocationUi = null;
    // viewModel.searchLocationUi.haveDealer
    ObservableBoolean viewModelSearchLocationUiHaveDealer = null;
    // viewModel.searchLocationUi.haveDealer.get()
    boolean viewModelSearchLocationUiHaveDealerGet = false;
    // viewModel.searchLocationUi.showMap
    ObservableBoolean viewModelSearchLocationUiShowMap = null;
    // viewModel.searchLocationUi.showMap.get()
    boolean viewModelSearchLocationUiShowMapGet = false;
    // showMap.get() && haveDealer.get()
    boolean showMapAndHaveDealer = false;
    int viewModelSearchLocationUiHaveDealerGetViewGONEViewVISIBLE = 0;
    int dealerFabVisibility = 0;
    int mapContainerVisibility = 0;
    int listVisibility = 0;
    Drawable mapToggleDrawable = null;

    // 0xf matches any input bit, so the showMap read below runs on every pass that does work.
    if ((dirtyFlags & 0xfL) != 0) {

      if (viewModel != null) {
        // read viewModel.searchLocationUi
        viewModelSearchLocationUi = viewModel.getSearchLocationUI();
      }
      // 0xd covers haveDealer (0x1), viewModel (0x4) and full invalidation (0x8); a showMap-only
      // change (0x2) skips this block.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModelSearchLocationUi != null) {
          // read viewModel.searchLocationUi.haveDealer
          viewModelSearchLocationUiHaveDealer = viewModelSearchLocationUi.getHaveDealer();
        }
        // Slot 0 now watches the current haveDealer; a null argument drops the old registration.
        updateRegistration(0, viewModelSearchLocationUiHaveDealer);


        // True hides searchIcon, hintText and subtitleText with GONE; false, or any null on the
        // path, shows them.
        if (viewModelSearchLocationUiHaveDealer != null) {
          // read viewModel.searchLocationUi.haveDealer.get()
          viewModelSearchLocationUiHaveDealerGet = viewModelSearchLocationUiHaveDealer.get();
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelSearchLocationUiHaveDealerGet) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }


        // read viewModel.searchLocationUi.haveDealer.get() ? View.GONE : View.VISIBLE
        viewModelSearchLocationUiHaveDealerGetViewGONEViewVISIBLE = ((viewModelSearchLocationUiHaveDealerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }


      if (viewModelSearchLocationUi != null) {
        // read viewModel.searchLocationUi.showMap
        viewModelSearchLocationUiShowMap = viewModelSearchLocationUi.getShowMap();
      }
      // showMap is read and registered whenever this block runs, because the combined visibility
      // needs it on every pass.
      updateRegistration(1, viewModelSearchLocationUiShowMap);


      if (viewModelSearchLocationUiShowMap != null) {
        // read viewModel.searchLocationUi.showMap.get()
        viewModelSearchLocationUiShowMapGet = viewModelSearchLocationUiShowMap.get();
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if(viewModelSearchLocationUiShowMapGet) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      // 0x8000 is set only when showMap is true; the check below uses it to fetch haveDealer in
      // passes that skipped the 0xd block.
      if ((dirtyFlags & 0xfL) != 0) {
        if(viewModelSearchLocationUiShowMapGet) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }


      // showMap true gives icon_pd_list and false gives icon_pd_map; the drawable is loaded from
      // mapToggleIcon's context.
      if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.searchLocationUi.showMap.get() ? @drawable/icon_pd_list : @drawable/icon_pd_map
        mapToggleDrawable = ((viewModelSearchLocationUiShowMapGet) ? (AppCompatResources.getDrawable(mapToggleIcon.getContext(), FlexDrawableIds.icon_pd_list)) : (AppCompatResources.getDrawable(mapToggleIcon.getContext(), FlexDrawableIds.icon_pd_map)));
      }
    }
    // Example: only showMap changes, to true, so the flags are 0x2. The 0xd block did not run and
    // haveDealerGet is still false, so this block reads and registers haveDealer to feed the
    // combined value. When showMap is false the combined value is false anyway, so this read is
    // skipped.
    if ((dirtyFlags & 0x8000L) != 0) {

      if (viewModelSearchLocationUi != null) {
        // read viewModel.searchLocationUi.haveDealer
        viewModelSearchLocationUiHaveDealer = viewModelSearchLocationUi.getHaveDealer();
      }
      updateRegistration(0, viewModelSearchLocationUiHaveDealer);


      if (viewModelSearchLocationUiHaveDealer != null) {
        // read viewModel.searchLocationUi.haveDealer.get()
        viewModelSearchLocationUiHaveDealerGet = viewModelSearchLocationUiHaveDealer.get();
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if(viewModelSearchLocationUiHaveDealerGet) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }

    // The combined value is true only when showMap and haveDealer are both true.
    if ((dirtyFlags & 0xfL) != 0) {

      // read viewModel.searchLocationUi.showMap.get() ? viewModel.searchLocationUi.haveDealer.get() : false
      showMapAndHaveDealer = ((viewModelSearchLocationUiShowMapGet) ? (viewModelSearchLocationUiHaveDealerGet) : (false));
      if((dirtyFlags & 0xfL) != 0) {
        if(showMapAndHaveDealer) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
        }
      }


      // When true, the dealer button and map are shown and the list and title are hidden. When
      // false, the dealer button is GONE, the map is INVISIBLE, which keeps its layout space, and
      // the list and title are shown. So showMap true without a dealer still shows the list.
      dealerFabVisibility = ((showMapAndHaveDealer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      listVisibility = ((showMapAndHaveDealer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      mapContainerVisibility = ((showMapAndHaveDealer) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }

    if ((dirtyFlags & 0xfL) != 0) {

      this.dealerFab.setVisibility(dealerFabVisibility);
      this.mapContainer.setVisibility(mapContainerVisibility);
      this.locationList.setVisibility(listVisibility);
      // titleText follows the list's visibility.
      this.titleText.setVisibility(listVisibility);
    }
    // 0xe covers showMap, viewModel and full invalidation, so the icon is replaced only in those
    // passes.
    if ((dirtyFlags & 0xeL) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mapToggleIcon, mapToggleDrawable);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.searchIcon.setVisibility(viewModelSearchLocationUiHaveDealerGetViewGONEViewVISIBLE);
      this.hintText.setVisibility(viewModelSearchLocationUiHaveDealerGetViewGONEViewVISIBLE);
      this.subtitleText.setVisibility(viewModelSearchLocationUiHaveDealerGetViewGONEViewVISIBLE);
    }
  }
}
