/*
 * Holds the state of a driver license form as data-binding observables, so the layout and the code
 * behind it share the same field objects: eleven entered values, two selection indexes, a nullable
 * id string, ten error texts, a hint and two flags for the button and editing. The object can be
 * passed through a Bundle or Intent because all 27 constructor parameters are written to a Parcel
 * in declaration order. The creator rebuilds it by reading them back in that same order and
 * passing them positionally to the constructor. Adding, removing or reordering a property
 * therefore needs the same change in both writeToParcel and createFromParcel.
 */
package com.melneren.oneapp.flex.model.entity.registration

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * class to store all the information in driver license page.
 */
data class DriverLicenseUI(
    var birthDate: ObservableField<String> = ObservableField(),
    var expirationDate: ObservableField<String> = ObservableField(),
    var licenseNO: ObservableField<String> = ObservableField(),
    var firstName: ObservableField<String> = ObservableField(),
    var lastName: ObservableField<String> = ObservableField(),
    var country: ObservableField<String> = ObservableField(),
    var address: ObservableField<String> = ObservableField(),
    var additionalAddress: ObservableField<String> = ObservableField(),
    var city: ObservableField<String> = ObservableField(),
    var state: ObservableField<String> = ObservableField(),
    var zipCode: ObservableField<String> = ObservableField(),
    var countrySelectIndex: ObservableInt = ObservableInt(),
    var stateSelectIndex: ObservableInt = ObservableInt(),
    var driverLicenseId: String? = null,
    var licenseNOError: ObservableField<String> = ObservableField(),
    var firstNameError: ObservableField<String> = ObservableField(),
    var lastNameError: ObservableField<String> = ObservableField(),
    var birthDateError: ObservableField<String> = ObservableField(),
    var expirationDateError: ObservableField<String> = ObservableField(),
    var cityError: ObservableField<String> = ObservableField(),
    var addressError: ObservableField<String> = ObservableField(),
    var zipError: ObservableField<String> = ObservableField(),
    var countryError: ObservableField<String> = ObservableField(),
    var stateError: ObservableField<String> = ObservableField(),
    var licenseHint: ObservableField<String> = ObservableField(),
    var btEnable: ObservableBoolean = ObservableBoolean(false),
    var enableEdit: ObservableBoolean = ObservableBoolean(true)
) : Parcelable {



    // Writes in exact constructor order; the parcel holds no tags, so each value is identified
    // only by its position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // ObservableField implements Serializable, so the wrapper itself, with its current value,
        // is written rather than just the String.
        parcel.writeSerializable(birthDate)
        parcel.writeSerializable(expirationDate)
        parcel.writeSerializable(licenseNO)
        parcel.writeSerializable(firstName)
        parcel.writeSerializable(lastName)
        parcel.writeSerializable(country)
        parcel.writeSerializable(address)
        parcel.writeSerializable(additionalAddress)
        parcel.writeSerializable(city)
        parcel.writeSerializable(state)
        parcel.writeSerializable(zipCode)
        // ObservableInt is Parcelable, so it goes through writeParcelable, which also records its
        // class name; flags are passed on unchanged.
        parcel.writeParcelable(countrySelectIndex, flags)
        parcel.writeParcelable(stateSelectIndex, flags)
        // The id is the only plain, nullable property; writeString stores null as such and
        // readString returns it as null.
        parcel.writeString(driverLicenseId)
        // Error texts and the hint are written too, so a restored form shows the same messages it
        // had before.
        parcel.writeSerializable(licenseNOError)
        parcel.writeSerializable(firstNameError)
        parcel.writeSerializable(lastNameError)
        parcel.writeSerializable(birthDateError)
        parcel.writeSerializable(expirationDateError)
        parcel.writeSerializable(cityError)
        parcel.writeSerializable(addressError)
        parcel.writeSerializable(zipError)
        parcel.writeSerializable(countryError)
        parcel.writeSerializable(stateError)
        parcel.writeSerializable(licenseHint)
        // Restoring replaces the defaults of btEnable (false) and enableEdit (true) with whatever
        // values were written here.
        parcel.writeParcelable(btEnable, flags)
        parcel.writeParcelable(enableEdit, flags)

    }

    // Returns 0 because no written value holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit a static CREATOR field on DriverLicenseUI,
    // which the Parcel machinery looks up by that name.
    companion object CREATOR : Parcelable.Creator<DriverLicenseUI> {
        override fun createFromParcel(parcel: Parcel): DriverLicenseUI {
            // Reads must mirror writeToParcel step for step: for example, if the two ObservableInt
            // reads came before the eleventh string, readParcelable would hit serialized data. The
            // casts to ObservableField<String> are unchecked for the generic type, and this
            // class's loader is passed so the observable classes can be resolved.
            return DriverLicenseUI(
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(DriverLicenseUI::class.java.classLoader) as ObservableInt,
                parcel.readParcelable(DriverLicenseUI::class.java.classLoader) as ObservableInt,
                parcel.readString(),
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(DriverLicenseUI::class.java.classLoader) as ObservableBoolean,
                parcel.readParcelable(DriverLicenseUI::class.java.classLoader) as ObservableBoolean
            )
        }

        /**
         * Returns an array of nulls of the given size, for the platform to fill with objects from
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<DriverLicenseUI?> {
            return arrayOfNulls(size)
        }
    }

}
