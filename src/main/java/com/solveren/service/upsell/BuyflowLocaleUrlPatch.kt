/*
 * Appends the locale's language code as the lc query parameter, leaving any URL that already
 * carries lc unchanged.
 */
package com.solveren.service.upsell

import android.net.Uri
import java.util.Locale
import javax.inject.Inject

/**
 * The injected constructor fixes Locale.getDefault() at construction time.
 */
class BuyflowLocaleUrlPatch(
    private val locale: Locale,
) : UrlPatch {

    // hilt constructor
    @Inject constructor() : this(Locale.getDefault())

    override fun patch(upstream: Uri): Uri {
        return if (upstream.hasQueryParam("lc")) {
            upstream
        } else {
            upstream.buildUpon()
                .appendQueryParameter("lc", locale.language)
                .build()
        }
    }
}
