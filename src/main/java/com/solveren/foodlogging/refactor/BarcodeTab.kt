package com.solveren.foodlogging.refactor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arrow.core.compose
import com.solveren.barcode.BarcodeScanner
import com.solveren.foodlogging.R
import com.solveren.foodlogging.refactor.FoodSearch.Action.BarcodeActionWrapper
import com.solveren.foodlogging.refactor.FoodSearch.BarcodeAction
import com.solveren.tea.Store
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
fun BarcodeTab(store: Store<FoodSearch.TabState.BarcodeTab?, FoodSearch.BarcodeAction>) {
  // Until the store emits a first state this collects null, and the tab renders nothing rather
  // than a placeholder.
  val state = store.state.collectAsState(null).value ?: return
  Box() {
    TabContent(state.shouldShowNote, state.isShowingFoodNotFound)
    if (state.isShowingFoodNotFound) {
      FoodNotFoundDialog()
    }
  }
}

@Composable
private fun FoodNotFoundDialog() {
  // Wraps barcode actions into screen-level actions before dispatching
  val dispatch = LocalDispatch.current compose remember { ::BarcodeActionWrapper }
  // Dismissing and confirming both send the same dismiss action; only the dismiss button leads to
  // search.
  AlertDialog(
    onDismissRequest = remember(dispatch) {
      { dispatch(BarcodeAction.InterstitialResponseDismiss) }
    },
    confirmButton = {
      TextButton(remember(dispatch) {
        { dispatch(BarcodeAction.InterstitialResponseDismiss) }
      }) {}
    },
    dismissButton = {
      TextButton(remember(dispatch) {
        { dispatch(BarcodeAction.InterstitialResponseGoToSearch) }
      }) {}
    },
    title = {},
  )
}

@Composable
private fun TabContent(shouldShowNote: Boolean, isShowingFoodNotFound: Boolean) {
  // Wraps barcode actions into screen-level actions before dispatching
  val dispatch = LocalDispatch.current compose remember { ::BarcodeActionWrapper }
  // Only the barcode is forwarded; the scanner's second string argument is ignored.
  val onScan =
    remember(dispatch) { { barcode: String, _: String -> dispatch(BarcodeAction.BarcodeScanned(barcode)) } }
  val overlayHeight = 220.dp

  Box() {
    BarcodeScanner(
      onScan,
      isShowingFoodNotFound,
      overlayMarginPx = LocalDensity.current.run { overlayHeight.roundToPx() },
      modifier = Modifier.fillMaxSize()
    )
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // This spacer leaves the top 220dp of the scanner uncovered, matching the overlay margin
      // passed to the scanner.
      Spacer(Modifier.height(overlayHeight))
      Surface(
        color = NoomColor.white,
        modifier = Modifier.fillMaxWidth(),
      ) {

      }
      // This is the only weighted child, so it takes all height left after the spacer and surface.
      Box(Modifier.weight(4f).background(NoomColor.grey1)) {
        if (shouldShowNote) {
          Text(
            text = stringResource(R.string.food_logging_scan_note),
            color = NoomColor.almostBlack(),
            modifier = Modifier.padding(4.gp).align(Alignment.BottomCenter),
            textAlign = TextAlign.Center,
            style = NoomTypography.p3
          )
        }
      }
    }
  }
}
