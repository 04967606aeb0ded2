/*
 * Decides whether a link opens inside the app. It needs openInApp=true in its query and a host
 * under a domain from the inAppLinkDomains parameter, and each flagged attempt is logged to
 * analytics.
 */
package com.solveren.service.externallink

import android.net.Uri
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.service.analytics.Event
import com.solveren.service.analytics.FirebaseAnalytics
import com.solveren.service.analytics.logUnsafe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExternalLinkService @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val parameters: Parameters,
) : ExternalLinkServiceMigration {

    override fun canHandleDomain(uri: Uri): Boolean {
        // A URI with no host, or an empty configured set, returns false with no suffix check.
        val host = uri.host ?: return false
        val domains = parameters.get(inAppLinkDomainsParameter) as Set<String>

        return when {
            domains.isEmpty() -> false
            else -> domains.any { host.isSubDomainOf(it) }
        }
    }

    /**
     * The flag is parsed case-insensitively, so anything but "true" counts as false. A flagged
     * link on an unlisted domain logs IN_APP_LINK_FAILED, and any exception, such as one from
     * reading the query of an opaque URI, is logged and gives false.
     */
    override fun shouldBeInternallyHandled(uri: Uri): Boolean {
        try {
            val shouldOpenInApp = uri.getQueryParameter(OPEN_IN_APP_PARAM)?.toBoolean() ?: false
            if (shouldOpenInApp) {
                if (canHandleDomain(uri)) {
                    firebaseAnalytics.logUnsafe(Event.IN_APP_LINK_OPENED) {
                        mapOf("url" to uri.toString())
                    }
                    return true
                }
                firebaseAnalytics.logUnsafe(Event.IN_APP_LINK_FAILED) {
                    mapOf("url" to uri.toString())
                }
            }
        } catch (exception: Exception) {
            NoomLogger.e(
                "ExternalLinkService",
                "Unable to parse external URI: $uri. Exception: ${exception.message}"
            )
        }
        return false
    }

    companion object {
        const val OPEN_IN_APP_PARAM: String = "openInApp"
    }
}
