package elbenex.commonlib.dynamicpkg

import android.content.Context
import com.melneren.oneapp.flex.app.FXFileProvider

/** Hands data from the app to the rentals module, which is delivered with the app. */
object DynamicPackage {

    /**
     * The access token that the rentals module's TokenRefreshInterceptor asked for with its
     * refresh broadcast and now polls for.
     */
    @JvmStatic
    fun updateToken(context: Context, token: String) {
        FXFileProvider.token = token
    }
}
