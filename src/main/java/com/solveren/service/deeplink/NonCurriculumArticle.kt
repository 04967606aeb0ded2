/*
 * Opens an article URL from a deep link in a web view, but only for a logged-in user and only when
 * the URL uses https on one of the listed hosts. canHandle wraps the accepted URL in ArticleData,
 * and handleInternal passes it to the web-view launcher unchanged.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.service.deeplink.DeeplinkData.ArticleData
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher

@StabilityInferred(parameters = 8)
class NonCurriculumArticle(
    context: Context,
    private val userState: UserState,
    private val webViewActivityLauncher: WebViewActivityLauncher,
) : DeeplinkHandler<ArticleData>(context) {

    override suspend fun handleInternal(data: ArticleData): Intent {
        return webViewActivityLauncher.createIntentFromUrl(context, data.url)
    }

    private fun isNoomContent(url: String): Boolean {
        val uri = Uri.parse(url)
        // Scheme and host must both match exactly, so an http URL, a URL with no host, or a host
        // outside the set returns false.
        return uri.scheme == "https" && uri.host in NOOM_CONTENT_HOSTS
    }

    override suspend fun canHandle(params: DeeplinkParams): ArticleData? {
        val url = params["url"]
        return if (url != null && params.containsOpenAction(DeeplinkActions.NON_CURRICULUM_ARTICLE) && userState is LoggedInUser) {
            // A URL that fails the host check becomes null, so the handler declines the link
            // instead of opening it.
            url
                .takeIf(::isNoomContent)
                ?.let(::ArticleData)
        } else null
    }

    companion object {
        private val NOOM_CONTENT_HOSTS = setOf(
            "calico.app.example",
            "calico.test.example",
            "content.app.example"
        )
    }
}
