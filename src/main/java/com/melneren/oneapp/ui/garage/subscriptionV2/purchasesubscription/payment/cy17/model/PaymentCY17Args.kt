/*
 * Carries the vehicle, package, billing address and token into the CY17 payment screen as one
 * Parcelable. writeToParcel and createFromParcel must handle the four fields in the same order,
 * because the parcel holds them back to back with no keys.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.payment.cy17.model

import android.os.Parcel
import android.os.Parcelable
import com.melneren.oneapp.model.subscription.BillingAddress
import com.melneren.oneapp.model.subscriptionV2.SubscriptionPackage
import com.melneren.oneapp.model.vehicle.VehicleInfo

/**
 * 渡すデータ
 * @property vehicle 車両情報
 * @property subscriptionPackage 選択したサブスクパッケージ
 * @property billingAddress 請求先住所
 * @property accessToken アクセストークン
 */
data class PaymentCY17Args(
    val vehicle: VehicleInfo,
    val subscriptionPackage: SubscriptionPackage,
    val billingAddress: BillingAddress,
    val accessToken: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(vehicle, flags)
        // Written inline without a class name, so the reader must call SubscriptionPackage.CREATOR
        // directly rather than readParcelable; the same holds for billingAddress.
        subscriptionPackage.writeToParcel(parcel, 0)
        billingAddress.writeToParcel(parcel, 0)
        parcel.writeString(accessToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentCY17Args> {
        override fun createFromParcel(parcel: Parcel): PaymentCY17Args {
            return PaymentCY17Args(
                parcel.readParcelable(PaymentCY17Args::class.java.classLoader),
                SubscriptionPackage.CREATOR.createFromParcel(parcel),
                BillingAddress.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentCY17Args?> {
            return arrayOfNulls(size)
        }
    }
}
