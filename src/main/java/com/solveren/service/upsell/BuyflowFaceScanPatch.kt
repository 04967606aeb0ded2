package com.solveren.service.upsell

import android.net.Uri
import com.solveren.facescan.FaceScanDeviceSupportRepo
import javax.inject.Inject

/**
 * Adds a flag for FutureMe (face scan) support to the buyflow URL, unless it is already present.
 * The value is derived at runtime from [FaceScanDeviceSupportRepo.isSupported].
 */
class BuyflowFaceScanPatch @Inject constructor(
    private val faceScanDeviceSupportRepo: FaceScanDeviceSupportRepo,
) : UrlPatch {

    override fun patch(upstream: Uri): Uri {
        // Queried before the check, so the repo is consulted even when the URL already carries the
        // flag.
        val isSupported = faceScanDeviceSupportRepo.isSupported()
        // Indicates whether the device supports face scan (FutureMe) functionality.
        return if (upstream.hasQueryParam("is_future_me_supported")) {
            // An existing value wins, so the flag is never overwritten or duplicated.
            upstream
        } else {
            upstream.buildUpon()
                .appendQueryParameter("is_future_me_supported", isSupported.toString())
                .build()
        }
    }
}
