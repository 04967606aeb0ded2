/*
 * Holds the settings mode from a response; the mode may be null.
 */
package com.solveren.bodyscan.fragment

import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode

data class BodyScanSettingsModeFragment(
  val mode: BodyScanMode?,
) : Executable.Data
