package com.solveren.ui.neo.styles

import androidx.compose.ui.text.AnnotatedString

import com.solveren.ui.neo.theme.tokens.NeoColors
import com.solveren.ui.neo.theme.tokens.NeoTypography

/**
 * {@see buildNeoString}
 * These are props allow a Style author to set their NeoTypography and NeoColors,
 * giving them access to themes with minimal extra properties.
 */
object NeoStringBuilder {
  /**
   * Set only while build runs; read them only from inside its builder lambda.
   */
  private var currentTypography: NeoTypography? = null
  private var currentColors: NeoColors? = null

  internal fun build(
      typography: NeoTypography,
      colors: NeoColors,
      builder: AnnotatedString.Builder.() -> Unit
  ): AnnotatedString {
    val previousTypography = currentTypography
    val previousColors = currentColors
    currentTypography = typography
    currentColors = colors
    try {
      val build = AnnotatedString.Builder()
      builder(build)
      return build.toAnnotatedString()
    } finally {
      // Restored even if the builder throws, so reading typography or colors after the outermost
      // build throws a NullPointerException.
      currentTypography = previousTypography
      currentColors = previousColors
    }
  }

  internal val typography
    get() = currentTypography!!

  internal val colors
    get() = currentColors!!
}
