/*
 * Inflates the credit card layout into itself and binds a CreditCardModel to it. The expiry field
 * opens an ExpirationDialog seeded from that model, and the picked month and year are written back
 * into the same model; isValid checks the security code field with errors shown.
 */
package com.melneren.oneapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import instrumentation.view.click.listener.setClickListener
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.CreditCardBinding
import com.melneren.oneapp.ui.widget.validation.FieldValidator
import com.melneren.oneapp.ui.widget.validation.TextFieldValidator

class CreditCardView : ConstraintLayout {

    /**
     * Two-argument constructor used when inflating from XML; it delegates with
     * R.attr.addressFormStyle as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.addressFormStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflated with attachToRoot true, so the layout's views become children of this view;
        // binding and validators are assigned here because the properties declared below have no
        // initializers.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.credit_card, this, true)

        validators = arrayOf(
            TextFieldValidator(binding.creditCardSecurityCodeContainer, binding.creditCardSecurityCode, R.string.required),
        )

        // Does nothing when the context is not a FragmentActivity, since the dialog needs its
        // supportFragmentManager.
        binding.creditCardExpiry.setClickListener {
            (context as? FragmentActivity)?.let { activity ->
                ExpirationDialog().apply {
                    year = binding.cardDetails?.expirationYear
                    month = binding.cardDetails?.expirationMonth
                    listener = object :
                        ExpirationDialog.OnExpirationSetListener {
                        override fun onExpirationSet(month: Int, year: Int) {
                            binding.cardDetails?.apply {
                                expirationMonth = month
                                expirationYear = year
                            }
                            // CreditCardModel is a plain interface, so the binding is not told of
                            // these writes; invalidating and executing pending bindings redraws
                            // the new expiry at once. If cardDetails is null, nothing is stored.
                            binding.invalidateAll()
                            binding.executePendingBindings()
                        }
                    }
                }.show(activity.supportFragmentManager, null)
            }
        }
    }

    private val binding: CreditCardBinding
    private val validators: Array<FieldValidator>

    fun isValid(): Boolean = validators.all { it.validate(true) }

    fun setCreditCard(model: CreditCardModel) {
        binding.cardDetails = model
        binding.executePendingBindings()
    }

    interface CreditCardModel {
        var number: String?
        var name: String?
        var expirationMonth: Int?
        var expirationYear: Int?
        var cvv: String?
    }
}
