/*
 * Shows the user's vehicles in two linked ViewPager2 pagers: a header pager of vehicle cards with
 * page dots, and a content pager of per-vehicle fragments that moves only in step with the header.
 * Both pagers are built from the vehicle list in ApplicationData. Selecting a header page moves
 * the content pager and writes the choice to the presenter's selectedVehicle and to
 * ApplicationData. Touches on an overlay view drive both pagers by fake drags scaled to their
 * width ratio. A refresh intent makes the presenter reload the list and call back
 * onVehicleListChanged, which rebuilds the adapters on the same page or, for an empty list, leaves
 * for VIN entry.
 */
package com.melneren.oneapp.ui.garage

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.melneren.oneapp.R
import com.melneren.oneapp.adapter.GarageFragmentAdapter
import com.melneren.oneapp.adapter.GarageVehicleAdapter
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.model.pref.LanguagePreferenceModel
import com.melneren.oneapp.model.pref.SharePreferenceHelper
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.AddVINManualEntryActivity
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.TabLayoutHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.activity_my_garage_new.*
import elbenex.commonlib.viewpager.ScalePageTransformerV2

class MyGarageNewActivity : MVPBaseActivity<MyGarageNewPresenter>(),
    MyGarageNewPresenter.GarageView, WarningLightsView, HasAndroidInjector {

    lateinit var presenter: MyGarageNewPresenter
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * X position of the last touch event on garage_touch_view; each ACTION_MOVE drags by the
     * distance from it and then replaces it.
     */
    private var lastTouchX = 0f

    override fun createPresenter(): MyGarageNewPresenter {
        return presenter
    }

    /**
     * With false, rebuilds both adapters from the current list and puts both pagers back on the
     * page shown before, without animation, so they stay aligned; with true, opens the VIN entry
     * screen and finishes this one.
     */
    override fun setLoading(loading: Boolean) {
        if (!loading) {
            val vehicles = ApplicationData.getInstance().vehicleList
            val selected = garage_viewpager.currentItem

            garage_viewpager.adapter = GarageVehicleAdapter(vehicles)
            garage_content_viewpager.adapter = GarageFragmentAdapter(this, vehicles, this)
            garage_viewpager.setCurrentItem(selected, false)
            garage_content_viewpager.setCurrentItem(selected, false)
            // The dots are bound again because the header pager now has a new adapter.
            with(TabLayoutHelper) { tab_dots.setupWithViewPager2(garage_viewpager) }
        } else {
            val addVINnumberIntent = Intent(this, AddVINManualEntryActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            startActivity(addVINnumberIntent)
            finish()
        }

    }

    /**
     * An empty list gives true and leads to VIN entry; a non-empty or null list gives false and
     * rebuilds the pagers.
     */
    override fun onVehicleListChanged(vehicles: List<VehicleInfo>?) {
        setLoading(vehicles?.isEmpty() ?: false)
    }

    override fun showError(error: String?) {
        presenter.selectedVehicle?.nickName = error
    }


    private fun setupViews() {
        // Fades in the title line as the page scrolls: alpha is scrollY divided by the header
        // pager height, capped at 1, so 150 px of scroll over a 300 px pager gives 0.5.
        garage_scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val lineWidth = scrollY / garage_viewpager.height.toFloat()
            garage_title_line.alpha = if (lineWidth > 1) 1f else lineWidth
        })

        val vehiclesNullable = ApplicationData.getInstance().vehicleList
        garage_viewpager.setPageTransformer(ScalePageTransformerV2())
        // Keeping neighbouring pages laid out and unclipped lets the scaled side cards from the
        // page transformer stay visible beside the current one.
        garage_viewpager.offscreenPageLimit = 3
        garage_viewpager.clipChildren = false

        // indexOf gives -1 when the selected vehicle is not in the list, and the saved vehicle
        // then becomes null; a null list gives 0.
        val currentIndex = vehiclesNullable?.indexOf(ApplicationData.getInstance().selectedVehicle) ?: 0

        // The ratio is content width over header width, so with 1080 and 720 the content pager
        // moves 1.5 px per header px and both reach the next page together.
        garage_touch_view.setOnTouchListener(View.OnTouchListener { v, motionEvent ->
            handleFakeDrag(
                motionEvent,
                garage_content_viewpager.width.toFloat() / garage_viewpager.width.toFloat()
            )
        })

        garage_viewpager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // ViewPager2 rejects setCurrentItem while a fake drag is active, so any drag
                    // still running on the content pager is ended first.
                    if (garage_content_viewpager.isFakeDragging) {
                        garage_content_viewpager.endFakeDrag()
                    }
                    garage_content_viewpager.setCurrentItem(position, true)
                    // getOrNull gives null instead of throwing when the position is outside the
                    // list; the choice is then shared through ApplicationData.
                    presenter.selectedVehicle = ApplicationData.getInstance().vehicleList?.getOrNull(position)
                    ApplicationData.getInstance().selectedVehicle = presenter.selectedVehicle
                }
            }
        )

        // A null list becomes an empty one so the adapter always has a list.
        garage_viewpager.adapter = GarageVehicleAdapter(vehiclesNullable ?: ArrayList())

        with(TabLayoutHelper) { tab_dots.setupWithViewPager2(garage_viewpager) }

        ViewCompat.setNestedScrollingEnabled(garage_viewpager, false)
        garage_viewpager.setCurrentItem(currentIndex, false)
        garage_content_viewpager.adapter = GarageFragmentAdapter(this, vehiclesNullable ?: ArrayList(), this)
        // the content pager only follows the fake drags started from garage_touch_view
        garage_content_viewpager.isUserInputEnabled = false
        garage_content_viewpager.setCurrentItem(currentIndex, false)

        // Stores the starting vehicle in the IDs preferences; the index -1 or an index past the
        // end stores null.
        SharePreferenceHelper.getIDsPreference().savedVehicle = vehiclesNullable?.getOrNull(currentIndex)

    }

    // Drags both pagers together, scaling the content pager's offset by the width ratio
    private fun handleFakeDrag(event: MotionEvent, ratio: Float): Boolean {
        // DOWN starts fake drags on both pagers, MOVE drags by the change in x, and UP or CANCEL
        // ends both; moving from x 200 to 170 drags the header by -30 and, at ratio 1.5, the
        // content by -45. Returning true keeps the whole gesture on the overlay.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                garage_viewpager.beginFakeDrag()
                garage_content_viewpager.beginFakeDrag()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                garage_viewpager.endFakeDrag()
                garage_content_viewpager.endFakeDrag()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val offsetX = x - lastTouchX
                garage_viewpager.fakeDragBy(offsetX)
                garage_content_viewpager.fakeDragBy(offsetX * ratio)
                lastTouchX = x
            }
        }
        return true
    }


    override fun onBackPressed() {
        // The caller receives RESULT_OK with an empty intent whenever this screen is left through
        // back.
        setResult(RESULT_OK, Intent())
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_garage_new)

        setupViews()
        setupExitDemoButton()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent; only a true "MyGarageRefresh" extra
        // starts a reload.
        setIntent(intent)
        if (intent != null && (intent.getBooleanExtra("MyGarageRefresh", false) == true)) {
            presenter.fetchVehicleList()
        }
    }

    fun onViewClick(v: View?) {
        when (v?.id) {
            R.id.garage_back_title_txt, R.id.garage_title_ll -> {
                onBackPressed()
            }
            R.id.garage_addvehicle_btn -> {
                // In demo mode, adding a vehicle closes the screen instead of logging the event
                // and opening VIN entry.
                if (isDemoMode()) {
                    finishScreen()
                } else {
                    analyticsLogger.logEvent(AnalyticsEvent.GARAGE_ADDNEW)
                    intent = Intent(this, AddVINManualEntryActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var languagePreference: LanguagePreferenceModel

}
