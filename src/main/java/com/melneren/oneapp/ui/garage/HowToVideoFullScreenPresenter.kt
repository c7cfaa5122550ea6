/*
 * Holds the launch values for the full-screen video: the video id, start second and list position.
 * They are read from the presenter's bundle in onCreate; until then the getters return null, 0f
 * and -1.
 */
package com.melneren.oneapp.ui.garage

import com.melneren.oneapp.ui.BasePresenter

class HowToVideoFullScreenPresenter : BasePresenter<BasePresenter.PresenterView>() {

    private var videoId : String? =null
    private var currentSec : Float = 0f

    private var position : Int = -1

    fun getVideoId() :String? = videoId

    fun getCurrentSec() : Float = currentSec

    fun getPosition() : Int = position

    override fun onCreate() {
        super.onCreate()
        // Missing keys fall back to Bundle defaults: null for the id, 0f for the second, and 0 for
        // the position, which replaces the -1 initial value.
        videoId = bundle.getString("VideoId")
        currentSec = bundle.getFloat("CurrentSec")
        position = bundle.getInt("Position")
    }


}
