/*
 * Contract for building guidance pages for a chosen streaming media type.
 */
package com.solveren.bodyscan.data

interface GetGuidancePages {
    operator fun invoke(mediaType: GuidanceMediaType): List<GuidancePageContent>
}
