/*
 * Applies the UrlPatch instances in list order, each one receiving the previous result; an empty
 * list returns the input.
 */
package com.solveren.service.upsell

import android.net.Uri

class UrlPatchers(
    private val urlPatches: List<UrlPatch>
) : UrlPatch {

    override fun patch(upstream: Uri): Uri =
        urlPatches.fold(upstream) { u, patch -> patch.patch(u) }
}
