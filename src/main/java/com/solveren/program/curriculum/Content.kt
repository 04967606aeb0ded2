/*
 * Provides helpers that build typed content ids and branded content links.
 */
package com.solveren.program.curriculum

import com.solveren.logger.NoomLogger
import com.solveren.util.withParam
import java.net.URI

fun contentId(value: String?): ContentId {
    // A null value is logged as an IllegalStateException rather than thrown, and yields an empty
    // id.
    return ContentId(value ?: run {
        NoomLogger.log(IllegalStateException("Content id shouldn't be null"))
        ""
    })
}

/**
 * Adds a branding parameter through withParam and wraps the result.
 */
val URI.branded: ContentUri get() = ContentUri(this.withParam("branding", "noom2"))
