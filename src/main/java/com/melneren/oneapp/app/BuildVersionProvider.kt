/*
 * Exposes the device's Android release string through an instance method.
 */
package com.melneren.oneapp.app

import android.os.Build

class BuildVersionProvider {
    fun osVersion(): String = Build.VERSION.RELEASE
}
