/*
 * Implements SuccessKitArticleLauncher by returning whatever Intent WebViewActivityLauncher builds
 * for the URL. Nothing is started here, so the caller must launch the returned Intent.
 */
package com.solveren.activities.domain.start

import android.content.Context
import android.content.Intent
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityLauncher
import javax.inject.Inject

class SuccessKitArticleLauncherImpl
@Inject constructor(
    private val webViewActivityLauncher: WebViewActivityLauncher,
) : SuccessKitArticleLauncher {
    override fun launchArticle(context: Context, url: String): Intent {
        return webViewActivityLauncher.createIntentFromUrl(context, url)
    }
}
