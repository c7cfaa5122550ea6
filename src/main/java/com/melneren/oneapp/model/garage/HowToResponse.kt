/*
 * Wraps a payload list of HowToVideo items, empty by default.
 */
package com.melneren.oneapp.model.garage

import java.util.ArrayList

data class HowToResponse(
    val payload: ArrayList<HowToVideo>? = arrayListOf())
