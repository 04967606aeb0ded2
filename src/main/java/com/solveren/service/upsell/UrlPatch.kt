/*
 * Contract for rewriting a URI into its patched form.
 */
package com.solveren.service.upsell

import android.net.Uri

interface UrlPatch {
    fun patch(upstream: Uri): Uri
}
