/*
 * Exposes a snapshot of fixed build strings plus the manager's current region and language,
 * rebuilt only when refreshDebugInfo is called. Region and language fields are null when the
 * manager has none.
 */
package com.melneren.oneapp.xcapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.xcapp.manager.XcappManager

/**
 * View model intended to support the debug screen.
 */
open class XcappDebugViewModel(private val xcapp: XcappManager) : ViewModel() {

    private val _debugInfo = MutableLiveData<AppEnvironmentInfo>()

    val debugInfo: LiveData<AppEnvironmentInfo> get() = _debugInfo

    private fun buildDebugInfo(): AppEnvironmentInfo {
        return AppEnvironmentInfo(
                "1.1.58(58)",
                "1.10.112",
                "PROD",
                xcapp.getRegion()?.regionName,
                xcapp.getRegion()?.code,
                xcapp.getLanguage()?.displayName,
                xcapp.getLanguage()?.code
        )
    }

    fun refreshDebugInfo() {
        // Uses setValue, so this must be called on the main thread.
        _debugInfo.value = buildDebugInfo()
    }
}
