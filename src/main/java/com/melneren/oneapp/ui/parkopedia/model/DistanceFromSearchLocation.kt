/*
 * Turns a distance value and a unit code into a localized display string by picking a string
 * resource per unit and formatting the value into it.
 */
package com.melneren.oneapp.ui.parkopedia.model

import android.content.Context
import android.os.Parcelable
import com.melneren.oneapp.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DistanceFromSearchLocation(val value:String,
                                 val unit:Int):Parcelable
{
    companion object{
        private const val unKnown=0
        private const val mMiles=1
        private const val mFeet=2
        private const val mKm=3
        private const val mMeter=4
        private const val mfoot="1"
    }

    // Codes 1 to 4 pick miles, feet, km or meters, while 0 and any other code fall back to miles;
    // e.g. unit 3 with value "5" formats R.string.km with "5".
    fun onDistanceCalculation(context:Context):String?
    {
        return  when(unit)
        {
            // Singular only when value is exactly the text "1", so "1.0" gets the plural resource.
            unKnown -> if(value==mfoot)context.getString(R.string.mile,value) else context.getString(R.string.miles,value)

          mMiles ->
              if(value=="1")context.getString(R.string.mile,value) else context.getString(R.string.miles,value)

            mFeet ->
                context.getString(R.string.feet,value)

            mKm ->
                context.getString(R.string.km,value)

            mMeter ->
                context.getString(R.string.meter,value)

            else -> if(value==mfoot)context.getString(R.string.mile,value) else context.getString(R.string.miles,value)
        }
    }
}
