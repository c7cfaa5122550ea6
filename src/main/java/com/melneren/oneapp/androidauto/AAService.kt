/*
 * Tells the car activity service to launch AAMainActivity as its CarActivity.
 */
package com.melneren.oneapp.androidauto

import com.google.android.apps.auto.sdk.CarActivity
import com.google.android.apps.auto.sdk.CarActivityService

class AAService : CarActivityService() {
    override fun getCarActivity(): Class<out CarActivity> {
        return AAMainActivity::class.java
    }
}
