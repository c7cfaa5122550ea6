package com.melneren.oneapp.util.dataBinding

import android.text.InputFilter
import com.melneren.oneapp.util.RegexInputFilter
import java.util.function.Predicate

/**
 * Matches the RegexInputFilter entries of a filters list
 */
internal object CustomFilterPredicate : Predicate<InputFilter> {
    /**
     * The regex binding uses this to remove an earlier regex filter, so a view holds at most one.
     */
    override fun test(filter: InputFilter): Boolean {
        return filter is RegexInputFilter
    }
}
