/*
 * Renders a scrollable details page for one mode from a DetailsScreenContent and reports taps as
 * DetailsScreenEvent values through a single dispatch callback. The page has a colored hero area
 * with an overlaid back button, a title row with an optional status badge, the description and the
 * feature list. A bottom action button follows only when the mode is not active. Apart from the
 * remembered scroll position the screen holds no state, so what it shows changes only when the
 * caller passes new content. A preview builds sample content and renders it with a no-op dispatch.
 */
package com.solveren.maintenancemode.settings.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * Back arrow content for the hero's IconButton. It is tinted white to stand out on the hero
 * background, and its content description comes from string resources so screen readers announce
 * the button.
 */
internal val backIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_back),
        contentDescription = stringResource(com.solveren.maintenancemode.R.string.maintenance_mode_settings_back),
        tint = Color.White
    )
}

@Preview
@Composable
fun MaintenanceModeDetailsPreview() {
    // Arguments after the two named ones fill the constructor in declaration order, so their order
    // must match DetailsScreenContent. With isActive false and isScheduled true, the preview shows
    // the scheduled badge and the bottom button.
    val previewContent = DetailsScreenContent(
        isActive = false,
        isScheduled = true,
        R.drawable.slinky,
        NoomColor.blueberry,
        R.string.mode_details_maintenance_mode,
        R.string.mode_details_maintenance_mode_description,
        R.string.mode_details_maintenance_mode_features,
        listOf(
            DetailsScreenContent.FeatureListItem(
                R.string.mode_details_maintenance_mode_feature_1_title,
                R.string.mode_details_maintenance_mode_feature_1_description
            ),
            DetailsScreenContent.FeatureListItem(
                R.string.mode_details_maintenance_mode_feature_2_title,
                R.string.mode_details_maintenance_mode_feature_2_description
            ),
            DetailsScreenContent.FeatureListItem(
                R.string.mode_details_maintenance_mode_feature_3_title,
                R.string.mode_details_maintenance_mode_feature_3_description
            ),
            DetailsScreenContent.FeatureListItem(
                R.string.mode_details_maintenance_mode_feature_4_title,
                R.string.mode_details_maintenance_mode_feature_4_description
            )
        ),
        R.string.switch_to_maintenance_mode,
    )

    // The empty lambda drops every event, so taps in the preview do nothing.
    ModeDetailsScreen(previewContent, {})
}

/**
 * The caller owns navigation. The screen only reports BackPressed and BottomButtonPressed and
 * changes nothing itself, so a tap has an effect only if dispatch acts on it.
 */
@Composable
fun ModeDetailsScreen(
    content: DetailsScreenContent,
    dispatch: (DetailsScreenEvent) -> Unit
) {
    // Scrolling the whole column keeps long descriptions and feature lists reachable on short
    // screens. SpaceBetween sets the content group and the bottom button apart as two children.
    Column(
        modifier =
        Modifier
            .fillMaxHeight()
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column {
            // Children of a Box stack in order, so the back button, drawn after the image row,
            // sits over it at the top-left corner.
            Box(
                modifier =
                Modifier
                    .background(content.heroImageBackground)
                    .padding(top = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier =
                    Modifier
                        .height(128.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fillMaxSize(0.8f) takes 80% of the row, for example about 102dp of the 128dp
                    // height, which leaves a margin of hero color around the image. The null
                    // description marks the image as decorative.
                    Image(
                        modifier =
                        Modifier
                            .fillMaxSize(0.8f),
                        painter = painterResource(content.heroImageRes),
                        contentDescription = null
                    )
                }
                IconButton(
                    onClick = {
                        dispatch(
                            DetailsScreenEvent.BackPressed
                        )
                    },
                    content = backIconLambda
                )
            }

            Column(
                modifier =
                Modifier
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(Modifier.height(22.dp))

                // SpaceBetween pushes the badge to the trailing edge, away from the title.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(content.titleRes),
                        color = NoomColor.almostBlack(),
                        style = NoomTypography.h2
                    )

                    // Active wins over scheduled. With isActive true only this badge shows; with
                    // isActive false and isScheduled true only the scheduled badge shows; with
                    // both false the row holds just the title.
                    if (content.isActive) {
                        // Clipping before the background keeps the color inside the pill shape,
                        // since RoundedCornerShape(50) is a 50% corner radius. Padding after the
                        // background puts the spacing inside the colored area, and defaultMinSize
                        // keeps short labels at least 45 by 22 dp.
                        Box(
                            modifier =
                            Modifier
                                .defaultMinSize(minWidth = 45.dp, minHeight = 22.dp)
                                .clip(RoundedCornerShape(50))
                                .background(NoomColor.avocado)
                                .padding(horizontal = 14.dp, vertical = 5.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Kotlin's uppercase() uses invariant-locale rules, so the label is
                            // capitalized the same way in every locale.
                            Text(
                                text = stringResource(R.string.active).uppercase(),
                                color = NoomColor.white,
                                style = NoomTypography.tag
                            )
                        }
                    }

                    // The !isActive check keeps this badge from appearing next to the active one.
                    if (content.isScheduled && !content.isActive) {
                        Box(
                            modifier =
                            Modifier
                                .defaultMinSize(minWidth = 45.dp, minHeight = 22.dp)
                                .clip(RoundedCornerShape(50))
                                .background(NoomColor.grey2)
                                .padding(horizontal = 14.dp, vertical = 5.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = stringResource(R.string.scheduled).uppercase(),
                                color = NoomColor.white,
                                style = NoomTypography.tag
                            )
                        }
                    }
                }

                Spacer(Modifier.height(22.dp))

                Text(
                    text = stringResource(content.descriptionRes),
                    modifier = Modifier.padding(end = 8.dp),
                    color = NoomColor.almostBlack(),
                    style = NoomTypography.p2
                )

                Spacer(Modifier.height(22.dp))

                TabRowDefaults.Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = NoomColor.grey1
                )

                Spacer(Modifier.height(22.dp))

                Text(
                    text = stringResource(content.featureListTitleRes).uppercase(),
                    style = NoomTypography.title
                )

                Spacer(Modifier.height(26.dp))

                // Each item renders as a star-and-title row followed by its indented description.
                // An empty list leaves only the heading and its spacers.
                content.features.forEach {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Tinted with the theme's primary color, so it follows whichever
                        // MaterialTheme wraps the screen.
                        Icon(
                            painter = painterResource(com.solveren.common.ui.R.drawable.small_star),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colors.primary
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(text = stringResource(it.titleRes), style = NoomTypography.p2medium)
                    }
                    // The 32dp start padding equals the 24dp icon plus the 8dp spacer, so the
                    // description lines up under the title text. Changing either size means
                    // changing this value too.
                    Text(
                        text = stringResource(it.descriptionRes),
                        modifier = Modifier.padding(start = 32.dp),
                        style = NoomTypography.p3
                    )
                    Spacer(Modifier.height(18.dp))
                }
            }
        }

        // An active mode gets no bottom button, so BottomButtonPressed can only be dispatched
        // while isActive is false.
        if (!content.isActive) {
            Box(
                modifier =
                Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Button(
                    onClick = {
                        dispatch(
                            DetailsScreenEvent.BottomButtonPressed
                        )
                    },
                    modifier =
                    Modifier.fillMaxWidth().height(IntrinsicSize.Min).heightIn(min = 48.dp),
                    colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = NoomColor.tarocco,
                        contentColor = Color.White
                    ),
                    content = {
                        Text(text = stringResource(content.buttonTextRes))
                    }
                )
            }
        }
    }
}
