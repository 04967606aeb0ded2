/*
 * Holds one page's cursor info from a GraphQL response. The current cursor is required, and the
 * next-page cursor may be null.
 */
package com.solveren.telehealth.fragment

import com.apollographql.apollo.api.Executable

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "UnusedImport")
data class CursorPageInfoFragment(
  val nextPageCursor: String?,
  val currentPageCursor: String
) : Executable.Data {
}
