/*
 * Shows one small View per item in a row or column and highlights the one at currentPosition.
 * Setting itemCount rebuilds the children when the count changes. Setting currentPosition swaps
 * backgrounds, runs a deselect animator on the previously selected child and runs a select
 * animator on the new one. Construction reads XML attributes first, then fills defaults and loads
 * the animators from the resolved ids. A single select animator and a single deselect animator are
 * retargeted at each change, while zero-duration copies set each child's starting state as it is
 * created.
 */
package com.melneren.oneapp.util

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.annotation.AnimatorRes
import androidx.annotation.DrawableRes
import com.melneren.oneapp.IndicatorStyleables
import com.melneren.oneapp.R

open class IndicatorView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

	/**
	 * Index of the child that last got the selected look, where -1 means none. updateSelection
	 * resets that child before marking the new one.
	 */
	protected var mLastPosition = -1

	/** 指示图标之间的间距 */
	private var mIndicatorMargin = -1

	/** 指示图的宽高 */
	private var mIndicatorWidth = -1
	private var mIndicatorHeight = -1

	/** 指示器滚动动画ID */
	@AnimatorRes
	private var mAnimatorResId = R.animator.scale_with_alpha

	/**
	 * Zero means the deselect animation is the select animator played backwards through
	 * ReverseInterpolator.
	 */
	private var mAnimatorReverseResId = 0

	/** 指示器的选中图形 */
	@DrawableRes
	private var mIndicatorSelectedResId = R.drawable.white_radius

	/** 指示器的未选中图形 */
	@DrawableRes
	private var mIndicatorUnselectedResId = R.drawable.white_radius

	/** 是否启动动画效果 */
	private var mIndicatorAnimatorDrawable = true

	/**
	 * These are shared by all children and retargeted on each selection change, so only the latest
	 * previous child and new child animate.
	 */
	private var mAnimatorDeselect: Animator? = null
	private var mAnimatorSelect: Animator? = null

	private var mImmediateAnimatorSelect: Animator? = null
	private var mImmediateAnimatorDeselect: Animator? = null

	/**
	 * 当前选中的指示器的位置，设置时触发选中动画
	 */
	open var currentPosition: Int = 0
		set(value) {
			// The value is stored first because updateSelection reads currentPosition.
			field = value
			updateSelection()
		}

	/**
	 * 当前需要展示的指示器数目
	 */
	protected open var itemCount = 0
		set (value) {
			field = value
			// refreshIndicators rebuilds only when the new count differs from the current child
			// count.
			refreshIndicators()
		}

	init {
		// This runs after the property initializers above, so attribute values overwrite those
		// defaults. The initial values of currentPosition and itemCount do not call their setters.
		init(context, attrs)
	}

	/**
	 * 添加 indicator
	 *
	 * @param idRes 图片资源 ID
	 * @param animator 动画
	 */
	private fun addIndicator(orientation: Int, @DrawableRes idRes: Int, animator: Animator?) {
		var animator = animator
		if (mIndicatorAnimatorDrawable) {
			// The same immediate animator is passed for every child, so any run still in progress
			// is finished before the animator is pointed at the new view.
			if (animator!!.isRunning) {
				animator.end()
				animator.cancel()
			}
		}
		val indicator = View(context)
		indicator.setBackgroundResource(idRes)
		// Width and height are pixel values, either read from attributes or converted from dp in
		// initDefaults.
		addView(indicator, mIndicatorWidth, mIndicatorHeight)
		val lp = indicator.getLayoutParams() as LinearLayout.LayoutParams
		// Margins go on both sides along the layout axis, so the gap between neighbours is twice
		// the margin: 10px on each side gives 20px.
		if (orientation == HORIZONTAL) {
			lp.rightMargin = mIndicatorMargin
			lp.leftMargin = mIndicatorMargin
		} else {
			lp.bottomMargin = mIndicatorMargin
			lp.topMargin = mIndicatorMargin
		}
		indicator.setLayoutParams(lp)
		if (mIndicatorAnimatorDrawable) {
			animator!!.setTarget(indicator)
			animator.start()
		}
	}

	/**
	 * 设置默认属性
	 */
	private fun initDefaults(context: Context) {
		//默认宽高为 5dp
		if (mIndicatorWidth < 0) mIndicatorWidth = dpToPx(5.0f)
		if (mIndicatorHeight < 0) mIndicatorHeight = dpToPx(5.0f)
		if (mIndicatorMargin < 0) mIndicatorMargin = dpToPx(5.0f)

		// An id of 0 means no resource, so the default animator is restored.
		if (mAnimatorResId == 0) mAnimatorResId = R.animator.scale_with_alpha

		mAnimatorSelect = loadSelectAnimator(context)
		mImmediateAnimatorSelect = loadSelectAnimator(context)
		// Zero duration makes start() jump straight to the end values, so new children appear
		// already selected or deselected.
		mImmediateAnimatorSelect!!.setDuration(0)
		mAnimatorDeselect = loadDeselectAnimator(context)
		mImmediateAnimatorDeselect = loadDeselectAnimator(context)
		mImmediateAnimatorDeselect!!.setDuration(0)

		if (mIndicatorSelectedResId == 0) mIndicatorSelectedResId = R.drawable.white_radius
		// Without a separate unselected drawable, both states share one drawable.
		if (mIndicatorUnselectedResId == 0) mIndicatorUnselectedResId = mIndicatorSelectedResId
	}

	private fun loadDeselectAnimator(context: Context): Animator? {
		var animator: Animator?
		if (mAnimatorReverseResId == 0) {
			animator = AnimatorInflater.loadAnimator(context, mAnimatorResId)
			// The interpolator maps progress t to 1 - t, so the select animation runs from its end
			// values back to its start.
			animator!!.interpolator = ReverseInterpolator()
		} else {
			animator = AnimatorInflater.loadAnimator(context, mAnimatorReverseResId)
		}
		return animator
	}

	private fun loadSelectAnimator(context: Context): Animator? {
		val animatorSelected = AnimatorInflater.loadAnimator(context, mAnimatorResId)
		return animatorSelected
	}

	/**
	 * 创建指示器
	 */
	private fun createIndicators() {
		// All children are dropped first, so a count of zero or less leaves the view empty.
		removeAllViews()
		val count = itemCount
		if (count <= 0)
			return

		var selectedPosition = currentPosition
		val orientation = getOrientation()
		// A negative position is drawn as the first item. A position past the end selects no
		// child.
		if (selectedPosition < 0)
			selectedPosition = 0
		for (i in 0 until count) {
			if (selectedPosition == i) {
				addIndicator(orientation, mIndicatorSelectedResId, mImmediateAnimatorSelect)
			} else {
				addIndicator(orientation, mIndicatorUnselectedResId, mImmediateAnimatorDeselect)
			}
		}
	}

	private fun dpToPx(dp: Float): Int {
		val scale = resources.displayMetrics.density
		// Adding 0.5 before truncating rounds to the nearest pixel. For 5dp, density 1.5 gives 7.5
		// + 0.5 = 8px, and density 2 gives 10.5, truncated to 10.
		val px = dp * scale + 0.5f
		return px.toInt()
	}

	/**
	 * 读取 View 属性
	 */
	private fun initAttrs(context: Context, attrs: AttributeSet?) {

		if (attrs == null)
			return

		val typedArray = context.obtainStyledAttributes(attrs, IndicatorStyleables.AnyViewIndicator)
		// Missing dimensions stay -1 so that initDefaults can replace them.
		mIndicatorWidth = typedArray.getDimensionPixelSize(9, -1)
		mIndicatorHeight = typedArray.getDimensionPixelSize(6, -1)
		mIndicatorMargin = typedArray.getDimensionPixelSize(7, -1)

		mAnimatorResId = typedArray.getResourceId(1, R.animator.scale_with_alpha)
		mAnimatorReverseResId = typedArray.getResourceId(2, 0)
		mIndicatorSelectedResId = typedArray.getResourceId(3, R.drawable.white_radius)
		mIndicatorUnselectedResId = typedArray.getResourceId(4, mIndicatorSelectedResId)
		mIndicatorAnimatorDrawable = typedArray.getBoolean(0, true)

		val orientation = typedArray.getInt(8, -1)
		// Only the value 1 gives vertical; a missing value (-1) or any other value gives
		// horizontal.
		setOrientation(if (orientation == 1) VERTICAL else HORIZONTAL)

		val gravity = typedArray.getInt(5, -1)
		setGravity(if (gravity < 0) Gravity.CENTER else gravity)

		// The TypedArray is recycled only after every value has been read.
		typedArray.recycle()
	}

	private fun init(context: Context, attrs: AttributeSet?) {
		// Attributes must come first, because initDefaults fills only values still at -1 or 0 and
		// loads animators from the resolved ids.
		initAttrs(context, attrs)
		initDefaults(context)
	}

	/**
	 * 触发滚动动画
	 */
	protected fun updateSelection() {
		//如果动画在运行，停止并取消
		if (mIndicatorAnimatorDrawable) {
			// Running animations are ended so that their targets reach final values before the
			// animators are retargeted.
			if (mAnimatorDeselect!!.isRunning()) {
				mAnimatorDeselect!!.end()
				mAnimatorDeselect!!.cancel()
			}
			if (mAnimatorSelect!!.isRunning()) {
				mAnimatorSelect!!.end()
				mAnimatorSelect!!.cancel()
			}
		}

		//取消上一个选中状态，执行还原动画
		val lastItem = getChildAt(mLastPosition)
		// getChildAt returns null for an index out of range, so a stale or -1 last position is
		// skipped.
		if (mLastPosition >= 0 && lastItem != null) {
			lastItem!!.setBackgroundResource(mIndicatorUnselectedResId)
			if (mIndicatorAnimatorDrawable) {
				mAnimatorDeselect!!.setTarget(lastItem!!)
				mAnimatorDeselect!!.start()
			}
		}

		//设置当前位置选中状态
		val selectedPosition = currentPosition
		val selectedItem = getChildAt(selectedPosition)
		if (selectedItem != null) {
			selectedItem.setBackgroundResource(mIndicatorSelectedResId)
			if (mIndicatorAnimatorDrawable) {
				mAnimatorSelect!!.setTarget(selectedItem)
				mAnimatorSelect!!.start()
			}
		}
		// This is recorded even when no child exists at that index, so the next update tries to
		// reset it.
		mLastPosition = selectedPosition
	}

	protected fun refreshIndicators() {
		val count = itemCount
		//相等不必刷新重绘
		if (count == childCount)
			return

		var selectedPosition = -1
		// If the previous selection still fits, currentPosition is kept; otherwise mLastPosition
		// falls back to 0 when there are items. Example: a last position of 4 with a new count of
		// 3 gives -1, then 0.
		if (mLastPosition < count)
			selectedPosition = currentPosition
		mLastPosition = selectedPosition

		if (selectedPosition == -1 && count > 0)
			mLastPosition = 0

		createIndicators()
	}

	/**
	 * 内部差值器
	 */
	private class ReverseInterpolator : Interpolator {
		override fun getInterpolation(value: Float): Float {
			// Progress 0.25 returns 0.75; 0 returns 1, and 1 returns 0.
			return Math.abs(1.0f - value)
		}
	}
}
