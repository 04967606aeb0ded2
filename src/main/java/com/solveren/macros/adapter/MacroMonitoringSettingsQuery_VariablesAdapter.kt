/*
 * Writes MacroMonitoringSettingsQuery's only variable, accessCode, as a JSON string under that
 * key, into an object the caller has already opened.
 */
package com.solveren.macros.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.macros.MacroMonitoringSettingsQuery

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PackageDirectoryMismatch", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "PropertyName", "KotlinRedundantDiagnosticSuppress")
public object MacroMonitoringSettingsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: MacroMonitoringSettingsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("accessCode")
    // StringAdapter takes a non-null String, so a value is always written here and never JSON
    // null.
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
  }
}
