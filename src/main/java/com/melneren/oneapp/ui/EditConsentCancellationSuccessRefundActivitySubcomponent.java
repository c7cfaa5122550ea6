/*
 * Declares the injector for EditConsentCancellationSuccessRefundActivity; the nested Builder is
 * the factory that creates that injector from a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dataconsent.activities.EditConsentCancellationSuccessRefundActivity;

import dagger.android.AndroidInjector;

public interface EditConsentCancellationSuccessRefundActivitySubcomponent extends AndroidInjector<EditConsentCancellationSuccessRefundActivity> {
    interface Builder extends AndroidInjector.Factory<EditConsentCancellationSuccessRefundActivity> {
    }
}
