/*
 * Lists the one field selected for the settings mode fragment: mode, typed as the nullable
 * BodyScanMode enum.
 */
package com.solveren.bodyscan.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.solveren.contracts.graphql.android.schema.type.BodyScanMode

object BodyScanSettingsModeFragmentSelections {
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mode", 
        type = BodyScanMode.type
      ).build()
    )
}
