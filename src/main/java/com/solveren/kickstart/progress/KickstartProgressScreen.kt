/*
 * Shows the kickstart program's progress screen, driven by a store that holds the state and takes
 * the actions. The entry composable collects the store's state and provides a dispatch function
 * through a composition local. It then picks a loading, failure or content view from the screen
 * state. The content view reads that local to send the go-back action, so it only works when
 * composed under the entry composable's provider.
 */
package com.solveren.kickstart.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.kickstart.R
import com.solveren.kickstart.ui.DayProgressCalendar
import com.solveren.kickstart.ui.DayProgressMessage
import com.solveren.kickstart.ui.TipOfTheDay
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.FatalErrorScreen
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.PrimaryButton
import com.solveren.ui.compose.localDispatchOf
import java.util.Locale

/**
 * Composition local for the function that sends actions. Content composables read it instead of
 * taking the store as a parameter.
 */
private val LocalDispatch = localDispatchOf<KickstartProgress.Action>()

@Composable
fun KickstartProgressScreen(
    store: Store<KickstartProgress.State, KickstartProgress.Action>
) {
    // Collecting the state flow recomposes this screen each time the store emits a new state.
    val state by store.state.collectAsState()
    // Every action dispatched from below is forwarded to the store through send.
    CompositionLocalProvider(
        LocalDispatch provides { store.send(it) }
    ) {

        val scaffoldState = rememberScaffoldState()
        Scaffold(
            scaffoldState = scaffoldState,
        ) {

            // The Initial case is the only one that applies the scaffold's inner padding, passed
            // in as it; Content and Failure lay out without it.
            when (val screenState = state.screenState) {
                is KickstartProgress.ScreenState.Content -> ProgressScreen(content = screenState)
                is KickstartProgress.ScreenState.Failure -> ProgressLoadFailureScreen()
                KickstartProgress.ScreenState.Initial -> LoadingScreen(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize(),
                )
            }
        }
    }
}

@Composable
internal fun ProgressLoadFailureScreen(
    modifier: Modifier = Modifier,
) {
    // Centers the fatal error block vertically on the full screen; its title, description and help
    // text come from shared string resources.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        FatalErrorScreen(
            title = stringResource(com.solveren.common.ui.R.string.fatal_error_title),
            description = stringResource(com.solveren.common.ui.R.string.fatal_error_description),
            supportText = stringResource(com.solveren.common.ui.R.string.connection_error_more_help),
        )
    }
}

@Composable
internal fun ProgressScreen(
    content: KickstartProgress.ScreenState.Content,
    modifier: Modifier = Modifier,
) {
    // Read once here so the button's click lambda can call it later, outside composition.
    val dispatch = LocalDispatch.current
    // Vertical scroll lets the calendar, message, tips and button stay reachable when they are
    // taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(2.gp))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Uppercasing with the root locale keeps the result the same on every device language,
            // so a locale such as Turkish cannot change how letters like i are cased.
            Text(
                text = stringResource(R.string.kickstart_progress_title).uppercase(Locale.ROOT),
                style = NoomTypography.title.copy(
                    color = Color.Black
                )
            )
        }
        Spacer(modifier = Modifier.height(1.gp))
        DayProgressCalendar(
            calendarDays = content.progressDays,
            modifier = Modifier.padding(horizontal = 4.gp))
        Spacer(modifier = Modifier.height(2.dp))
        // The day count is fixed at 14 here, while the current day comes from the content state.
        // For example, dayOfProgram.value of 3 is shown against 14 days.
        DayProgressMessage(currentDay = content.dayOfProgram.value,
            totalDays = 14,
            modifier = Modifier.padding(horizontal = 2.gp))
        Spacer(modifier = Modifier.height(3.gp))
        Text(
            text = stringResource(R.string.all_tips).uppercase(Locale.ROOT),
            style = NoomTypography.title.copy(
                color = Color.Black
            ),
            modifier = Modifier.padding(horizontal = 4.gp)
        )
        Spacer(modifier = Modifier.height(1.gp))
        // The three tips are fixed for days 2, 5 and 7, and each pairs its string resource with
        // the matching day number.
        TipOfTheDay(title = R.string.tip_on_day_two,
            modifier = Modifier.padding(horizontal = 4.gp),
            integer = 2)
        Spacer(modifier = Modifier.height(1.gp))
        TipOfTheDay(title = R.string.tip_on_day_five,
            modifier = Modifier.padding(horizontal = 4.gp),
            integer = 5)
        Spacer(modifier = Modifier.height(1.gp))
        TipOfTheDay(title = R.string.tip_on_day_seven,
            modifier = Modifier.padding(horizontal = 4.gp),
            integer = 7)
        Spacer(modifier = Modifier.height(2.gp))

        val goBackString = stringResource(R.string.go_back)
        // A click sends GoBackClicked through the provided dispatch to the store, which handles
        // the navigation.
        PrimaryButton(goBackString, onClick = {
            dispatch(
                KickstartProgress.Action.GoBackClicked
            )
        }, modifier = Modifier
            .padding(start = 4.gp, end = 4.gp, bottom = 4.gp)
            .fillMaxWidth(),
            false
        )
    }
}
