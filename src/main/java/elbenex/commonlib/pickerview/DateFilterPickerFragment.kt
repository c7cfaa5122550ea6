/*
 * Shows four picker wheels for date, hour, minute and AM/PM, and turns the combined choice into
 * epoch milliseconds. onViewCreated reads the locale and end time from the arguments, builds each
 * wheel's items, and then attaches the listeners. Each build method also seeds the matching text
 * field and start index. Each listener updates its own text, and getSelectedTime joins all four
 * texts and parses them. The hour, minute and AM/PM listeners move their wheel back to the last
 * accepted index when the result lies in the past.
 */
package elbenex.commonlib.pickerview

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.res.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import elbenex.commonlib.pickerview.lib.OnItemSelectedListener
import elbenex.commonlib.pickerview.lib.PickerWheelView

class DateFilterPickerFragment : Fragment() {

    private var selectedDateTime: String? = null
    private var dateText: String? = null
    private var hourText: String? = null
    private var minuteText: String? = null
    private var ampmText: String? = null
    private lateinit var locale: Locale
    private lateinit var dateWheelView: PickerWheelView
    private lateinit var hourWheelView: PickerWheelView
    private lateinit var minWheelView: PickerWheelView
    private lateinit var ampmWheelView: PickerWheelView
    private val touchListener: View.OnTouchListener? = null
    val listener: OnTimeSelectedListener? = null
    private var hourIndex: Int? = null
    private var minuteIndex: Int? = null
    private var ampmIndex: Int? = null
    /**
     * The default end is 30 days ahead: 30*24*60*60*1000L = 2,592,000,000 ms.
     */
    private var endTime:Long= System.currentTimeMillis()+(30*24*60*60*1000L)

