/*
 * Defines internal composable lambdas: one draws a filled check-circle icon, three have empty
 * bodies, one gives a theme empty content, and one builds a bottom sheet example. That example
 * remembers an expanded sheet state and a nullable string state, feeds both to
 * rememberModalBottomSheetController, then passes that controller twice, with no-op callbacks, to
 * ModalBottomSheetControllerLayoutContent and calls the composable it returns.
 */
package com.solveren.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.CompassTheme

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
internal val lambda95213921: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.Filled.CheckCircle,
    contentDescription = null,
  )
}


internal val lambda1511984550: @Composable () -> Unit =
  {
  }


internal val lambda1414961176: @Composable () -> Unit = {
}


internal val lambda1426902813: @Composable () -> Unit =
  {
  }


internal val lambda1058486624: @Composable () -> Unit = {
  CompassTheme {
  }
}


// Example: an expanded sheet driven by a controller that holds a piece of string state.
internal val lambda1612114556: @Composable () -> Unit = {
  val modalBottomSheetState =
    rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
  val exampleState =
    remember { mutableStateOf<String?>("State value here") }
  val bottomSheetController =
    rememberModalBottomSheetController(
      state = exampleState,
      sheetState = modalBottomSheetState,
    )
  ModalBottomSheetControllerLayoutContent(
    controller = bottomSheetController,
    modifier = Modifier,
    sheetShape = BottomSheetMenu.bottomSheetShape,
    onShow = { _, _ -> },
    onDismiss = { _, _ -> },
    bottomSheetController = bottomSheetController,
  )()
}
