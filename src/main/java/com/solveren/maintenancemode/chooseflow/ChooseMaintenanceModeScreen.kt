/*
 * Shows the maintenance-mode choice flow driven by a Store: the top-level composable collects the
 * store's state and picks one of several outcomes. Those outcomes are an explanation screen, a
 * "starts tomorrow" confirmation, or leaving by launching or finishing activities. Clicks deep in
 * the explanation screen reach the store through a private composition local holding a dispatch
 * lambda, so nested composables need no store parameter. The explanation screen stacks headline
 * text, four feature cards drawn by CardWithImage and two action buttons.
 */
package com.solveren.maintenancemode.chooseflow

import android.content.Intent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect

import com.solveren.maintenancemode.settings.common.ModeStartsTomorrowScreen
import com.solveren.maintenancemode.settings.common.ModeStartsTomorrowState
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightActivity
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.CompassOutlineButton
import com.solveren.ui.compose.NoomAppBar
import com.solveren.ui.compose.getActivity
import com.solveren.ui.compose.localDispatchOf

/**
 * Private to this file; the value read by ExplainMaintenanceModeScreen is the lambda supplied by
 * ChooseMaintenanceModeScreen's CompositionLocalProvider, so the screen must be composed inside
 * that provider.
 */
private val LocalDispatch: ProvidableCompositionLocal<(ChooseMaintenanceMode.Action) -> Unit> = localDispatchOf()

@Composable
fun ChooseMaintenanceModeScreen(
    store: Store<ChooseMaintenanceMode.State, ChooseMaintenanceMode.Action>,
) {
    // collectAsState subscribes to the store's state flow and recomposes on every new value; the
    // `by` delegate unwraps it so the when below sees the current state.
    val state by store.state.collectAsState()
    // Each action dispatched by nested composables is forwarded unchanged to store.send.
    CompositionLocalProvider(LocalDispatch provides { store.send(it) }) {
        // ShowMaintenanceMode and ShowImNotSure share one screen and differ only in the flag,
        // which swaps the headline and intro text.
        when (state) {
            is ChooseMaintenanceMode.State.ShowMaintenanceMode -> ExplainMaintenanceModeScreen(false)
            is ChooseMaintenanceMode.State.ShowImNotSure -> ExplainMaintenanceModeScreen(true)
            is ChooseMaintenanceMode.State.ShowLoseMoreWeight -> {
                // The activity is read during composition because composition locals cannot be
                // read inside the LaunchedEffect coroutine.
                val activity = LocalContext.getActivity()
                // Keyed on Unit, the effect runs once while this branch stays composed; if the
                // state leaves and returns to ShowLoseMoreWeight, it runs again and launches
                // another activity.
                LaunchedEffect(Unit) {
                    val ithAct = Intent(activity, SetNewGoalWeightActivity::class.java)
                    activity.startActivity(ithAct)
                    // Finishing right after starting means the new goal-weight activity takes this
                    // activity's place instead of stacking on top of it.
                    activity.finish()
                }
            }
            is ChooseMaintenanceMode.State.MaintenanceModeStartsTomorrow -> ModeStartsTomorrowScreen(
                ModeStartsTomorrowState(
                    com.solveren.maintenancemode.R.string.mode_details_maintenance_mode,
                    com.solveren.maintenancemode.R.string.maintenance_starts_tomorrow_description,
                ),
                { store.send(ChooseMaintenanceMode.Action.Close) },
            )
            is ChooseMaintenanceMode.State.Close -> {
                val activity = LocalContext.getActivity()
                // Close draws nothing; it only finishes the hosting activity once, after
                // composition.
                LaunchedEffect(Unit) { activity.finish() }
            }
        }
    }
}

/**
 * isImNotSure picks which headline/intro pair is shown; the cards and buttons below are identical
 * in both modes.
 */
