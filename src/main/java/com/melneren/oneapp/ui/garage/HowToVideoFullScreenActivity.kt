/*
 * Plays one video in landscape full screen and reports where playback stopped. The presenter
 * supplies the video id, start second and list position from its bundle. onReady starts the video
 * at that second, onCurrentSecond tracks progress, and onBackPressed posts a FullScreenBack event
 * with the position and last second on the EventBus. The player's own full-screen button also
 * leads to onBackPressed, so both ways out report the same data.
 */
package com.melneren.oneapp.ui.garage

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.melneren.oneapp.R
import com.melneren.oneapp.model.howtovideos.FullScreenBack
import com.melneren.oneapp.ui.MVPBaseActivity
import app.res.bus.EventBus
import kotlinx.android.synthetic.main.activity_how_to_video_full_screen.*

class HowToVideoFullScreenActivity : MVPBaseActivity<HowToVideoFullScreenPresenter>(), YouTubePlayerListener {

    // Built lazily on first access, which is createPresenter or onReady, whichever comes first.
    private val presenter by lazy { HowToVideoFullScreenPresenter() }

    override fun createPresenter() = presenter

    // Last second reported by the player; it stays 0 if playback never reported progress, so
    // leaving early posts 0.
    private var currentSec = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        setContentView(R.layout.activity_how_to_video_full_screen)
        // Registers the player view as a lifecycle observer so it follows this activity's
        // lifecycle.
        lifecycle.addObserver(youtube_player_view)
        // Registers this activity as the player listener, so onReady and the other callbacks below
        // arrive here.
        youtube_player_view.initialize(this, true)
        youtube_player_view.matchParent()
        // The player's full-screen button leaves this full-screen screen.
        youtube_player_view.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                onBackPressed()
            }

            override fun onExitFullscreen() {}
        })
    }


    override fun onReady(youTubePlayer: YouTubePlayer) {
        val videoId: String? = presenter.getVideoId()
        // With no video id, nothing is loaded and the player stays empty.
        if (videoId != null) {
            // Resumes at the saved second; for example, a CurrentSec of 42.5 starts the video 42.5
            // seconds in.
            youTubePlayer.loadVideo(videoId, presenter.getCurrentSec())
        }
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    // Called repeatedly during playback; only the latest value is kept for the back event.
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSec = second
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, value: Float) {
    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, value: Float) {
    }

    override fun onBackPressed() {
        // The event is posted before the activity finishes, so it carries the list position and
        // the last reported second, for example (3, 57.2).
        EventBus.getInstance().post(FullScreenBack(presenter.getPosition(),currentSec))
        super.onBackPressed()
    }

}
