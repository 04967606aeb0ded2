/*
 * Shows the barcode scanner while the content has no details, and sends each scanned barcode and
 * its type to the store as a BarcodeScanned action. Once details are set, it draws a padded black
 * box instead.
 */
package com.solveren.food.lookup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.solveren.barcode.BarcodeScanner
import com.solveren.ui.compass.gp

@Composable
internal fun FoodLookupBarcodeScannerScreen(content: FoodLookup.State.Content) {
  if (content.details == null) {
    // Reads the dispatch that an ancestor composition provides, such as the activity's
    // store::send.
    val dispatch = LocalDispatch.current
    BarcodeScanner(
      onBarcodeScanned = { barcode, type ->
        dispatch(
          FoodLookup.Action.BarcodeScanned(
            barcode = barcode,
            type = type,
          )
        )
      }
    )
  } else {
    // Details are present: show a black placeholder instead of the scanner
    Box(
      Modifier
        .padding(horizontal = 2.gp, vertical = 1.gp)
        .fillMaxSize()
        .background(Color.Black)
    )
  }
}
