/*
 * Handles an auto-opened article interstitial in a fixed order. It logs that a home-screen article
 * task started, then resolves the article's audio and hands any resolved URL to the media player
 * launcher. It then records the interstitial as shown, keyed by content id, and finally starts the
 * article screen for the currently selected program date.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.home.OpenArticle
import com.solveren.mediaplayer.AudioResourceResolver
import com.solveren.mediaplayer.MediaPlayerLauncher
import com.solveren.program.ProgramDateProvider
import com.solveren.repository.curriculum.AutoOpenInterstitialRepo
import com.solveren.ui.home.intent.intent
import javax.inject.Inject

class AutoOpenArticleHandler @Inject constructor(
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val audioResourceResolver: AudioResourceResolver,
    private val audioServiceLauncher: MediaPlayerLauncher,
    private val autoOpenInterstitialRepo: AutoOpenInterstitialRepo,
    private val programDateProvider: ProgramDateProvider,
) {
    suspend fun handle(context: Context, interstitial: OpenArticle) {
        internalAnalyticsClient.track(
            AppEventProto.EventType.HomeScreenTaskStarted(
                HomeScreenTaskStartedProto(
                    HomeScreenTaskStartedProto.TaskType.ARTICLE,
                )
            )
        )

        // Resolution uses both the article's audio resource and its content id; the result may
        // carry no audio resource, or one without a URL.
        val resolved = audioResourceResolver.resolveAudioResource(
            interstitial.article.audioResource,
            interstitial.article.contentId,
        )
        // The launcher is not called when either the resolved resource or its URL is null.
        resolved.audioResource?.url?.let { audioServiceLauncher.restrictAudioTo(it) }

        autoOpenInterstitialRepo.markShown(interstitial.article.contentId)

        // The date is read from the provider when this line runs, so it reflects whatever date is
        // selected at that moment.
        context.startActivity(
            interstitial.article.intent(
                context,
                programDateProvider.selectedDate,
                false,
            )
        )
    }
}
