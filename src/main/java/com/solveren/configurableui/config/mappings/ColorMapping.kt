package com.solveren.configurableui.config.mappings

import androidx.compose.ui.graphics.Color
import com.solveren.RgbHexColor
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ColorProto
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.util.toComposeColor

/**
 * Keys are stored lowercase, and the design-system name is lowercased before lookup, so matching
 * ignores case.
 */
private val colorMap = mapOf(
  "OffWhite".lowercase() to NoomColor.offWhite,
  "Gold".lowercase() to NoomColor.gold,
  "Tarocco".lowercase() to NoomColor.tarocco,
  "White".lowercase() to NoomColor.white,
  "LightGrey".lowercase() to NoomColor.lightGrey,
  "Grey1".lowercase() to NoomColor.grey1,
  "Grey2".lowercase() to NoomColor.grey2,
  "Grey3".lowercase() to NoomColor.grey3,
  "Grey4".lowercase() to NoomColor.grey4,
  "AlmostBlack".lowercase() to NoomColor.almostBlack(),
  "Cherry".lowercase() to NoomColor.cherry,
  "Cinnamon".lowercase() to NoomColor.cinnamon,
  "Salmon".lowercase() to NoomColor.salmon,
  "Blood".lowercase() to NoomColor.blood,
  "Papaya".lowercase() to NoomColor.papaya,
  "Plum".lowercase() to NoomColor.plum,
  "Berry".lowercase() to NoomColor.berry,
  "Blossom".lowercase() to NoomColor.blossom,
  "Conch".lowercase() to NoomColor.conch,
  "Pine".lowercase() to NoomColor.pine,
  "Kale".lowercase() to NoomColor.kale,
  "Apple".lowercase() to NoomColor.apple,
  "Avocado".lowercase() to NoomColor.avocado,
  "Sprout".lowercase() to NoomColor.sprout,
  "Mint".lowercase() to NoomColor.mint,
  "MintLight".lowercase() to NoomColor.mintLight,
  "Blueberry".lowercase() to NoomColor.blueberry,
  "Lagoon".lowercase() to NoomColor.lagoon,
  "Stream".lowercase() to NoomColor.stream,
  "Sky".lowercase() to NoomColor.sky,
  "Yolk".lowercase() to NoomColor.yolk,
  "Sunflower".lowercase() to NoomColor.sunflower,
  "Sun".lowercase() to NoomColor.sun,
  "Highligther".lowercase() to NoomColor.highligther,
  "Sand2".lowercase() to NoomColor.sand2,
  "Sand1".lowercase() to NoomColor.sand1,
)

// A present hex value takes precedence; an unparsable hex yields null without consulting the design system.
internal fun ColorProto.toDomain(): Color? = when {
  // The proto hex carries no leading '#', so one is prepended before parsing; for example "FF0000"
  // is parsed as "#FF0000" and converted to a Compose Color, while a string the parser rejects
  // gives null.
  hex != null -> hex?.let { colorString ->
    RgbHexColor.fromString(colorString = "#$colorString")?.toComposeColor()
  }
  // Lowercasing here matches the lowercased keys, so "offwhite", "OffWhite" and "OFFWHITE" all
  // resolve to the same color; a name missing from the map gives null.
  designSystem != null -> designSystem?.let { colorMap[it.lowercase()] }
  else -> null
}
