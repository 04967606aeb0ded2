/*
 * Whether an article is read or listened to; mapped to lesson analytics formats.
 */
package com.solveren.articles

@Suppress("EnumEntryName")
enum class Format {
    Read,
    Listen;
}
