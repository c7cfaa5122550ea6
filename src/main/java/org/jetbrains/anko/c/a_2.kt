/*
 * Builds an Intent for an activity class and fills it with extras from key/value pairs; c builds
 * it through a and starts it at once. b picks the putExtra overload by each value's runtime type.
 * The branches are checked top to bottom, so the first match wins. A type with no branch throws
 * AnkoException.
 */
@file:JvmName("a_2")

package org.jetbrains.anko.c

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import org.jetbrains.anko.AnkoException

fun c(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) = ctx.startActivity(a(ctx, activity, params))

fun <T> a(ctx: Context, clazz: Class<out T>, params: Array<out Pair<String, Any?>>): Intent
        = Intent(ctx, clazz).apply {
    // An empty params array leaves the Intent without extras.
    if (params.isNotEmpty()) b(this, params)
}

private fun b(intent: Intent, params: Array<out Pair<String, Any?>>) {
    for ((k, v) in params) {
        // A value that is both Serializable and Parcelable is stored as Serializable, because that
        // branch comes first.
        when (v) {
            // A null value is stored as a null Serializable, so the key still exists.
            null -> intent.putExtra(k, null as Serializable?)
            is Int -> intent.putExtra(k, v)
            is Long -> intent.putExtra(k, v)
            is CharSequence -> intent.putExtra(k, v)
            is String -> intent.putExtra(k, v)
            is Float -> intent.putExtra(k, v)
            is Double -> intent.putExtra(k, v)
            is Char -> intent.putExtra(k, v)
            is Short -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            is Serializable -> intent.putExtra(k, v)
            is Bundle -> intent.putExtra(k, v)
            is Parcelable -> intent.putExtra(k, v)
            is Array<*> -> when {
                // Arrays of CharSequence, String or Parcelable go through the Serializable
                // overload; arrays of any other element type throw.
                v.isArrayOf<CharSequence>() -> intent.putExtra(k, v as Serializable)
                v.isArrayOf<String>() -> intent.putExtra(k, v as Serializable)
                v.isArrayOf<Parcelable>() -> intent.putExtra(k, v as Serializable)
                else -> throw AnkoException("Intent extra $k has wrong type ${v.javaClass.name}")
            }
            is IntArray -> intent.putExtra(k, v)
            is LongArray -> intent.putExtra(k, v)
            is FloatArray -> intent.putExtra(k, v)
            is DoubleArray -> intent.putExtra(k, v)
            is CharArray -> intent.putExtra(k, v)
            is ShortArray -> intent.putExtra(k, v)
            is BooleanArray -> intent.putExtra(k, v)
            else -> throw AnkoException("Intent extra $k has wrong type ${v.javaClass.name}")
        }
    }
}
