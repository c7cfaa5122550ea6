/*
 * Holds the state of one password field on the register page as data-binding observables, and
 * flattens it to a Parcel and back. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order. The string fields go through Java serialization, while the
 * booleans and the int go through their Parcelable forms.
 */
package org.braledex.android.auth.ui.page.register

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

internal data class RegisterPasswordItem(
    val id: Int? = null,
    val error: ObservableField<String> = ObservableField(""),
    val hint: ObservableField<String> = ObservableField(""),
    val value: ObservableField<String> = ObservableField(""),
    val checkHint: ObservableBoolean = ObservableBoolean(),
    val visible: ObservableBoolean = ObservableBoolean(),
    val fieldCheck: ObservableBoolean = ObservableBoolean(),
    val spaceCheck: ObservableBoolean = ObservableBoolean(),
    val lengthCheck: ObservableBoolean = ObservableBoolean(),
    val cursor: ObservableInt = ObservableInt(), val prompt: String? = null
) : RegisterBaseItem(id, prompt), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional id
        val itemId = id
        // With id 5 the parcel gets 1 and then 5; with a null id it gets only 0, so the reader
        // reads one int and skips the id.
        if (itemId != null) {
            parcel.writeInt(1)
            parcel.writeInt(itemId)
        } else {
            parcel.writeInt(0)
        }
        // Each ObservableField is stored as a Serializable, and createFromParcel casts it back
        // without a type check.
        parcel.writeSerializable(error)
        parcel.writeSerializable(hint)
        parcel.writeSerializable(value)
        parcel.writeParcelable(checkHint, flags)
        parcel.writeParcelable(visible, flags)
        parcel.writeParcelable(fieldCheck, flags)
        parcel.writeParcelable(spaceCheck, flags)
        parcel.writeParcelable(lengthCheck, flags)
        parcel.writeParcelable(cursor, flags)
        // The prompt is written last and may be null; readString in createFromParcel mirrors this.
        parcel.writeString(prompt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterPasswordItem> = Creator()
    }

    class Creator : Parcelable.Creator<RegisterPasswordItem> {
        override fun createFromParcel(parcel: Parcel): RegisterPasswordItem {
            return RegisterPasswordItem(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,

                error = parcel.readSerializable() as ObservableField<String>,
                hint = parcel.readSerializable() as ObservableField<String>,
                value = parcel.readSerializable() as ObservableField<String>,
                checkHint = parcel.readParcelable(RegisterPasswordItem::class.java.classLoader)!!,
                visible = parcel.readParcelable(RegisterPasswordItem::class.java.classLoader)!!,
                fieldCheck = parcel.readParcelable(RegisterPasswordItem::class.java.classLoader)!!,
                spaceCheck = parcel.readParcelable(RegisterPasswordItem::class.java.classLoader)!!,
                lengthCheck = parcel.readParcelable(RegisterPasswordItem::class.java.classLoader)!!,
                cursor = parcel.readParcelable(RegisterPasswordItem::class.java.classLoader)!!,
                prompt = parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<RegisterPasswordItem?> {
            return arrayOfNulls(size)
        }
    }
}
