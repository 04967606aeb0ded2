/*
 * Defines the body scan guidance pages, each a localized text with an optional streaming video.
 * The pages come as two parallel lists that differ only in stream format. A navigation argument
 * carries the chosen format, defaulting to DASH, and the pages getter maps that format to the list
 * to show. Both lists hold the same five topics in the same order, so a page index means the same
 * step in either format.
 */
package com.solveren.bodyscan.data

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue

/**
 * mediaType holds the MIME type matching the manifest format in mediaUrl. Both media fields
 * default to null for a page with text only.
 */
data class GuidancePageContent(
    val text: StringValue,
    val mediaUrl: String? = null,
    val mediaType: String? = null
)

/**
 * The argument is named "media", and its default is the enum value itself rather than its name
 * string.
 */
val guidanceMediaTypeArg: NamedNavArgument = navArgument("media") {
    defaultValue = GuidanceMediaType.DEFAULT
}

val GuidancePages1080pDash = listOf(
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_space),
        mediaUrl = "https://player.vimeo.com/external/999617333.mpd?s=07ee7e22746be62fa0a59b7d0faea2c885219eeb&logging=false",
        mediaType = "application/dash+xml",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_clothing),
        mediaUrl = "https://player.vimeo.com/external/999617320.mpd?s=6b02d6730682efa6d50cfccf3bebf3fc91a2619f&logging=false",
        mediaType = "application/dash+xml",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_hair),
        mediaUrl = "https://player.vimeo.com/external/999617304.mpd?s=f108ab474cd04de50376a57ac7458898c6174957&logging=false",
        mediaType = "application/dash+xml",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_device),
        mediaUrl = "https://player.vimeo.com/external/999617294.mpd?s=19582323c6f95ba6ade8d33318ee5a334f2668e9&logging=false",
        mediaType = "application/dash+xml",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_stance),
        mediaUrl = "https://player.vimeo.com/external/999617273.mpd?s=b5c1192b20021ba9c0762b0a74c2a6d3ecb73ee7&logging=false",
        mediaType = "application/dash+xml",
    ),
)

/**
 * Keep this list in step with the DASH list: each position uses the same text resource and video
 * id, changing only the manifest extension, the query string and the MIME type.
 */
val GuidancePages1080pHls = listOf(
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_space),
        mediaUrl = "https://player.vimeo.com/external/999617333.m3u8?s=3b726aeb83f4b22814f2eb7427fb69ebba559c98&logging=false",
        mediaType = "application/x-mpegURL",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_clothing),
        mediaUrl = "https://player.vimeo.com/external/999617320.m3u8?s=0bc049db3d1dc3c84dd465d34dd76cb5f0474e29&logging=false",
        mediaType = "application/x-mpegURL",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_hair),
        mediaUrl = "https://player.vimeo.com/external/999617304.m3u8?s=75bc3ce1ca996149b00749656a43cd495e983d1c&logging=false",
        mediaType = "application/x-mpegURL",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_device),
        mediaUrl = "https://player.vimeo.com/external/999617294.m3u8?s=df60e653535d21b7a6b12ad22dbf3ebe35c40e35&logging=false",
        mediaType = "application/x-mpegURL",
    ),
    GuidancePageContent(
        StringValue.of(R.string.body_scan_guidance_page_stance),
        mediaUrl = "https://player.vimeo.com/external/999617273.m3u8?s=d3b486f387ff2c5d9676dd1324f963c2cccb4f3b&logging=false",
        mediaType = "application/x-mpegURL",
    ),
)

/**
 * Any value other than HLS, including null, selects the DASH pages, so a missing format still
 * shows videos in the default format.
 */
val GuidanceMediaType?.pages: List<GuidancePageContent>
    get() = if (this == GuidanceMediaType.HLS) {
        GuidancePages1080pHls
    } else {
        GuidancePages1080pDash
    }
