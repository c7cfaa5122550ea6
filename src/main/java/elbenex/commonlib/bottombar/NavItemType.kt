package elbenex.commonlib.bottombar

/** The four items of the bottom bar, in the bar's order. */
enum class NavItemType {
    VEHICLE,
    MOBILITY,
    ALERTS,
    ACCOUNT
}
