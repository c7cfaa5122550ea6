/*
 * Kotlin extension functions on View, each of which hands its listener to ViewClickBinder. Every
 * click form ends in the same setOnClickListener call, so passing null clears the view's click
 * listener whichever name is used. Only the bindClick overload that takes a focus listener
 * differs.
 */
package instrumentation.view.click.listener

import android.view.View

// The extension forms of ViewClickBinder that Kotlin screens call on a view.

fun View.bindClick(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

/**
 * This bindClick overload takes a focus listener and sets it as the view's focus-change listener.
 * The argument's declared type therefore decides whether a click listener or a validator is bound.
 */
fun View.bindClick(listener: View.OnFocusChangeListener?) = ViewClickBinder.bindValidator(this, listener)

fun View.bindClickListener(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.onClick(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.setClickListener(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.clickWithDebounce(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.click(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.bind(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.setListener(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.setClick(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.setSafeOnClickListener(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)

fun View.bindOnClick(listener: View.OnClickListener?) = ViewClickBinder.setOnClickListener(this, listener)
