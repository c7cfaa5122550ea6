package elbenex.commonlib.pickerview.lib

/** The items a PickerWheelView shows. */
interface WheelAdapter<T> {
    fun getItemCount(): Int
    fun getItem(index: Int): T
}
