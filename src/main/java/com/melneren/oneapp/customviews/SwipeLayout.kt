/*
 * Draws a swipe-to-pay control: a rounded track with a centered gradient label, and a draggable
 * button on its left edge, all driven by one touch listener on the whole layout. Dragging moves
 * the button and widens the track's fill behind it. Releasing near the right end swaps the arrow
 * for a spinning progress icon and asks the payments view model to continue. Any other release, or
 * a cancel, animates everything back through resetPosition. setViewModel must be called before the
 * first touch, because resetPosition reads the model; the model's amount and failure LiveData then
 * update the label and reset the slider.
 */
package com.melneren.oneapp.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.sdk.logging.AppLogger
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel

class SwipeLayout(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs) {
    private var labelView: TextView? = null
    /**
     * The button's x when the first move reads it; the finger must pass this point plus half a
     * button before the button follows.
     */
    private var startX = 0f
    /**
     * Cleared when the width animation ends; while set, ACTION_UP runs animateButtonWidth instead
     * of the completion check.
     */
    private var swipeComplete = false
    /**
     * Target width for animateButtonWidth, recorded from the button's current width on each
     * ACTION_UP that is not a completion animation.
     */
    private var buttonWidth = 0
    private var arrowDrawable: Drawable? = null
    private lateinit var slidingButton: RelativeLayout
    private var trackLayout: RelativeLayout? = null
    private var iconView: ImageView? = null

    /**
     * Set only by setViewModel; resetPosition and a completed swipe read it, so touching before it
     * is set throws UninitializedPropertyAccessException.
     */
    private lateinit var tfsPaymentsViewModel: TFSPaymentsViewModel

    init {
        initViews(context, attrs, -1, -1)
    }