@Composable
private fun ExplainMaintenanceModeScreen(isImNotSure: Boolean) {
    // Read once here so the button click lambdas capture the dispatcher from the enclosing
    // provider.
    val dispatch = LocalDispatch.current

    Column {
        NoomAppBar({}, elevation = 0.dp)
        // Padding comes before verticalScroll, so the horizontal inset stays fixed while the
        // content scrolls inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = 2.gp)
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.height(2.gp))
            // true gives the reassurance copy for an unsure user; false gives the "ready for the
            // next step" copy.
            if (isImNotSure) {
                Text(
                    text = stringResource(com.solveren.maintenancemode.R.string.noom_supports_both_weight_loss_and_maintenance),
                    style = NoomTypography.h1,
                    color = Color.Black,
                )
                Spacer(Modifier.height(2.gp))
                Text(
                    text = stringResource(com.solveren.maintenancemode.R.string.noom_will_adjust_to_support_your_goals),
                    style = NoomTypography.p2,
                    color = Color.Black,
                )
            } else {
                Text(
                    text = stringResource(com.solveren.maintenancemode.R.string.youre_read_for_the_next_step),
                    style = NoomTypography.h1,
                    color = Color.Black,
                )
                Spacer(Modifier.height(2.gp))
                Text(
                    text = stringResource(com.solveren.maintenancemode.R.string.maintenance_mode_is_a_new_version_of_noom),
                    style = NoomTypography.p2,
                    color = Color.Black,
                )
            }
            // Each card below follows the same pattern: a background color, a cropped drawable
            // clipped to 16dp corners, then a title and body string.
            Spacer(Modifier.height(3.gp))

            CardWithImage(
                color = NoomColor.conch,
                imageContents = {
                    Image(
                        painter = painterResource(com.solveren.maintenancemode.R.drawable.choose_feat_lessons),
                        contentDescription = null,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                        contentScale = ContentScale.Crop,
                    )
                },
                title = stringResource(com.solveren.maintenancemode.R.string.your_new_lifestyle_curriculum),
                body = stringResource(com.solveren.maintenancemode.R.string.stay_excited_about_maintenance_mode),
            )
            // Modifier.size sets both width and height, but inside this Column only the height
            // produces vertical space between cards.
            Spacer(Modifier.size(4.gp))
            CardWithImage(
                color = NoomColor.lagoon,
                imageContents = {
                    Image(
                        painter = painterResource(com.solveren.maintenancemode.R.drawable.choose_feat_maintenance_calories),
                        contentDescription = null,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                        contentScale = ContentScale.Crop,
                    )
                },
                title = stringResource(com.solveren.maintenancemode.R.string.a_new_calorie_budget),
                body = stringResource(com.solveren.maintenancemode.R.string.maintenance_calories_feature),
            )
            Spacer(Modifier.size(4.gp))
            CardWithImage(
                color = NoomColor.sky,
                imageContents = {
                    Image(
                        painter = painterResource(com.solveren.maintenancemode.R.drawable.choose_feat_weight_graph),
                        contentDescription = null,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                        contentScale = ContentScale.Crop,
                    )
                },
                title = stringResource(com.solveren.maintenancemode.R.string.a_new_kind_of_weight_graph),
                body = stringResource(com.solveren.maintenancemode.R.string.stay_motivated_by_tracking),
            )
            Spacer(Modifier.size(4.gp))
            CardWithImage(
                color = NoomColor.salmon,
                imageContents = {
                    Image(
                        painter = painterResource(com.solveren.maintenancemode.R.drawable.choose_feat_community),
                        contentDescription = null,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp)),
                        contentScale = ContentScale.Crop,
                    )
                },
                title = stringResource(com.solveren.maintenancemode.R.string.a_maintenance_community),
                body = stringResource(com.solveren.maintenancemode.R.string.join_an_exclusive_community),
            )
            Spacer(Modifier.size(8.gp))

            // The primary button only dispatches StartMaintenanceMode; what appears next depends
            // solely on the state the store emits in response.
            CompassButton(
                onClick = { dispatch(ChooseMaintenanceMode.Action.StartMaintenanceMode) },
                modifier = Modifier.fillMaxWidth(),
                content = { Text(text = stringResource(com.solveren.maintenancemode.R.string.start_maintenance)) },
            )
            Spacer(Modifier.size(2.gp))
            // The outline button dispatches ShowLoseMoreWeightScreen; navigation happens only if
            // the store then emits a state handled by the when above.
            CompassOutlineButton(
                onClick = { dispatch(ChooseMaintenanceMode.Action.ShowLoseMoreWeightScreen) },
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text(
                        text = stringResource(com.solveren.maintenancemode.R.string.not_yet_lose_more_weight),
                        color = NoomColor.pine,
                    )
                },
            )
            // Bottom spacing keeps the outline button clear of the screen edge when scrolled to
            // the end.
            Spacer(Modifier.size(4.gp))
        }
    }
}

/**
 * Draws a card whose colored upper area holds caller-supplied image content, above a bordered text
 * area with a title and body; the BoxScope receiver lets callers align content within that area.
 */
@Composable
private fun CardWithImage(
    color: Color,
    title: String,
    body: String,
    imageContents: @Composable BoxScope.() -> Unit,
) {
    // The outer 16dp rounded shape is matched by the image clip and the lower surface's bottom
    // corners, so the pieces read as one card.
    Surface(shape = RoundedCornerShape(16.dp)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(2f) makes the height half the width, e.g. a 320dp-wide card gets a
            // 160dp-tall image area; the background color shows wherever the image leaves gaps.
            Box(
                modifier = Modifier
                    .aspectRatio(ratio = 2f)
                    .background(color),
                contentAlignment = Alignment.TopStart,
            ) {
                // Cropped images fill the area and are laid out from the top-start corner.
                imageContents()
            }
            // Square top corners let this text surface butt flush against the image area, while
            // the rounded bottom corners and sand2 border outline the lower part of the card.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                border = BorderStroke(width = 1.dp, color = NoomColor.sand2),
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 16.dp, bottomStart = 16.dp),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title has no bottom padding; the body's 1.gp top padding alone sets the
                    // gap between them.
                    Text(
                        text = title,
                        style = NoomTypography.p2medium,
                        color = Color.Black,
                        modifier = Modifier.padding(start = 2.gp, top = 2.gp, end = 2.gp),
                    )
                    // The larger bottom padding of 3.gp gives the card more space under the body
                    // than above the title.
                    Text(
                        text = body,
                        style = NoomTypography.p3,
                        color = Color.Black,
                        modifier = Modifier.padding(start = 2.gp, top = 1.gp, end = 2.gp, bottom = 3.gp),
                    )
                }
            }
        }
    }
}
