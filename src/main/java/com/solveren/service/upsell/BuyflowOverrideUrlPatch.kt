/*
 * Supplies the merge patch with the debug override URL parsed into a Uri, or null when unset.
 */
package com.solveren.service.upsell

import android.net.Uri
import com.solveren.parameters.Parameters
import javax.inject.Inject

class BuyflowOverrideUrlPatch @Inject constructor(
    private val parameters: Parameters,
) : UrlMergePatch(
    {
        parameters.buyflowOverrideUrl?.let { Uri.parse(it) }
    },
)
