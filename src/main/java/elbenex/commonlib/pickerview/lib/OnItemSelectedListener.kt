package elbenex.commonlib.pickerview.lib

/** Told the index of the item that stops in the middle of the wheel after a drag. */
interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
