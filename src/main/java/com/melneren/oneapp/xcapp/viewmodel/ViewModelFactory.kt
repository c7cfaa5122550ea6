/*
 * Builds every view model used by the xcapp screens for ViewModelProvider, giving each the shared
 * XcappManager and, where its constructor takes one, the factory's Context. create compares the
 * requested class exactly against a fixed list, so a subclass of a listed view model is not
 * recognized and falls through to the error. Each call constructs a new instance, and a provider
 * only calls create when its store holds no instance of that class.
 */
package com.melneren.oneapp.xcapp.viewmodel

import android.content.Context
import android.os.Handler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.xcapp.details.iheartradio.IHeartSettingsRepository
import com.melneren.oneapp.xcapp.details.viewmodel.IHeartDetailsViewModel
import com.melneren.oneapp.xcapp.details.viewmodel.LiveXDetailsViewModel
import com.melneren.oneapp.xcapp.details.viewmodel.SdlDetailsViewModel
import com.melneren.oneapp.xcapp.details.viewmodel.XcappDetailsViewModel
import com.melneren.oneapp.xcapp.details.viewmodel.XcappLoginDetailsViewModel
import com.melneren.oneapp.xcapp.details.viewmodel.XmaUmaDetailsViewModel
import com.melneren.oneapp.xcapp.manager.XcappManager

/**
 * Basic {@link ViewModelProvider.Factory}, which provides ViewModel given a {@link XcappManager}.
 */
class ViewModelFactory(private val context: Context, private val xcapp: XcappManager) : ViewModelProvider.Factory {

    /**
     * The unchecked cast at the end holds because each branch builds an instance of exactly the
     * class it compared against.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = when {
            modelClass == XcappTermsViewModel::class.java -> {
                XcappTermsViewModel(context, xcapp)
            }
            modelClass == XcappHomeViewModel::class.java -> {
                // Handler() binds to the Looper of the calling thread, so this view model must be
                // created on a thread that has one, normally the main thread, or the constructor
                // throws.
                XcappHomeViewModel(context, xcapp, Handler())
            }
            modelClass == XcappDebugViewModel::class.java -> {
                XcappDebugViewModel(xcapp)
            }
            modelClass == XcappLockScreenViewModel::class.java -> {
                XcappLockScreenViewModel(xcapp)
            }
            modelClass == XcappAuthViewModel::class.java -> {
                XcappAuthViewModel(xcapp)
            }
            modelClass == XcappTutorialViewModel::class.java -> {
                XcappTutorialViewModel(xcapp)
            }
            modelClass == LiveXDetailsViewModel::class.java -> {
                LiveXDetailsViewModel(xcapp, context)
            }
            modelClass == IHeartDetailsViewModel::class.java -> {
                // A new settings repository is built for each creation from the manager's current
                // auth object.
                IHeartDetailsViewModel(xcapp, context, IHeartSettingsRepository(xcapp.getAuth()))
            }
            modelClass == SdlDetailsViewModel::class.java -> {
                SdlDetailsViewModel(xcapp, context)
            }
            modelClass == XmaUmaDetailsViewModel::class.java -> {
                XmaUmaDetailsViewModel(xcapp, context)
            }
            modelClass == XcappLoginDetailsViewModel::class.java -> {
                XcappLoginDetailsViewModel(xcapp, context)
            }
            modelClass == XcappDetailsViewModel::class.java -> {
                XcappDetailsViewModel(xcapp)
            }
            modelClass == XcappViewModel::class.java -> {
                XcappViewModel(xcapp, context)
            }
            else -> null
        }

        // Any class not listed above ends here, with its simple name in the message.
        if (model == null) {
            throw IllegalArgumentException("Unknown ViewModel: ${modelClass.simpleName}")
        }

        return model as T
    }

}
