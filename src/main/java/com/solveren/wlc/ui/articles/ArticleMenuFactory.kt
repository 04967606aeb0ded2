/*
 * Dagger assisted factory for ArticleMenu. Callers pass the menu, context, controller, config,
 * share launcher, sharing builder factory and analytics client for each screen. Dagger supplies
 * the parameters, saved-article repo, clock and task-completion repo.
 */
package com.solveren.wlc.ui.articles

import android.content.Context
import android.view.Menu
import androidx.activity.result.ActivityResultLauncher
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityController
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ArticleMenuFactory {
    fun create(
        menu: Menu,
        context: Context,
        controller: WebTaskActivityController,
        config: ArticleMenu.Config,
        shareLauncher: ActivityResultLauncher<ShareContract.Request>,
        sharingBuilderFactory: SharingBuilderFactory,
        internalAnalyticsClient: InternalAnalyticsClient,
    ): ArticleMenu
}
