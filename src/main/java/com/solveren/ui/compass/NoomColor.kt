package com.solveren.ui.compass

import androidx.compose.ui.graphics.Color

object NoomColor {

  /**
   * The hex is 0xAARRGGBB, and the leading FF means fully opaque.
   */
  val OffWhite = Color(0xFFF6F4EE)

  val Gold = Color(0XFFAD925E)
  /**
   * Used as primary in compassColors, with its dark shade as primaryVariant.
   */
  val Tarocco = Color(0XFFFB513B)

  /* --------------- Greyscale ----------------*/
  val White = Color.White
  val LightGrey = Color(0XFFF4F4F4)
  val Grey1 = Color(0XFFDEDEDE)
  val Grey2 = Color(0XFFAAAAAA)
  val Grey3 = Color(0XFF666666)
  val Grey4 = Color(0XFF444444)

  /**
   * Java callers use a static NoomColor.almostBlack(), and Kotlin callers use AlmostBlack.
   */
  @JvmStatic
  @get:JvmName("almostBlack")
  val AlmostBlack = Color(0xFF191717)

  val Cherry = Color(0XFFF4BEAE)
  val Cinnamon = Color(0XFFAA3521)

  val Salmon = Color(0XFFF4BEAE)
  val Blood = Color(0XFFFF723B)

  val Papaya = Color(0XFFFF774B)
  val Plum = Color(0XFF671D48)

  val Berry = Color(0XFFA82F67)
  val Blossom = Color(0XFFF2AACD)

  val Conch = Color(0XFFEBCCD9)

  val Pine = Color(0XFF2B4010)
  val Kale = Color(0XFF316700)
  val Apple = Color(0XFF16AA00)

  val Avocado = Color(0XFF799F2D)
  val Sprout = Color(0XFFA9D15A)

  val Mint = Color(0XFFC8E3B1)
  val MintLight = Color(0XFFE3F1D8)

  val BlueberryDark = Color(0XFF10262E)
  val Blueberry = Color(0XFF1D3A44)
  /**
   * Used as secondary in compassColors and as the ripple color.
   */
  val Lagoon = Color(0XFF05727A)
  val Stream = Color(0XFF6CC1B6)

  val Sky = Color(0XFFB4E0D8)
  val SkyLight = Color(0XFFDCF5F0)

  val Yolk = Color(0XFFEAAF00)
  val Sunflower = Color(0XFFF6CF03)

  val Sun = Color(0XFFFFCF04)

  val Streak = Color(0XFFFFD048)
  val Highligther = Color(0XFFFFF5D8)

  val Sand2 = Color(0XFFD3C9B4)
  val Sand1 = Color(0XFFE4DECE)
}
