/*
 * Hosts the article URL form in Compose and opens the entered URL through the web task launcher
 * taken from the service locator. The screen only reports the URL; this fragment builds the intent
 * and starts it.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.BaseFragment
import com.solveren.di.ServiceLocator
import com.solveren.ui.compass.CompassTheme
import com.solveren.util.serviceLocator

class DebugOpenArticleFragment : BaseFragment() {
  private val di: ServiceLocator
    get() = requireContext().serviceLocator()

  /**
   * The two trailing arguments are passed as null. When the launcher returns no intent, nothing is
   * started and the user sees no error.
   */
  private fun openArticle(articleUrl: String) {
    val article =
      di.webTaskActivityLauncher().createIntentFromUrl(requireContext(), articleUrl, null, null)
    if (article != null)
      startActivity(article)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(
    requireContext()
  ).apply {
    setContent {
      CompassTheme {
        OpenArticleScreen(::openArticle)
      }
    }
  }
}
