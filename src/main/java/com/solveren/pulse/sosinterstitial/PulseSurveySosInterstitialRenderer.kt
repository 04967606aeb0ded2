/*
 * Shows a dialog that hosts the interstitial and wires its three callbacks. Each callback logs its
 * analytics action, may open or save the article, and then closes the dialog. Closing dismisses
 * the dialog and, on the IO scope, sets the repo's show flag to false.
 */
package com.solveren.pulse.sosinterstitial

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import com.solveren.article.SavedArticleRepo
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.pulse.R
import com.solveren.pulse.analytics.LowScoreReferralAction
import com.solveren.pulse.analytics.PulseAnalytics
import com.solveren.pulse.repo.PulseRepo
import com.solveren.shared.savedarticles.model.SavedArticle
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fixed article id stored with each bookmark; the url and title come from string resources.
 */
private const val SOS_ARTICLE_ID: String = "NMX17_resources"

public class PulseSurveySosInterstitialRenderer @Inject constructor(
  private val pulseRepo: PulseRepo,
  private val savedArticleRepo: SavedArticleRepo,
  private val clock: Clock,
  @IoSupervisor
  private val ioScope: CoroutineScope,
  private val pulseAnalytics: PulseAnalytics,
  private val articleIntentFactory: ArticleIntentFactory,
  context: Context,
) {
  /**
   * Strings are read from the injected context's resources, while render's context builds the
   * dialog and the intent and starts the activity.
   */
  private val resources: Resources = context.resources

  public fun render(context: Context) {
    // Set once the dialog is created; the callbacks close it through this reference.
    var dialog: Dialog? = null
    // The lambdas capture the dialog variable rather than its value, so when a callback runs it
    // sees the dialog assigned here.
    dialog = context.simpleComposeDialog {
      return@simpleComposeDialog PulseSurveySosInterstitial(
          close = {
        pulseAnalytics.pulseLowScoreReferral(LowScoreReferralAction.Close)
        dialog?.let { close(it) }
      },
          openNow = {
        pulseAnalytics.pulseLowScoreReferral(LowScoreReferralAction.OpenArticle)
        val intent = articleIntentFactory.intent(context, resources.getString(R.string.pulse_sos_article_url))
        intent?.let { context.startActivity(it) }

        dialog?.let { close(it) }
      },
          bookmark = {
        pulseAnalytics.pulseLowScoreReferral(LowScoreReferralAction.Bookmark)
        savedArticleRepo.storeBlocking(
            SavedArticle(
                UUID.randomUUID(),
                SOS_ARTICLE_ID,
                resources.getString(R.string.pulse_sos_article_url),
                null,
                resources.getString(R.string.pulse_sos_article_title),
                clock.date,
                null,
            )
        )
        dialog?.let { close(it) }
      },
      )
    }
    dialog.show()
  }

  /**
   * Every callback path ends here, so the show flag is cleared whichever action the user picks.
   */
  private fun close(dialog: Dialog) {
    // The flag write is launched and not awaited, so the dialog is dismissed at once, possibly
    // before the write completes.
    ioScope.launch {
      pulseRepo.setShouldShowSosInterstitial(false)
    }
    dialog.dismiss()
  }
}
