/*
 * Names four int menu constants, inlined by callers at compile time, with values rising in name
 * order.
 */
package com.melneren.oneapp.flex;

public final class MenuIds {
	public static final int bottom_navigation_menu = 2131623937;
	public static final int menu_toolbar_filter = 2131623939;
	public static final int menu_toolbar_scan = 2131623941;
	public static final int menu_toolbar_vehicletypes = 2131623944;
}
