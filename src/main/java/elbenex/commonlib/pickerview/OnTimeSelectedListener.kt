/*
 * Receives the picked time in epoch milliseconds, or null.
 */
package elbenex.commonlib.pickerview

interface OnTimeSelectedListener {
    fun onTimeSelected(time: Long?)
}
