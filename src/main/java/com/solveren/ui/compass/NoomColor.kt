/*
 * Holds the app palette as Compose colors, each an opaque 0xAARRGGBB literal. Every uppercase
 * constant has a lowercase alias that forwards to it, so callers can use either spelling.
 * compassColors builds the light theme from Tarocco, Lagoon, White and Grey4.
 */
package com.solveren.ui.compass

import androidx.compose.ui.graphics.Color

object NoomColor {

  val OffWhite = Color(0xFFF6F4EE)

  val Gold = Color(0XFFAD925E)
  /**
   * Tarocco is the theme primary, and its dark variant scales each channel to 80%.
   */
  val Tarocco = Color(0XFFFB513B)

  /* --------------- Greyscale ----------------*/
  val White = Color.White
  /**
   * The numbered greys darken as the number rises, from DE per channel in Grey1 down to 44 in
   * Grey4.
   */
  val LightGrey = Color(0XFFF4F4F4)
  val Grey1 = Color(0XFFDEDEDE)
  val Grey2 = Color(0XFFAAAAAA)
  val Grey3 = Color(0XFF666666)
  val Grey4 = Color(0XFF444444)

  @JvmStatic
  @get:JvmName("almostBlack")
  val AlmostBlack = Color(0xFF191717)

  /**
   * Cherry and Salmon hold the same value, so they compare equal and render identically.
   */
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

  /**
   * BlueberryDark is a separate literal, not Blueberry.dark.
   */
  val BlueberryDark = Color(0XFF10262E)
  val Blueberry = Color(0XFF1D3A44)
  /**
   * Lagoon is the theme secondary, so ripples under CompassTheme take this color.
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

  /* --------------- The same colors under the lowercase names that callers use ----------------*/
  @get:JvmName("offWhite") val offWhite get() = OffWhite
  /**
   * Without the JvmName, this getter and Gold's getter would both compile to getGold and clash.
   * Each alias below renames its getter to the bare lowercase name, so Java sees gold(). The
   * aliases have no backing field and read the uppercase value on every call.
   */
  @get:JvmName("gold") val gold get() = Gold
  @get:JvmName("tarocco") val tarocco get() = Tarocco
  @get:JvmName("white") val white get() = White
  @get:JvmName("lightGrey") val lightGrey get() = LightGrey
  @get:JvmName("grey1") val grey1 get() = Grey1
  @get:JvmName("grey2") val grey2 get() = Grey2
  @get:JvmName("grey3") val grey3 get() = Grey3
  /**
   * Grey4 is also the theme's onBackground and onSurface color.
   */
  @get:JvmName("grey4") val grey4 get() = Grey4
  val almostBlack get() = AlmostBlack
  @get:JvmName("cherry") val cherry get() = Cherry
  @get:JvmName("cinnamon") val cinnamon get() = Cinnamon
  @get:JvmName("salmon") val salmon get() = Salmon
  @get:JvmName("blood") val blood get() = Blood
  @get:JvmName("papaya") val papaya get() = Papaya
  @get:JvmName("plum") val plum get() = Plum
  @get:JvmName("berry") val berry get() = Berry
  @get:JvmName("blossom") val blossom get() = Blossom
  @get:JvmName("conch") val conch get() = Conch
  @get:JvmName("pine") val pine get() = Pine
  @get:JvmName("kale") val kale get() = Kale
  @get:JvmName("apple") val apple get() = Apple
  @get:JvmName("avocado") val avocado get() = Avocado
  @get:JvmName("sprout") val sprout get() = Sprout
  @get:JvmName("mint") val mint get() = Mint
  @get:JvmName("mintLight") val mintLight get() = MintLight
  @get:JvmName("blueberryDark") val blueberryDark get() = BlueberryDark
  @get:JvmName("blueberry") val blueberry get() = Blueberry
  @get:JvmName("lagoon") val lagoon get() = Lagoon
  @get:JvmName("stream") val stream get() = Stream
  @get:JvmName("sky") val sky get() = Sky
  @get:JvmName("skyLight") val skyLight get() = SkyLight
  @get:JvmName("yolk") val yolk get() = Yolk
  @get:JvmName("sunflower") val sunflower get() = Sunflower
  @get:JvmName("sun") val sun get() = Sun
  @get:JvmName("streak") val streak get() = Streak
  @get:JvmName("highligther") val highligther get() = Highligther
  @get:JvmName("sand2") val sand2 get() = Sand2
  @get:JvmName("sand1") val sand1 get() = Sand1
  fun almostBlack() = AlmostBlack
  /**
   * Gives the same AlmostBlack value under a second name.
   */
  fun nearBlack() = AlmostBlack
}
