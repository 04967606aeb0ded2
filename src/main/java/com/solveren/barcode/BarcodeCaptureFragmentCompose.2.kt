package com.solveren.barcode

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.solveren.camera.R
import com.solveren.camera.databinding.BarcodeCaptureFragmentContainerBinding
import com.solveren.ui.compass.getGp

@Composable
fun BarcodeScanner(
    onBarcodeScanned: (String, String) -> Unit,
    isShowingFoodNotFound: Boolean = false,
    barcodeScannerHeightInPixels: Int? = null,
    modifier: Modifier = Modifier
) {
    // remember keeps the denial flag across recompositions. Without it, the camera view would come
    // back on the next redraw.
    val isPermissionDenied = remember { mutableStateOf(false) }
    // Set once the hosted fragment is available from the view binding
    var fragment: BarcodeCaptureFragmentCompose? = null

    if (isPermissionDenied.value) {
        Text(
            text = stringResource(R.string.camera_permission_not_granted),
            modifier = Modifier.padding(getGp(2)),
            textAlign = TextAlign.Center
        )
    } else {
        AndroidViewBinding(BarcodeCaptureFragmentContainerBinding::inflate, modifier) {
            val frg = fragmentContainerView.getFragment<BarcodeCaptureFragmentCompose>()

            frg.onBarcodeScanned = onBarcodeScanned
            // This only ever sets the flag to true, so once permission is denied the text replaces
            // the camera view for the life of this composable.
            frg.onPermissionDenied = { isPermissionDenied.value = true }
            frg.barcodeScannerHeightInPixels = barcodeScannerHeightInPixels
            fragment = frg
        }
    }

    // This reruns only when isShowingFoodNotFound changes. If the fragment reference is still null
    // at that moment, the toggle is skipped.
    LaunchedEffect(isShowingFoodNotFound) {
        fragment?.toggleFragmentFullyVisible(isShowingFoodNotFound)
    }
}
