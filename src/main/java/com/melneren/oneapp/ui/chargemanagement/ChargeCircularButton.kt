/*
 * Button that morphs between a rectangular labelled shape and a round spinning loader.
 * showProgress rounds the corners and shrinks the width to the height, then swaps in a loading
 * icon and spins it endlessly. animateToIdle reverses the shape back to the width captured in
 * showProgress, stops the spin, and restores the text and clicks. showError stops the spin and
 * shows an error icon. The private state lets showProgress run only from IDLE and showError only
 * from PROGRESS.
 */
package com.melneren.oneapp.ui.chargemanagement

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.melneren.oneapp.R

class ChargeCircularButton(context: Context, attributes: AttributeSet) : AppCompatButton(context, attributes) {

    lateinit var rotateAnimator: ObjectAnimator
    private var state = State.IDLE
    /**
     * Holds the full width captured when showProgress starts, so animateToIdle can grow back to
     * it.
     */
    private var savedWidth = width
    private var busy = false

    init {
        initView()
    }

    private enum class State {
        PROGRESS, IDLE
    }

    private fun initView() {
        isClickable = true
        background = ContextCompat.getDrawable(context, R.drawable.charge_button) as GradientDrawable
    }

    fun showProgress() {
        if (state != State.IDLE) return
        savedWidth = width
        val height = height
        state = State.PROGRESS
        text = null
        isClickable = false
        // Animates GradientDrawable's cornerRadius; 1000 is well above half an ordinary button
        // height, so the ends become fully round.
        val cornerAnimator = ObjectAnimator.ofFloat(background, "cornerRadius", 0F, 1000F)
        // Width shrinks to the height, so the result is a square that the round corners turn into
        // a circle. For example, a 300x48 button ends at 48x48.
        val widthAnimator = ValueAnimator.ofInt(savedWidth, height)
        widthAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.width = value
            // Reassigning the layout params on each frame triggers a relayout with the new width.
            setLayoutParams(layoutParams)
        }

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.playTogether(cornerAnimator, widthAnimator)
        animatorSet.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                busy = false
                // Runs only after the shrink, so the loading icon replaces the shape once it is
                // already a circle.
                background = ContextCompat.getDrawable(context, R.drawable.loading_charge_icon) as Drawable
                startSpinning()
            }
        })
        animatorSet.start()
    }

    fun startSpinning() {
        // With a single target value, the start is read from the current rotation. RESTART then
        // jumps back each second for a continuous turn.
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 360f)
        rotateAnimator.duration = 1000 // 1 segundo por rotación
        rotateAnimator.repeatCount = ObjectAnimator.INFINITE
        rotateAnimator.repeatMode = ObjectAnimator.RESTART
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.start()
    }

    fun animateToIdle() {
        val middleWidth = width
        val endWidth = savedWidth
        state = State.IDLE
        // Resets the spin angle so the shape is upright while it widens.
        rotation = 0f
        // A fresh GradientDrawable is needed because the current background is the loading icon,
        // which has no cornerRadius to animate.
        background = ContextCompat.getDrawable(context, R.drawable.charge_button) as GradientDrawable
        val widthAnimator = ObjectAnimator.ofFloat(background, "cornerRadius", 1000F, 0F)
        // Grows from the current circle size back to savedWidth, for example from 48 to 300.
        val sizeAnimator = ValueAnimator.ofInt(middleWidth, endWidth)
        sizeAnimator.addUpdateListener {
            val value = (it.animatedValue as Int)
            val layoutParams = layoutParams
            layoutParams.width = value
            setLayoutParams(layoutParams)
        }
        val animatorSet = AnimatorSet().apply {
            duration = 500
            playTogether(widthAnimator, sizeAnimator)

            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The spin stops only after the shape has expanded. end() lands on 360
                    // degrees, which looks the same as 0.
                    rotateAnimator.end()
                    busy = false
                    state = State.IDLE
                    // Restores the label that showProgress cleared.
                    text = "Start Charge"
                    isClickable = true
                }
            })
        }

        animatorSet.start()
    }

    fun showError() {
        // Setting IDLE here makes a repeated call return early.
        if (state != State.PROGRESS) return
        state = State.IDLE
        rotateAnimator.end()
        // The error icon replaces the spinner while the button keeps its circular width.
        background = ContextCompat.getDrawable(context, R.drawable.error_charge_icon) as Drawable
    }
}
