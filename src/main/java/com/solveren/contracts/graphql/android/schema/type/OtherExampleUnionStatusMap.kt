/*
 * Exposes a field map as an ExampleUnionStatusMap by Kotlin delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("unused")
public class OtherExampleUnionStatusMap(
  __fields: Map<String, Any?>,
) : ExampleUnionStatusMap, Map<String, Any?> by __fields
