/*
 * Declares an abstract Fragment base whose only member, onDestroyView, simply defers to Fragment.
 */
package com.melneren.oneapp.ui.dynamicnavigation.fragment

import androidx.fragment.app.Fragment

/**
 * A simple [Fragment] subclass.
 *
 */
abstract class StepperFragment : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
