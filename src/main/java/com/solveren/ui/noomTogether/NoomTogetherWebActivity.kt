/*
 * Builds an Intent that opens this web view activity at a given URL, titled with the Noom Together
 * screen title.
 */
package com.solveren.ui.noomTogether

import android.content.Context
import android.content.Intent

import com.solveren.android.data.WebViewTitle
import com.solveren.common.ui.R
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent

class NoomTogetherWebActivity : WebViewActivity() {

  companion object {
    fun getNoomTogetherWebIntent(context: Context, url: String): Intent {
      return WebViewActivityTypedIntent(
        Intent(
          context, NoomTogetherWebActivity::class.java
        )
      ).apply {
        // The url and title are set on the typed wrapper before its underlying Intent is returned.
        this.url = url
        title = WebViewTitle.ResId(R.string.noom_together_screen_title)
      }.intent
    }
  }
}
