package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.ui.BaseViewModel

/**
 * The how-to videos screen's view model: the screen only observes its base events.
 */
class HowToVideosViewModel : BaseViewModel()
