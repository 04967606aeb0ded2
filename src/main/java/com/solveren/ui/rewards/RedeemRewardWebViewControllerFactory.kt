/*
 * Assisted-injection factory that pairs an activity with injected dependencies to build its
 * controller.
 */
package com.solveren.ui.rewards

import com.lorbebex.common.android.uiutils.WebViewActivity
import dagger.assisted.AssistedFactory

@AssistedFactory
interface RedeemRewardWebViewControllerFactory {
    fun create(activity: WebViewActivity): RedeemRewardWebViewController // ktlint-disable
}
