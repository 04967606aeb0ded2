/*
 * The two kinds of highlight, meme and tip, visible only inside this module.
 */
package com.solveren.highlights

internal enum class HightlightContext {
  Meme,
  Tip
}
