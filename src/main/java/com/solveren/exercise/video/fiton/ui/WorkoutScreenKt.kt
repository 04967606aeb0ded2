package com.solveren.exercise.video.fiton.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.painterResource
import com.solveren.android.R
import com.solveren.exercise.video.fiton.domain.WorkoutViewModel

/**
 * Null contentDescription leaves this icon unlabelled, so screen readers skip it.
 */
internal val navigationBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.navigation_back),
        contentDescription = null,
    )
}

/**
 * Back, from the system or the app bar, goes through nestedOnBack: the web content takes it over
 * once loaded and steps back in its history; before that, or when the web content has no history
 * left, onClose closes the screen.
 */
@Composable
internal fun WorkoutScreen(
    viewModel: WorkoutViewModel,
    onClose: () -> Unit,
) {
    val uiState = viewModel.state.collectAsState()
    val screenOnBack = rememberUpdatedState(onClose)
    val goBack = remember { mutableIntStateOf(0) }
    val nestedOnBack = remember { mutableStateOf(onClose) }
    BackHandler { nestedOnBack.value() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = { IconButton(onClick = { nestedOnBack.value() }) { navigationBackIcon() } },
            )
        },
    ) { innerPadding ->
        WorkoutContent(innerPadding, uiState, viewModel, screenOnBack, goBack, nestedOnBack)
    }
}
