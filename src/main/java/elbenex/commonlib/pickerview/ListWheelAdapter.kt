package elbenex.commonlib.pickerview

import elbenex.commonlib.pickerview.lib.WheelAdapter

/**
 * Wraps a fixed list of strings for a PickerWheelView.
 */
internal class ListWheelAdapter(private val list: ArrayList<String>, private val trimLeadingSpaces: Boolean = false) : WheelAdapter<String> {
    override fun getItemCount(): Int {
        return list.size
    }

    // When trimming, the text before the first space is left out of the shown item
    override fun getItem(index: Int): String {
        return if (trimLeadingSpaces) {
            val item = list[index]
            // Entries without a space, such as "Today", are shown unchanged.
            val spaceIndex = item.indexOf(' ').takeIf{it != -1}
            spaceIndex?.let {
                item.substring(it)
            } ?: item
        } else {
            list[index]
        }
    }

    /**
     * Returns the untrimmed entry, which is what parsing needs.
     */
    fun getItemAt(index: Int) = list[index]
}
