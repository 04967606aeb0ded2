/*
 * Holds one decoded button: required text and target plus optional size and style, carried as
 * GraphQL response data.
 */
package com.solveren.upsell.ads.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.solveren.contracts.graphql.android.schema.type.ButtonSize
import com.solveren.contracts.graphql.android.schema.type.ButtonStyle

@StabilityInferred(parameters = 0)
data class PlateauButton(
  val text: String,
  val target: String,
  val size: ButtonSize?,
  val style: ButtonStyle?,
) : Executable.Data
