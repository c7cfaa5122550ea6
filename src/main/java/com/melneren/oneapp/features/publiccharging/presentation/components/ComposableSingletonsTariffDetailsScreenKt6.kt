/*
 * Holds a composable that builds a TimeRestrictions value and shows it as a card. The card is a
 * full-width Surface with 8 dp rounded corners, the theme card background and 2 dp elevation,
 * holding a Column padded by 16 dp. The Column shows a bold h6 heading, an 8 dp gap and the
 * availability text. After these comes one line for each duration limit that is not null.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.domain.model.TimeRestrictions

internal object ComposableSingletonsTariffDetailsScreenKt6 {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        // With minDuration 30 and maxDuration 240, both lines render, as "Min Duration: 30 mins"
        // and "Max Duration: 240 mins". The numbers are printed as given, with the mins suffix and
        // no conversion.
        val restrictions = TimeRestrictions(
            availability = "Available 24/7",
            minDuration = 30,
            maxDuration = 240
        )
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = AppTheme.colors.cardBackground,
            elevation = 2.dp,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                Text(
                    text = "Time Restrictions",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h6,
                )
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                Text(
                    text = restrictions.availability,
                    style = MaterialTheme.typography.body1,
                )
                // Duration limits are shown only when present
                restrictions.minDuration?.let { minDuration ->
                    Text(
                        text = "Min Duration: $minDuration mins",
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.body1,
                    )
                }
                // Each limit is checked on its own, so a null minimum with a set maximum still
                // shows the maximum line. Each line has 4 dp of top padding to separate it from
                // the line above.
                restrictions.maxDuration?.let { maxDuration ->
                    Text(
                        text = "Max Duration: $maxDuration mins",
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        }
    }
}
