/*
 * Renders a card listing levels not yet reached, one row per entry of the given list, in list
 * order. UpcomingLevelsSection draws the card background and title, then hands each entry to
 * UpcomingLevelItem, adding a spacer after every row. Each row puts a lock badge over the level's
 * icon, then shows the uppercased level name, the required coin count and an optional description.
 * Every text and image comes from resource ids held by each UpcomingLevel, so the composables keep
 * no state of their own.
 */
package com.solveren.noomcoin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

@Composable
fun UpcomingLevelsSection(
    upcomingLevels: List<UpcomingLevel>,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: background comes before padding, so the rounded fill spans the
    // full width while the horizontal padding only insets the children. The test tag lets UI tests
    // find the whole card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = NoomColor.offWhite,
                shape = RoundedCornerShape(1.gp),
            )
            .padding(horizontal = 2.gp)
            .testTag("upcomingLevels"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(2.gp))
        Text(
            text = stringResource(id = R.string.noomcoin_levels_upcoming_levels_title),
            style = NoomTypography.h3.copy(
                color = NoomColor.almostBlack()
            )
        )
        Spacer(Modifier.height(2.gp))
        // An empty list leaves only the title and its spacers. Otherwise every row, including the
        // last, is followed by a spacer, and that final spacer serves as the card's bottom inset.
        upcomingLevels.forEach { level ->
            UpcomingLevelItem(level)
            Spacer(Modifier.height(2.gp))
        }
    }
}

@Composable
private fun UpcomingLevelItem(
    level: UpcomingLevel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 44 dp box sets the icon size and gives the badge a corner to align to. The
        // lock is drawn second, so it sits on top of the icon. Both images have null content
        // descriptions, so screen readers skip them.
        Box(
            modifier = Modifier.size(44.dp),
            contentAlignment = Alignment.Center
        ) {
            // Level icon
            Image(
                painter = painterResource(id = level.iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            // Lock badge in the bottom-end corner of the level icon
            Image(
                painter = painterResource(id = R.drawable.img_level_lock_icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(2.gp)
            )
        }

        Spacer(Modifier.width(2.gp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The name and the coin count share one row so they read as a single line, with the
            // name in capitals followed by the separator and the count.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                Text(
                    text = stringResource(id = level.nameRes).uppercase(),
                    style = NoomTypography.p4medium.copy(
                        color = NoomColor.almostBlack(),
                    )
                )
                // The count is interpolated as a plain integer with no locale formatting, and the
                // label string is appended after it. For example, requiredCoinCount 100 yields " ·
                // 100 " followed by the label.
                Text(
                    text = " \u00B7 ${level.requiredCoinCount} " + stringResource(id = R.string.noomcoin_levels_upcoming_levels_noomcoins),
                    style = NoomTypography.p4.copy(
                        color = NoomColor.almostBlack(),
                    )
                )
            }
            // A null descriptionRes drops both the text and its spacer, so rows without a
            // description stay compact instead of leaving an empty gap.
            level.descriptionRes?.let {
                Spacer(Modifier.height(1.gp))
                Text(
                    text = stringResource(id = it),
                    style = NoomTypography.p4.copy(
                        color = NoomColor.almostBlack(),
                    )
                )
            }
        }
    }
}

/**
 * This is a preview-only sample of five levels with rising coin counts. Only the first carries a
 * description, so both row layouts show up in the preview.
 */
@Preview
@Composable
private fun UpcomingLevelsSectionPreview() {
    UpcomingLevelsSection(
        upcomingLevels = listOf(
            UpcomingLevel(
                iconRes = R.drawable.ic_noom_apprentice,
                nameRes = R.string.noomcoin_level_apprentice,
                requiredCoinCount = 5,
                descriptionRes = R.string.noomcoin_level_apprentice_description
            ),
            UpcomingLevel(
                iconRes = R.drawable.ic_noom_scholar,
                nameRes = R.string.noomcoin_level_scholar,
                requiredCoinCount = 10,
                descriptionRes = null
            ),
            UpcomingLevel(
                iconRes = R.drawable.ic_noom_expert,
                nameRes = R.string.noomcoin_level_expert,
                requiredCoinCount = 15,
                descriptionRes = null
            ),
            UpcomingLevel(
                iconRes = R.drawable.ic_noom_guru,
                nameRes = R.string.noomcoin_level_guru,
                requiredCoinCount = 30,
                descriptionRes = null
            ),
            UpcomingLevel(
                iconRes = R.drawable.ic_noom_wizard,
                nameRes = R.string.noomcoin_level_wizard,
                requiredCoinCount = 100,
                descriptionRes = null
            )
        )
    )
}
