/*
 * Data-binding state for one register form field, made parcelable on top of RegisterBaseItem. The
 * id and prompt go to the base as its index and input type, while the observable fields back the
 * bound views. writeToParcel and Creator must agree on one order: flag, id, error, hint, prompt,
 * value, then the five observable numbers and flags.
 */
package org.braledex.android.auth.ui.page.register

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

data class RegisterCommonItem(
    val id: Int? = null,
    val error: ObservableField<String> = ObservableField(""),
    val hint: ObservableField<String> = ObservableField(""),
    val prompt: String? = null,
    val value: ObservableField<String> = ObservableField(""),
    val type: ObservableInt = ObservableInt(0),
    val visible: ObservableBoolean = ObservableBoolean(false),
    val correct: ObservableBoolean = ObservableBoolean(false),
    val cursor: ObservableInt= ObservableInt(),
    val digit: ObservableInt= ObservableInt(),
) : RegisterBaseItem(id, prompt), Parcelable {

    /**
     * Does not call the base version, so the parcel holds only this layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag comes before the nullable id
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        // ObservableField values go through Java serialization, while the ObservableInt and
        // ObservableBoolean fields below are written as Parcelables.
        dest.writeSerializable(error)
        dest.writeSerializable(hint)
        dest.writeString(prompt)
        dest.writeSerializable(value)
        dest.writeParcelable(type, flags)
        dest.writeParcelable(visible, flags)
        dest.writeParcelable(correct, flags)
        dest.writeParcelable(cursor, flags)
        dest.writeParcelable(digit, flags)
    }

    class Creator : Parcelable.Creator<RegisterCommonItem> {

        override fun createFromParcel(parcel: Parcel) =
            RegisterCommonItem(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readSerializable() as ObservableField<String>,
                parcel.readString(), parcel.readSerializable() as ObservableField<String>,
                parcel.readParcelable(RegisterCommonItem::class.java.classLoader),
                parcel.readParcelable(RegisterCommonItem::class.java.classLoader),
                parcel.readParcelable(RegisterCommonItem::class.java.classLoader),
                parcel.readParcelable(RegisterCommonItem::class.java.classLoader),
                parcel.readParcelable(RegisterCommonItem::class.java.classLoader),
            )

        override fun newArray(size: Int) = arrayOfNulls<RegisterCommonItem?>(size)
    }

    companion object {

        /**
         * Hides the base CREATOR so unparceling yields this subclass.
         */
        @JvmField
        val CREATOR = Creator()
    }

}
