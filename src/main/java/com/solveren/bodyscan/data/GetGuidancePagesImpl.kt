/*
 * Builds body-scan guidance pages for one streaming media type from remote parameters. A
 * configured page is kept only if it has a known caption and a media entry of the requested type.
 * If no configuration exists or no page survives, the media type's built-in pages are returned
 * instead and a warning is logged.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.R
import com.solveren.bodyscan.guidanceConfig
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanGuidanceMediaProto
import com.solveren.contracts.android.noom_configuration.body_scan.BodyScanGuidancePageProto
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import com.solveren.res.domain.StringValue
import javax.inject.Inject

class GetGuidancePagesImpl @Inject constructor(
    private val parameters: Parameters,
) : GetGuidancePages {

    /**
     * Only these five page kinds have captions; any other kind returns null, which drops the page.
     */
    private fun caption(type: BodyScanGuidancePageProto.Page): StringValue? = when (type) {
        BodyScanGuidancePageProto.Page.SPACE -> StringValue.of(R.string.body_scan_guidance_page_space)
        BodyScanGuidancePageProto.Page.CLOTHING -> StringValue.of(R.string.body_scan_guidance_page_clothing)
        BodyScanGuidancePageProto.Page.HAIR -> StringValue.of(R.string.body_scan_guidance_page_hair)
        BodyScanGuidancePageProto.Page.DEVICE -> StringValue.of(R.string.body_scan_guidance_page_device)
        BodyScanGuidancePageProto.Page.STANCE -> StringValue.of(R.string.body_scan_guidance_page_stance)
        else -> null
    }

    private fun configPages(mediaType: GuidanceMediaType): List<GuidancePageContent>? {
        // Null when the configuration or its page list is absent, which makes invoke fall back.
        return parameters.guidanceConfig?.pages?.mapNotNull {
            guidancePage(it, mediaType)
        }
    }

    private fun guidancePage(
        page: BodyScanGuidancePageProto,
        mediaType: GuidanceMediaType,
    ): GuidancePageContent? {
        // Picks the first media entry whose type matches; unrecognised media types map to null and
        // never match.
        return caption(page.page)?.let { caption ->
            page.media.firstOrNull {
                it.domainType() == mediaType
            }?.let {
                GuidancePageContent(caption, it.url, mediaType.mimeType())
            }
        }
    }

    private fun GuidanceMediaType.mimeType() = when (this) {
        GuidanceMediaType.HLS -> "application/x-mpegURL"
        GuidanceMediaType.DASH -> "application/dash+xml"
    }

    private fun BodyScanGuidanceMediaProto.domainType() = when (type) {
        BodyScanGuidanceMediaProto.Type.DASH -> GuidanceMediaType.DASH
        BodyScanGuidanceMediaProto.Type.HLS -> GuidanceMediaType.HLS
        else -> null
    }

    override operator fun invoke(mediaType: GuidanceMediaType): List<GuidancePageContent> {
        // An empty list also counts as failure, so configured pages that were all filtered out
        // still trigger the fallback.
        return configPages(mediaType)?.takeIf { it.isNotEmpty() } ?: mediaType.pages.also {
            NoomLogger.w("BodyScan", "Guidance configuration resulted in no pages")
        }
    }
}
