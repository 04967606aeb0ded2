/*
 * Hands a view intent whose host starts with the Iterable prefix to Iterable, then replaces the
 * activity's intent with a plain main action.
 */
package com.lorbebex.noom

import android.content.Intent
import com.iterable.iterableapi.IterableApi
import com.solveren.logger.NoomLogger

/**
 * Processes app links sent by Iterable. Returns true if Iterable handled it.
 */
fun NoomLaunchActivity.handleIterableAppLink(): Boolean =
    intent.dataString
        ?.takeIf { intent.hasIterableDeepLinkData() }
        ?.let { iterableDeepLink ->
            try {
                val shouldLaunchMainActivity = IterableApi.getInstance().handleAppLink(iterableDeepLink)
                // Later reads of intent no longer see the link data.
                intent = Intent(Intent.ACTION_MAIN)
                shouldLaunchMainActivity
            } catch (e: Throwable) {
                // We shouldn't fail here.
                NoomLogger.log(IterableAppLinkException(e))
                // Errors are logged and reported as not handled, so normal routing continues.
                false
            }
        } ?: false

private fun Intent.hasIterableDeepLinkData(): Boolean =
    action === Intent.ACTION_VIEW &&
        data?.host?.startsWith(ITERABLE_APP_LINK_PREFIX) == true

private const val ITERABLE_APP_LINK_PREFIX = "links.company.example"