    /**
     * Runs two animations together: the button's width moves from its current value to
     * buttonWidth, and the label fades back to full opacity.
     */
    private fun animateButtonWidth() {
        val widthAnimator = ValueAnimator.ofInt(slidingButton.width, buttonWidth)
        widthAnimator.addUpdateListener { animation ->
            slidingButton.layoutParams?.apply {
                width = animation.animatedValue as Int
            }
            // Reassigning the same params object makes the view request a new layout, so the width
            // changed above takes effect on every frame.
            slidingButton.layoutParams = slidingButton.layoutParams
        }

        widthAnimator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    swipeComplete = false
                }
            },
        )

        // animate the label's alpha back to fully visible
        val labelAlphaAnimator = ObjectAnimator.ofFloat(labelView, "alpha", 1f)

        // combine animators so they run concurrently
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(labelAlphaAnimator, widthAnimator)

        // Start the animation
        animatorSet.start()
    }

    /**
     * Scales by screen density and truncates; for example, 25dp at density 2.75 gives 68.75, which
     * becomes 68 px.
     */
    private fun dpToPx(
        context: Context,
        dp: Float,
    ): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun createTouchListener(context: Context): OnTouchListener {
        // Attached to the whole layout, so event.x is measured from this layout's left edge, not
        // from the button.
        return OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch clears the fill and animates the button home, so each gesture
                    // starts from x = 0.
                    updateTrack(0f)
                    resetPosition()
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (startX == 0f) {
                        startX = slidingButton.x
                    }

                    // The finger's fraction of the layout width drives the label gradient; x 150
                    // on a 300 px layout gives 0.5.
                    val percent = event.x / width
                    (labelView as RainbowTextView?)!!.updateGradient(percent)
                    updateTrack(event.x)

                    // The button stays centered under the finger only while its right edge fits.
                    // With width 300 and a 60 px button, a finger at 200 puts x at 170; a finger
                    // at 280 would overflow, so this step is skipped.
                    if (event.x > startX + slidingButton.width / 2) {
                        if (event.x + (slidingButton.width / 2) < width) {
                            slidingButton.x = event.x - slidingButton.width / 2
                            AppLogger.e("SwipeToPay", "Action Move 1:" + slidingButton.x)
                            updateTrack(event.x)
                        }
                    }

                    // When the centered button would pass the right edge, it snaps to width minus
                    // its width, which is 240 in the example above.
                    if (event.x + (slidingButton.width / 2) > width) {
                        if (slidingButton.x + (slidingButton.width / 2) < width) {
                            slidingButton.x = width.toFloat() - slidingButton.width
                            AppLogger.e("SwipeToPay", "Action Move 2:" + slidingButton.x)
                        }
                    }

                    // When the finger is left of half a button, the button snaps back to the
                    // start.
                    if (event.x < slidingButton.width / 2) {
                        if (slidingButton.x > 0) {
                            slidingButton.x = 0f
                            AppLogger.e("SwipeToPay", "Action Move 3:" + slidingButton.x)
                        }
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    AppLogger.e("SwipeToPay", "Action Up:" + slidingButton.x)

                    // A button still at 0 means no real drag happened, so only the gradient is
                    // reset and the completion check is skipped.
                    if (slidingButton.x == 0f) {
                        // The sliding button is at the starting position
                        // Reset the label color
                        val percent = 0f
                        (labelView as RainbowTextView?)?.updateGradient(percent)
                        // Consume the event
                        return@OnTouchListener true
                    }

                    if (swipeComplete) {
                        animateButtonWidth() // start the width animation
                    } else {
                        buttonWidth = slidingButton.width
                        // The swipe completes when the button's right edge passes 95% of the
                        // width. With width 300 and a 60 px button, x must exceed 225; the snapped
                        // position of 240 qualifies.
                        if (slidingButton.x + slidingButton.width > width * 0.95) {
                            val animation: Animation =
                                AnimationUtils.loadAnimation(
                                    context,
                                    R.anim.rotating_spinner,
                                )
                            iconView?.setImageResource(R.drawable.tfs_progress_bar)
                            iconView?.startAnimation(animation)
                            labelView?.setText(R.string.FinancialServices_processing)
                            // Passing more than the full width makes updateTrack clamp the right
                            // inset to 0, so the fill covers the whole track.
                            updateTrack(width.toFloat() + slidingButton.width / 2)
                            val percent = 1f
                            (labelView as RainbowTextView?)!!.updateGradient(percent)
                            tfsPaymentsViewModel.onContinueClicked()
                        } else {
                            (labelView as RainbowTextView?)?.updateGradient(0f)
                            updateTrack(0f)
                            resetPosition()
                        }
                    }
                    true
                }

                // A cancelled gesture is undone in the same way as a short release: gradient, fill
                // and button position are all reset.
                MotionEvent.ACTION_CANCEL -> {
                    AppLogger.e("SwipeToPay", "Action Cancelled:" + slidingButton.x)

                    (labelView as RainbowTextView?)?.updateGradient(0f)
                    updateTrack(0f)
                    resetPosition()
                    true
                }

                else -> false
            }
        }
    }

    private fun initViews(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        // The track is added first, so the sliding button added later is drawn above it.
        trackLayout = RelativeLayout(context)
        val trackLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // -1 is RelativeLayout.TRUE, which switches on the centering rule.
        trackLayoutParams.addRule(CENTER_IN_PARENT, -1)
        addView(trackLayout, trackLayoutParams)

        labelView = RainbowTextView(context)

        labelView?.gravity = Gravity.CENTER

        val labelViewParams: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        labelViewParams.addRule(CENTER_IN_PARENT, -1)
        trackLayout?.setPadding(
            context.resources.getDimension(R.dimen.swipe_layout_padding).toInt(),
            context.resources.getDimension(R.dimen.swipe_layout_padding).toInt(),
            context.resources.getDimension(R.dimen.swipe_layout_padding).toInt(),
            context.resources.getDimension(R.dimen.swipe_layout_padding).toInt(),
        )
        trackLayout?.addView(labelView, labelViewParams)

        iconView = ImageView(context)

        slidingButton = RelativeLayout(context)
        val slidingButtonParams: LayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        slidingButtonParams.height = dpToPx(context, 25f) // 25dp in pixels
        slidingButtonParams.width = dpToPx(context, 25f) // 25dp in pixels
        slidingButtonParams.addRule(CENTER_IN_PARENT, -1)

        // The arrow icon is 25dp square and centered inside the button; the button's own params
        // wrap this content.
        slidingButton.addView(iconView, slidingButtonParams)

        val slidingButtonContainer: LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        slidingButtonContainer.addRule(ALIGN_PARENT_LEFT, -1)
        slidingButtonContainer.addRule(CENTER_VERTICAL, -1)

        slidingButton.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_button))
        arrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_tfs_arrow_right)
        iconView?.setImageDrawable(arrowDrawable)
        addView(slidingButton, slidingButtonContainer)
        setOnTouchListener(createTouchListener(context))
        // Width is still 0 here, so the fill is recomputed in onSizeChanged once the real size is
        // known.
        updateTrack(0f)
    }

    /**
     * Builds a two-layer background: the base shape, and the swipe shape on top. The top layer's
     * right inset is width minus (trackX plus half a button), clamped to between 0 and width minus
     * the button width. With width 300, a 60 px button and trackX 100, the inset is 170, leaving
     * 130 px of fill; trackX 0 gives an inset of 240, so the fill matches the button. New
     * drawables are created on every call, including every move event.
     */
    fun updateTrack(trackX: Float) {
        val layers = arrayOf(resources.getDrawable(R.drawable.shape_rounded), resources.getDrawable(R.drawable.shape_rounded_swipe))
        val layerDrawable = LayerDrawable(layers)
        layerDrawable.setLayerInset(
            0,
            0,
            0,
            0,
            0,
        )
        val clampedWidth =
            MathUtils.clamp(
                width - (trackX.toInt() + slidingButton.width / 2),
                0,
                width - slidingButton.width,
            )
        layerDrawable.setLayerInset(
            1,
            0,
            0,
            clampedWidth,
            0,
        )

        trackLayout?.setBackground(layerDrawable)
        invalidate()
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Redraws the fill with the real width, because the call made during construction ran at
        // width 0.
        updateTrack(0f)
    }

    /**
     * Animates the button back to x = 0 over 200 ms with easing while the label fades in. It then
     * stops the spinner, restores the arrow and the empty fill, and rewrites the label from the
     * view model's selected amount.
     */
    fun resetPosition() {
        val positionAnimator =
            ValueAnimator.ofFloat(
                slidingButton.x,
                0f,
            )
        positionAnimator.interpolator = AccelerateDecelerateInterpolator()
        positionAnimator.addUpdateListener { animation: ValueAnimator ->
            val animatedValue = animation.animatedValue as Float
            slidingButton.x = animatedValue
        }
        // animate the label's alpha back to fully visible
        val labelAlphaAnimator = ObjectAnimator.ofFloat(labelView, "alpha", 1f)
        positionAnimator.setDuration(200)
        // combine animators so they run concurrently
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(labelAlphaAnimator, positionAnimator)

        // Start the animation
        animatorSet.start()

        // Stops the rotation that a completed swipe started on the icon.
        iconView?.animation?.cancel()
        iconView?.setImageDrawable(arrowDrawable)
        updateTrack(0f)
        var amount = tfsPaymentsViewModel.getSelectedAmount().value
        // A missing amount is shown as 0.0 rather than failing the format call.
        if (amount == null) {
            amount = 0.00
        }
        setCenterText(amount)
    }

    fun setCenterText(amount: Double) {
        // Fills the swipe-to-pay string resource with the amount and resets the gradient to its
        // starting state.
        labelView?.text = context.getString(R.string.FinancialServices_swipe_to_pay, amount)
        (labelView as RainbowTextView?)?.updateGradient(0f)
    }

    fun setViewModel(model: TFSPaymentsViewModel) {
        tfsPaymentsViewModel = model
        // Observers are registered only when a lifecycle owner is found in the view tree, so this
        // must be called after the view is attached to a lifecycle-owning host.
        findViewTreeLifecycleOwner()?.let {
            model.getSelectedAmount().observe(it) { data ->
                setCenterText(data)
            }
        }
        findViewTreeLifecycleOwner()?.let {
            // A failed payment returns the slider to the start and sets the model's fragment
            // target to the scheduled payments drawer.
            model.paymentFailed.observe(it) {
                resetPosition()
                model.fragmentTarget.value = TFSPaymentsViewModel.TfsFragment.SCHEDULED_PAYMENTS_DRAWER
            }
        }
    }
}
