/*
 * Names the fixed colors of the measurement screen, each holding a packed ARGB int; only
 * DarkTransparentBlack is partly transparent.
 */
package ai.dordevik.anurasdk.views.utils

import android.graphics.Color

/**
 * Colors of the measurement screen.
 */
enum class AnuraMeasurementUIColors(val color: Int) {
    White(Color.WHITE),
    Black(Color.BLACK),
    Red(Color.rgb(0xE5, 0x39, 0x35)),
    LightGray(Color.rgb(0xC8, 0xC8, 0xC8)),
    DarkGreen(Color.rgb(0x1B, 0x5E, 0x20)),
    DarkBlue(Color.rgb(0x0D, 0x2A, 0x5C)),
    DarkTransparentBlack(Color.argb(0xB3, 0, 0, 0))
}
