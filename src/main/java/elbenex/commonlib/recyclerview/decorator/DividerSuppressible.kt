package elbenex.commonlib.recyclerview.decorator

/**
 * If a view holder continues this interface, it can use
 *
 * isDividerSuppressed() to judge if this view would show a divider
 * behind.
 *
 */
interface DividerSuppressible {
    /**
     * Returns true to hide the divider below this holder's item.
     */
    fun isDividerSuppressed() : Boolean
}
