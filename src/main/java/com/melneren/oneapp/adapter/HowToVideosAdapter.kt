/*
 * Shows a list of how-to videos, each row holding an inline YouTube player that is cued but not
 * started, with a title and description. When a row's player starts playing, the adapter opens the
 * full-screen activity and passes it the video id, the second last reported by that player and the
 * row position. Each holder listens on the EventBus for FullScreenBack events and keeps the latest
 * one. When the hosting activity resumes, the holder whose layout position matches that event
 * seeks its player to the event's second. Lifecycle hooks only work when the context is an
 * AppCompatActivity.
 */
package com.melneren.oneapp.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.melneren.oneapp.R
import com.melneren.oneapp.model.garage.HowToVideo
import com.melneren.oneapp.model.howtovideos.FullScreenBack
import com.melneren.oneapp.ui.garage.HowToVideoFullScreenActivity
import app.res.bus.EventBus
import app.sdk.logging.AppLogger
import io.reactivex.disposables.Disposable

class HowToVideosAdapter(
    private val context: Context,
    private var videosList: MutableList<HowToVideo>
) :
    RecyclerView.Adapter<HowToVideosAdapter.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_how_to_video,
            parent, false)


        val viewHolder = ViewHolder(view)
        // Only an AppCompatActivity context gives the holder ON_RESUME callbacks; with any other
        // context, onPageResume never runs and the position is not restored.
        val lifecycleOwner = context as? AppCompatActivity
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycle.addObserver(viewHolder)
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = videosList.size

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the recycled holder from receiving FullScreenBack events; the next bind subscribes
        // again.
        holder.getSubscription()?.dispose()
    }


    /**
     * Sends the video id, the second to start from and the row position as extras; a
     * FullScreenBack event carrying this position is matched back to the row in onPageResume.
     */
    private fun startFullScreenActivity(
        currentSec: Float, videoId: String?, position: Int,
    ) {
        val intent = Intent(context, HowToVideoFullScreenActivity::class.java)
        intent.putExtra("VideoId", videoId)
        intent.putExtra("CurrentSec", currentSec)
        intent.putExtra("Position", position)
        context.startActivity(intent)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), YouTubePlayerListener,
        LifecycleObserver {
        private val titleView: TextView = itemView.findViewById(R.id.tv_htv_title)
        private val descriptionView: TextView = itemView.findViewById(R.id.tv_htv_desc)
        private val playerView: YouTubePlayerView = itemView.findViewById(R.id.youtube_view)
        private var youTubePlayer: YouTubePlayer? = null
        /**
         * Latest event received from the bus, replaced by each new one and null until the first
         * arrives.
         */
        private var fullScreenBack: FullScreenBack? = null
        /**
         * Kept current by onCurrentSecond and overwritten in onPageResume; it is the start second
         * handed to the full-screen activity.
         */
        private var currentSec = 0f
        /**
         * Disposed before each new subscription and when the holder is recycled.
         */
        private var subscription: Disposable? = null

        fun getSubscription(): Disposable? {
            return subscription
        }

        /**
         * Subscribe on full screen event.
         */
        private fun subscribeToFullScreen() {
            // Disposing first keeps a rebound holder at one live subscription.
            subscription?.dispose()
            subscription = EventBus.getInstance().toObservable(FullScreenBack::class.java)
                .subscribe { fullScreenBack: FullScreenBack -> this.fullScreenBack = fullScreenBack }
        }

        fun bind(position: Int) {
            subscribeToFullScreen()
            val video = videosList[position]
            // Title and description are set only when non-blank; a blank value leaves that view's
            // visibility and text unchanged.
            if (!video.title.isNullOrBlank()) {
                titleView.visibility = View.VISIBLE
                titleView.text = video.title
            }
            if (!video.description.isNullOrBlank()) {
                descriptionView.visibility = View.VISIBLE
                descriptionView.text = video.description
            }
            val lifecycleOwner = context as? AppCompatActivity
            if (lifecycleOwner != null) {
                // Lets the player view follow the activity lifecycle; this runs again on every
                // bind.
                lifecycleOwner.lifecycle.addObserver(playerView)
            }

            // A thrown exception is logged. The player's own controls (the served library's UI
            // configuration) are asked for through the iframe options.
            try {
                playerView.initialize(this, true, IFramePlayerOptions.Builder().controls(1).build())
            } catch (e: java.lang.Exception) {
                AppLogger.log("Player", e.localizedMessage)

            }
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onPageResume() {
            if (fullScreenBack != null) {
                if (fullScreenBack!!.position == layoutPosition) {
                    currentSec = fullScreenBack!!.currentSec
                    youTubePlayer?.seekTo(fullScreenBack!!.currentSec)
                }
            }
        }

        /**
         * Keeps the player for later seeks, then cues the row's video at second 0 so it is shown
         * but does not start. A null id leaves the player empty, and a failed lookup is logged.
         */
        override fun onReady(youTubePlayer: YouTubePlayer) {
            this.youTubePlayer = youTubePlayer

            try {
                val videoId: String? = videosList[position].videoId
                if (videoId != null) {
                    youTubePlayer.pause()
                    youTubePlayer.cueVideo(videoId, 0f)
                }
            } catch (e: java.lang.Exception) {
                // in case of any unhandled exception
                AppLogger.log(
                    "Loading issue catch",
                    e.localizedMessage
                )
            }
        }

        /**
         * Any change to PLAYING, including the user pressing play inline, opens full screen
         * starting from currentSec.
         */
        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
            if (state == PlayerState.PLAYING) {
                startFullScreenActivity(
                    currentSec, videosList[layoutPosition].videoId,
                    layoutPosition
                )
            }
        }

        /**
         * The interface requires this and the other empty callbacks; they do nothing here.
         */
        override fun onPlaybackQualityChange(
            youTubePlayer: YouTubePlayer,
            playbackQuality: PlaybackQuality,
        ) {
        }

        override fun onPlaybackRateChange(
            youTubePlayer: YouTubePlayer,
            playbackRate: PlaybackRate,
        ) {

        }

        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {

        }

        override fun onApiChange(youTubePlayer: YouTubePlayer) {

        }

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            // Tracks playback so that full screen resumes where the inline player was.
            currentSec = second
        }

        override fun onVideoDuration(youTubePlayer: YouTubePlayer, value: Float) {

        }

        override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, value: Float) {

        }

        override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

        }

    }
}
