package com.melneren.oneapp.ui

/** The view model base of the dashboard's tabs: the app's BaseViewModel under the name they use. */
typealias BaseFragmentViewModel = BaseViewModel
