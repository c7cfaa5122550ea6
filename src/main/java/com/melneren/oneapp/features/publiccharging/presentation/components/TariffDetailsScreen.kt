package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAPrimaryText
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.domain.model.PriceComponent
import com.melneren.oneapp.features.publiccharging.domain.model.PriceComponentType
import com.melneren.oneapp.features.publiccharging.domain.model.TariffDetails

/** The tariff types to choose from, the selected one outlined. */
@Composable
fun TariffTypeSelector(tariffTypes: List<String>, selectedType: String, onTypeSelected: (String) -> Unit, modifier: Modifier = Modifier) =
    Row(modifier) {
        tariffTypes.forEach { type ->
            val border = if (type == selectedType) AppTheme.colors.primary else AppTheme.colors.borderColor
            OAPrimaryText(
                text = type,
                modifier = Modifier.padding(end = 8.dp).border(1.dp, border, RoundedCornerShape(16.dp))
                    .clickable { onTypeSelected(type) }.padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }

/** A tariff's prices of one kind ([title]): each price in [currency] per its unit. */
@Composable
fun PriceComponentSection(title: String, components: List<PriceComponent>, currency: String) = Column(Modifier.padding(vertical = 8.dp)) {
    OAPrimaryText(text = title)
    components.forEach { OATextView(text = "${it.price} $currency / ${it.unit}") }
}

/** The tariff could not be read: [message], and a button to read it again. */
@Composable
fun TariffErrorMessage(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) = Column(modifier) {
    OATextView(text = message, color = AppTheme.colors.error)
    OAButton(label = stringResource(R.string.tariff_retry), modifier = Modifier.padding(top = 8.dp), onClick = onRetry)
}

/** A tariff that the screen's pieces are previewed with. */
class TariffDetailsPreviewParameterProvider {
    fun sample() = TariffDetails(
        id = "preview",
        currency = "USD",
        priceComponents = listOf(PriceComponent(type = PriceComponentType.ENERGY, price = 0.48, unit = 1), PriceComponent(type = PriceComponentType.TIME, price = 0.1, unit = 1)),
    )
}
