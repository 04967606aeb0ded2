/*
 * Closed set of navigation requests: go back, share a tip as a Bitmap, or share a meme by URL
 * string.
 */
package com.solveren.highlights

import android.graphics.Bitmap

sealed class NavigationIntent {

  object Back : NavigationIntent()

  data class ShareTip(val image: Bitmap) : NavigationIntent()

  data class ShareMeme(val memeUrl: String) : NavigationIntent()

}
