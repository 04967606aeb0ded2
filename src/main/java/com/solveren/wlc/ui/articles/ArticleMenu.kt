package com.solveren.wlc.ui.articles

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.webkit.WebView
import androidx.appcompat.content.res.AppCompatResources
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.R
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.combineVertically
import com.solveren.ui.util.dpToPixels
import com.solveren.util.takeFullVerticalScreenshot

/** For the [webview], attaches the logo to its image-capture and returns a bitmap of it. */
internal suspend fun generateShareArticleBitmap(
  context: Context,
  webview: WebView,
): Bitmap? {
  val shareBitmaps: MutableList<Bitmap> = mutableListOf()
  // Without a screenshot there is nothing to share, so null returns before any header work.
  val screenshot = webview.takeFullVerticalScreenshot() ?: return null

  // Create the header with the Noom logo
  AppCompatResources.getDrawable(context, R.drawable.noom_weight_logo)?.let { drawable ->
    val ratio = (context.dpToPixels(16) / drawable.intrinsicHeight)
    drawable.setBounds(
      0,
      0,
      (drawable.intrinsicWidth * ratio).toInt(),
      (drawable.intrinsicHeight * ratio).toInt(),
    )
    drawable.setTint(Color.WHITE)
    // The header matches the screenshot width, and the extra 32dp gives 16dp padding above and
    // below the logo.
    val header = Bitmap.createBitmap(
      screenshot.width,
      drawable.bounds.height() + context.dpToPixels(32).toInt(),
      Bitmap.Config.ARGB_8888,
    )
    Canvas(header).apply {
      drawColor(Color.BLACK)
      translate(context.dpToPixels(16), context.dpToPixels(16))
      drawable.draw(this)
    }
    // Attach the header
    shareBitmaps.add(header)
  }
  // Attach the article
  shareBitmaps.add(screenshot)
  // If the logo drawable is missing, only the screenshot is combined.
  return shareBitmaps.combineVertically()
}

internal fun sendShareArticleEvent() {
  LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SHARE_ARTICLE_CLICKED).track()
}
