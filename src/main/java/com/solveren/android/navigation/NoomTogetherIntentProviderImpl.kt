/*
 * Builds the intent for the add-member page by loading a URL from the parameters into the shared
 * web view activity under a fixed string-resource title. When the parameter holds no URL the
 * method returns null, so callers must handle a missing intent.
 */
package com.solveren.android.navigation

import android.content.Context
import android.content.Intent
import com.solveren.android.data.WebViewTitle
import com.solveren.common.ui.R
import com.solveren.parameters.Parameters
import com.solveren.together.NoomTogetherIntentProvider
import com.solveren.together.noomTogetherAddMemberUrl
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent
import javax.inject.Inject

internal class NoomTogetherIntentProviderImpl @Inject constructor(
  private val parameters: Parameters,
) : NoomTogetherIntentProvider {

  override fun addMemberWebView(context: Context): Intent? {
    val url = parameters.noomTogetherAddMemberUrl ?: return null
    // The typed wrapper writes url and title onto the wrapped intent, and run hands back that same
    // intent once both are set.
    return WebViewActivityTypedIntent(Intent(context, WebViewActivity::class.java)).run {
      // The this prefix is needed because the local url shadows the wrapper's property of the same
      // name.
      this.url = url
      title = WebViewTitle.ResId(R.string.noom_together_screen_title)
      intent
    }
  }
}
