/*
 * A one-shot observer: it stores the first value it receives into a shared reference, releases a
 * latch and unregisters itself. All three lateinit fields must be set before it is attached.
 */
package com.melneren.oneapp.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class LiveDataValueObserver : Observer<Any?> {

    lateinit var latch: CountDownLatch

    lateinit var result: Ref.ObjectRef<Any?>

    lateinit var liveData: LiveData<Any?>

    override fun onChanged(t: Any?) {
        // The result is written before countDown, so a thread waiting on the latch reads the new
        // value once it wakes.
        result.element = t
        latch.countDown()
        liveData.removeObserver(this)
    }
}
