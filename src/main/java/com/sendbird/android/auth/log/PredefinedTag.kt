/*
 * Builds log tags: plain "Sendbird", or "Sendbird-" followed by the suffix.
 */
package com.sendbird.android.auth.log

internal enum class PredefinedTag(private val suffix: String?) {
    DEFAULT(null), CONNECTION("CONNECTION"), API("API"), DB("DB");

    fun tag(): String = if (suffix == null) "Sendbird" else "Sendbird-$suffix"
}