    private val dateListener = object : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            // Item 0 is the literal "Today", which the parse pattern cannot read, so the current
            // date is formatted in the pattern getSelectedTime expects.
            dateText = if (index == 0) {
                SimpleDateFormat("yyyy EEE MMM d", locale).format(Date())
            } else {
                (dateWheelView.adapter as? ListWheelAdapter)?.getItemAt(index)
            }
            listener?.onTimeSelected(getSelectedTime())
        }
    }

    private val hourListener = object : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val adapter = hourWheelView.adapter as? ListWheelAdapter
            hourText = adapter?.getItemAt(index)
            var l = getSelectedTime()
            // A time in the past is not allowed: go back to the last valid hour
            if (l != null && l < System.currentTimeMillis()) {
                // Moves the wheel back and recomputes the time from the restored hour text, so the
                // reported value is never the rejected one.
                hourWheelView.currentItem = hourIndex ?: 0
                hourText = adapter?.getItemAt(hourIndex ?: 0)
                l = getSelectedTime()
            } else {
                // Only accepted picks update hourIndex, so it always points at the last hour that
                // gave a time not in the past.
                hourIndex = index
            }
            listener?.onTimeSelected(l)
        }
    }

    private val minuteListener = object : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val adapter = minWheelView.adapter as? ListWheelAdapter
            minuteText = adapter?.getItemAt(index)
            var l = getSelectedTime()
            // This applies the same past-time rule as the hour wheel, using minuteIndex as the
            // fallback.
            if (l != null && l < System.currentTimeMillis()) {
                minWheelView.currentItem = minuteIndex ?: 0
                minuteText = adapter?.getItemAt(minuteIndex ?: 0)
                l = getSelectedTime()
            } else {
                minuteIndex = index
            }
            listener?.onTimeSelected(l)
        }
    }

    private val ampmListener = object : OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            val adapter = ampmWheelView.adapter as? ListWheelAdapter
            ampmText = adapter?.getItemAt(index)
            var l = getSelectedTime()
            // This applies the same past-time rule, with ampmIndex as the fallback.
            if (l != null && l < System.currentTimeMillis()) {
                ampmWheelView.currentItem = ampmIndex ?: 0
                ampmText = adapter?.getItemAt(ampmIndex ?: 0)
                l = getSelectedTime()
            } else {
                ampmIndex = index
            }
            listener?.onTimeSelected(l)
        }
    }

    private fun buildDateItems(endTime:Long): ArrayList<String> {

        val dateItems = ArrayList<String>()
        // The span in ms is read as a date after the epoch, and its DAY_OF_YEAR gives the day
        // count. For the 30-day default, Date(2,592,000,000) falls on about 31 January 1970, so
        // about 31 days follow "Today".
        val noOfDays = endTime - System.currentTimeMillis()
        val calendarEnd = Calendar.getInstance()
        calendarEnd.time = Date(noOfDays)
        val days = calendarEnd.get(Calendar.DAY_OF_YEAR)
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy EEE MMM d", locale)
        // "Today" has no space, so the trimming adapter shows it whole.
        dateItems.add("Today")
        for (index in 0 until days) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            dateItems.add(dateFormat.format(calendar.time))
        }
        // This seeds the date text for the initial selection at index 0.
        dateText = SimpleDateFormat("yyyy EEE MMM d", locale).format(Date())
        return dateItems
    }

    private fun buildHourItems(): Pair<ArrayList<String>, Int> {
        // HOUR is the 12-hour field, 0..11, with noon and midnight read as 0.
        val currentHour = Calendar.getInstance()[Calendar.HOUR]
        val hoursList = ArrayList<String>()
        var currentHourIndex = 0
        for (index in 1..12) {
            hoursList.add(index.toString())
            // This is the next hour on a 0..11 scale. The first label at or above it is chosen, so
            // at 3:xx it is 4 and index 3, labelled "4", is picked. A hourIndex kept from an
            // earlier view wins over this search.
            val crrntIndx = (currentHour + 1) % 12
            if (crrntIndx <= index && hourIndex == null) {
                hourIndex = currentHourIndex
            }
            currentHourIndex++
        }
        hourIndex = hourIndex ?: 0
        hourText = hoursList[hourIndex ?: 0]
        return Pair(hoursList, hourIndex ?: 0)
    }

    private fun buildMinuteItems(): Pair<ArrayList<String>, Int> {
        val minList = ArrayList<String>()
        val currentMin = Calendar.getInstance()[Calendar.MINUTE]
        var currentMinIndex = 0
        var index = 0
        // This yields 13 items, "00" through "60" in steps of 5.
        while (index <= 60) {
            if (index < 10) {
                minList.add("0" + index.toString())
            } else {
                minList.add(index.toString())
            }
            // The first step strictly above the current minute is picked, so minute 17 gives index
            // 4, "20".
            if (currentMin < index && minuteIndex == null) {
                minuteIndex = currentMinIndex
            }
            index += 5
            currentMinIndex++
        }
        minuteIndex = minuteIndex ?: 0
        minuteText = minList[minuteIndex ?: 0]
        return Pair(minList, minuteIndex ?: 0)
    }

    private fun buildAmPmItems(): Pair<ArrayList<String>, Int> {
        // AM_PM is 0 for AM and 1 for PM, which matches the list order below.
        ampmIndex = Calendar.getInstance()[Calendar.AM_PM]
        val currentList = ArrayList<String>()
        currentList.add("AM")
        currentList.add("PM")
        ampmText = currentList[ampmIndex ?: 0]
        return Pair(currentList, ampmIndex ?: 0)
    }

    /**
     * This produces date, hour, minute and AM/PM joined by spaces, the layout the pattern in
     * getSelectedTime parses. A null field shifts the layout.
     */
    private fun buildSelectedText(): String {
        val text = StringBuilder()
        dateText?.let { text.append(it).append(" ") }
        hourText?.let { text.append(it).append(" ") }
        minuteText?.let { text.append(it).append(" ") }
        ampmText?.let { text.append(it) }
        return text.toString()
    }

    fun getSelectedTime(): Long? {
        selectedDateTime = buildSelectedText()
        val dateFormat = SimpleDateFormat("yyyy EEE MMM d h mm a",locale)
        // SimpleDateFormat.parse throws ParseException on text that does not match; it does not
        // return null.
        val date = selectedDateTime?.let { dateFormat.parse(it) } ?: return null
        return date.time
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_date_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same locale formats the date items and parses them back, so day and month names
        // agree.
        locale = (arguments?.getSerializable("Locale") as? Locale)
                ?: Locale.US
        // Bundle.getLong returns 0 for a missing key, so the fallback applies only when there are
        // no arguments at all.
        endTime  =  arguments?.getLong("EndTime")?: System.currentTimeMillis() + (30 * 24 * 60 * 60 * 1000L)
        dateWheelView = view.findViewById(R.id.wheelDate)
        hourWheelView = view.findViewById(R.id.wheelHour)
        minWheelView = view.findViewById(R.id.wheelMin)
        ampmWheelView = view.findViewById(R.id.wheelAMPM)

        // The date wheel uses the trimming adapter, so the leading year is hidden, and it starts
        // at "Today".
        buildDateItems(endTime).let {
            setupWheel(
                dateWheelView,
                it,
                ListWheelAdapter(it, true),
                0,
                true
            )
        }
        buildHourItems().let {
            setupWheel(
                    hourWheelView,
                    it.first,
                    index = it.second
            )
        }
        buildMinuteItems().let {
            setupWheel(
                    minWheelView,
                    it.first,
                    index = it.second
            )
        }
        buildAmPmItems().let {
            setupWheel(
                    ampmWheelView,
                    it.first,
                    index = it.second,
                    cyclic = false
            )
        }

        // The listeners are attached last because getSelectedTime needs all four text fields
        // seeded by the build methods.
        dateWheelView.setOnItemSelectedListener(dateListener)
        hourWheelView.setOnItemSelectedListener(hourListener)
        minWheelView.setOnItemSelectedListener(minuteListener)
        ampmWheelView.setOnItemSelectedListener(ampmListener)
    }

    private fun setupWheel(
            view: PickerWheelView,
            list: ArrayList<String>,
            adapter: ListWheelAdapter = ListWheelAdapter(list),
            index: Int = 0,
            cyclic: Boolean = true
    ) {
        view.typeface = Typeface.createFromAsset(activity?.assets, "fonts/ToyotaType-Regular.ttf")
        view.setTextSize(20.0f)
        view.gravity = Gravity.CENTER
        view.isCyclic = cyclic
        view.setIsOptions(false)
        view.adapter = adapter
        view.setOnTouchListener(touchListener)
        // The current item is set after the adapter, so the index refers to the new items.
        view.currentItem = index
    }

    /**
     * The index fields survive view destruction, so a rebuilt view reuses the earlier hour and
     * minute picks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
