/*
 * Builds a card widget from an inflated layout and exposes its text, image, custom content,
 * visibility flags and click actions as properties. Each setter stores the value, returns early
 * when it is unchanged, and pushes the change straight into a child view looked up by id. The
 * constructor inflates the layout first and then applies the XML attributes through those same
 * setters. Some setters share a view: primaryButtonText and primaryButtonVisible both drive the
 * primary button's visibility, and customLayout also sets customViewVisible.
 */
package com.melneren.one_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.one_ui.Id
import com.melneren.one_ui.LayoutResourceIds
import com.melneren.one_ui.Styleable
import com.melneren.one_ui.extentions.lazyFindViewById

class DashboardCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var title: String? = null
        set(text) {
            // Unlike the other text setters, this never changes the title's visibility, so null or
            // blank text just shows an empty title.
            if(field == text) return
            field = text
            titleText.text = text
        }
    var caption: String? = null
        set(text) {
            if (field == text) return
            field = text
            // Null, empty or whitespace-only text hides the caption; for example a value of two
            // spaces gives GONE.
            captionText.visibility = if (text?.isNotBlank() == true) View.VISIBLE else View.GONE
            captionText.text = text
        }
    @DrawableRes
    var imageResource: Int = 0
        set(resId) {
            // The field starts at 0, so assigning 0 returns here and leaves the image's visibility
            // as the layout defined it; any other id shows the image.
            if (field == resId) return
            field = resId
            imageView.setImageResource(resId)
            imageView.visibility = if (resId != 0) View.VISIBLE else View.GONE
        }
    var imageCaption: String? = null
        set(text) {
            if (field == text) return
            field = text
            imageCaptionText.visibility = if (text?.isNotBlank() == true) View.VISIBLE else View.GONE
            imageCaptionText.text = text
        }
    var primaryButtonText: String? = null
        set(text) {
            if (field == text) return
            field = text
            // This setter and primaryButtonVisible both write this visibility, so whichever one
            // ran last decides whether the button shows.
            primaryButton.visibility = if (text?.isNotBlank() == true) View.VISIBLE else View.GONE
            primaryButton.text = text
        }
    var customViewVisible: Boolean = false
        set(visible) {
            if (field == visible) return
            field = visible
            customViewHolder.visibility = if (visible) View.VISIBLE else View.GONE
        }
    @LayoutRes
    var customLayout: Int = 0
        set(layoutResourceId) {
            if (field == layoutResourceId) return
            field = layoutResourceId
            // Clearing first keeps at most one inflated layout in the holder, which customView
            // relies on by reading child 0.
            customViewHolder.removeAllViews()
            // Shows the holder only for a non-zero id; 0 leaves it empty and hidden.
            customViewVisible = layoutResourceId != 0
            if (layoutResourceId != 0)
                LayoutInflater.from(context).inflate(layoutResourceId, customViewHolder, true)
        }
    var onPrimaryButtonClick: (() -> Unit)? = null
        set(action) {
            // Lambdas compare by reference, so reassigning the same instance keeps the current
            // listener; a null action still binds a listener whose click does nothing.
            if(field == action) return
            field = action
            ViewClickBinder.setOnClickListener(primaryButton, PrimaryButtonClickListener(action))
        }
    var onImageClick: (() -> Unit)? = null
        set(action) {
            if(field == action) return
            field = action
            ViewClickBinder.setOnClickListener(imageView, ImageClickListener(action))
        }
    var onMoreClick: (() -> Unit)? = null
        set(action) {
            if(field == action) return
            field = action
            ViewClickBinder.setOnClickListener(touchView, MoreClickListener(action))
        }
    var onCardClick: (() -> Unit)? = null
        set(action) {
            if(field == action) return
            field = action
            ViewClickBinder.setOnClickListener(cardView, CardClickListener(action))
        }
    /**
     * Returns null when no custom layout is inflated, otherwise the first view the inflation added
     * to the holder.
     */
    val customView: View? get() = customViewHolder.getChildAt(0)

    var moreVisible: Boolean = true
        set(visible) {
            if (field == visible) return
            field = visible
            touchView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    var primaryButtonVisible: Boolean = true
        set(visible) {
            if (field == visible) return
            field = visible
            primaryButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    var dividerVisible: Boolean = true
        set(visible) {
            if (field == visible) return
            field = visible
            cardDivider.visibility = if (visible) View.VISIBLE else View.GONE
        }
    private val titleText by lazyFindViewById<TextView>(Id.oneui_dashboard_title_txt)
    private val captionText by lazyFindViewById<TextView>(Id.oneui_dashboard_caption_txt)
    private val customViewHolder by lazyFindViewById<FrameLayout>(Id.oneui_dashboard_custom_view)
    private val primaryButton by lazyFindViewById<Button>(Id.oneui_dashboard_primary_button)
    private val touchView by lazyFindViewById<ImageView>(Id.oneui_dashboard_touch_img)
    private val cardView by lazyFindViewById<CardView>(Id.oneui_dashboard_card_view)
    private val imageView by lazyFindViewById<ImageView>(Id.oneui_dashboard_image)
    private val imageCaptionText by lazyFindViewById<TextView>(Id.oneui_dashboard_image_caption_txt)
    private val cardDivider by lazyFindViewById<View>(Id.xcapp_item_divider)

    init {
        // Inflation must come before the attribute reads because every setter below writes to a
        // child view of this layout.
        LayoutInflater.from(context).inflate(LayoutResourceIds.dashboard_card_layout, this, true)
        getContext().obtainStyledAttributes(attrs, Styleable.DashboardCard).apply {
            // Missing attributes give null strings, id 0 or true for the flags, which match the
            // field defaults and so return early without touching the inflated views.
            title = getString(Styleable.DashboardCard_title)
            caption = getString(Styleable.DashboardCard_caption)
            primaryButtonText = getString(Styleable.DashboardCard_primaryButtonText)
            customLayout = getResourceId(Styleable.DashboardCard_customLayout, 0)
            moreVisible = getBoolean(Styleable.DashboardCard_moreVisible, true)
            imageResource = getResourceId(Styleable.DashboardCard_imageSrc, 0)
            imageCaption = getString(Styleable.DashboardCard_imageCaption)
            // Applied after primaryButtonText, so false here hides the button even when button
            // text was given; true matches the default and changes nothing.
            primaryButtonVisible = getBoolean(Styleable.DashboardCard_primaryButtonVisible, true)
            dividerVisible = getBoolean(Styleable.DashboardCard_dividerVisible, true)
            // Returns the TypedArray to the system; it must not be read after this.
            recycle()
        }
    }
}
