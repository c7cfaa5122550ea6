/*
 * Declares the typed views and the two bindable slots, a card list adapter and a view model, for
 * the parking payment screen's binding. A subclass supplies the views through the constructor and
 * implements both setters, which must store the value in the protected field and schedule a
 * rebind. The getters return those fields as last set.
 */
package com.melneren.oneapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentParkingPaymentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView cardList;
    /**
     * Written by setCreditCardAdapter; the implementation hands it to cardList on each pass that
     * finds the adapter bit set.
     */
    @Bindable
    protected com.melneren.oneapp.ui.parkopedia.adapter.CreditCardListAdapter mCreditCardAdapter;
    /**
     * Written by setCardListViewModel and read by the implementation's click handler when a click
     * arrives.
     */
    @Bindable
    protected com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel mCardListViewModel;

    /**
     * Takes seven views but keeps only rootLayout, appBar and cardList as fields.
     */
    protected FragmentParkingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView addImage, AppCompatTextView addNewCard, ConstraintLayout rootLayout, View addNewCardView, AppBarLayout appBar, RecyclerView cardList, AppCompatTextView selectYoutPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.cardList = cardList;
    }
    /**
     * Implementations store the adapter and mark it dirty so the next pass rebinds cardList.
     */
    public abstract void setCreditCardAdapter(@Nullable com.melneren.oneapp.ui.parkopedia.adapter.CreditCardListAdapter creditCardAdapter);
    @Nullable
    public com.melneren.oneapp.ui.parkopedia.adapter.CreditCardListAdapter getCreditCardAdapter() {
        return mCreditCardAdapter;
    }
    /**
     * Implementations store the view model; the implementation shown reads it only inside its
     * click handler.
     */
    public abstract void setCardListViewModel(@Nullable com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel cardListViewModel);

  @Nullable
  public com.melneren.oneapp.ui.parkopedia.viewmodel.ParkingPaymentCardListViewModel getCardListViewModel() {
    return mCardListViewModel;
  }
}
