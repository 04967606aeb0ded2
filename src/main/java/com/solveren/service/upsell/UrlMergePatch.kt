package com.solveren.service.upsell

import android.net.Uri
import com.solveren.util.getValue
import javax.inject.Provider

/**
 * Patches an upstream URL with the provided patch URI.
 *
 * If the patch URI has the "patch" scheme, its non-empty authority and path replace the upstream ones
 * and the query parameters are merged; in case of collision the value is taken from the patch URI.
 * Otherwise the patch URI replaces the upstream URL. Without a patch URI the upstream URL is returned.
 */
open class UrlMergePatch(
    private val patchProvider: Provider<Uri?>
) : UrlPatch {

    private val patch by patchProvider

    override fun patch(upstream: Uri): Uri =
        patch?.let { uriPatch ->
            if (uriPatch.scheme == "patch") upstream
                .buildUpon {
                    // Only when there are values set from patch, authority and path should be replaced with their new values
                    if (!uriPatch.authority.isNullOrEmpty()) {
                        // An empty or missing patch authority keeps the upstream one.
                        it.authority(uriPatch.authority)
                    }
                    if (!uriPatch.path.isNullOrEmpty()) {
                        it.path(uriPatch.path)
                    }
                    // The query is rebuilt from the merged map. The patch map is on the right of
                    // +, so its values win, and only the first value of each name survives.
                    it.clearQuery()
                    (upstream.queryParametersMap + uriPatch.queryParametersMap)
                        .forEach { (key, value) ->
                            it.appendQueryParameter(key, value)
                        }
                }
            else uriPatch
        } ?: upstream
}
