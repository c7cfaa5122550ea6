package org.braledex.android.auth.ui.interceptor

import org.braledex.android.auth.callback.Callback

//Interceptor to identify the fragment type
interface FragmentTypeInterceptor {

    //Function to return a non-null value when this fragment has been identified.
    fun filterFragmentType(callbacks: List<Callback>): String?


}
