/*
 * Shows the how-to videos passed in the launching Intent as a vertical list, or, when none were
 * passed, a message naming the selected vehicle's model. The message text is built before the list
 * is checked, so it is ready whichever branch runs. The RecyclerView gets its LinearLayoutManager
 * and HowToVideosAdapter only when the list holds at least one video.
 */
package com.melneren.oneapp.ui.garage

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.HowToVideosAdapter
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.garage.HowToVideo
import com.melneren.oneapp.model.pref.LanguagePreferenceModel
import com.melneren.oneapp.ui.baseClasses.UiBaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_how_to_videos.*

class HowToVideosActivity : UiBaseActivity() {

    @Inject
    lateinit var  languagePreferenceModel: LanguagePreferenceModel
    // The view model is created lazily through viewModelFactory, so it is first built when
    // observeViewModel reads it in onCreate.
    private val viewModel by viewModels<HowToVideosViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to_videos)

        setupToolbar(findViewById(R.id.toolbar))
        observeViewModel(viewModel)
        // The resource is a format pattern, and String.format puts the selected vehicle's
        // modelDescription into its placeholder.
        val message = resources.getString(R.string.How_To_Videos_no_show)
        var vehicle = ApplicationData.getInstance().selectedVehicle
        var output =  String.format(message, vehicle.modelDescription)
        tv_htv_no_show.text = output


        // A missing "HowToVideos" extra gives null, which takes the else branch just as an empty
        // list does.
        val videos = intent.getParcelableArrayListExtra<HowToVideo>("HowToVideos")
        if (videos != null && videos.isNotEmpty()) {
            tv_htv_no_show.visibility = View.GONE
            val rvVideos: RecyclerView = findViewById(R.id.rv_videos)
            rvVideos.layoutManager = LinearLayoutManager(this)
            rvVideos.adapter = HowToVideosAdapter(this, videos)
        } else {
            tv_htv_no_show.visibility = View.VISIBLE
        }
    }
}
