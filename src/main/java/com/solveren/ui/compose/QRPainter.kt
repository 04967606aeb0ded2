/*
 * Turns a string into a Compose painter that shows a QR code. The requested size is converted to
 * pixels, a zxing bit matrix is encoded off the main thread and painted into a black-and-white
 * bitmap, and that bitmap is stored in remembered state. Until the bitmap arrives, the painter
 * shows a transparent square of the same pixel size.
 */
package com.solveren.ui.compose

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun rememberQrBitmapPainter(
    content: String,
    size: Dp,
): BitmapPainter {
    // For example, 100.dp at a density of 2.5 gives 250 px.
    val px = LocalDensity.current.run { size.roundToPx() }

    // Keyed on content only, so new text resets the state to null and brings back the placeholder.
    val bitmap = remember(content) { mutableStateOf<Bitmap?>(null) }

    // Keyed on content alone, so a size change by itself does not re-encode the code.
    LaunchedEffect(content) {
        launch(Dispatchers.IO) {
            val bits = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, px, px, emptyMap<EncodeHintType, Any>())
            val bmp = Bitmap.createBitmap(
                bits?.width ?: px,
                bits?.height ?: px,
                Bitmap.Config.ARGB_8888
            )
            // Pixels are stored row by row at index y * width + x, matching the stride given to
            // setPixels. Set bits become black and all others white.
            val pixels = IntArray(bmp.width * bmp.height)
            for (x in 0 until bmp.width) {
                for (y in 0 until bmp.height) {
                    pixels[y * bmp.width + x] =
                        if (bits?.get(x, y) == true) Color.BLACK else Color.WHITE
                }
            }
            bmp.setPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
            // Writing the state triggers recomposition, and the painter below is rebuilt from the
            // new bitmap.
            bitmap.value = bmp
        }
    }

    // While the state is null, a fresh transparent px-by-px bitmap is wrapped as the placeholder.
    return remember(bitmap.value) {
        BitmapPainter(
            (bitmap.value ?: Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.TRANSPARENT)
            }).asImageBitmap()
        )
    }
}
