/*
 * Writes the query's only variable, accessCode, as a JSON string under that key. No braces are
 * written here, so the writer must already be inside the variables object.
 */
package com.solveren.macros.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.macros.HomeScreenCarouselStateQuery

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PackageDirectoryMismatch", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "PropertyName", "KotlinRedundantDiagnosticSuppress")
public object HomeScreenCarouselStateQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: HomeScreenCarouselStateQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("accessCode")
    // StringAdapter takes a non-null String, so accessCode is always written as a value and never
    // as JSON null.
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
