package com.melneren.oneapp.sharedpref

/**
 * The app's preference model as the feature view models and the Flutter bridge receive it. It holds
 * only the members that its callers use; the bridge hands it on and reads nothing from it.
 */
class OneAppPreferenceModel
