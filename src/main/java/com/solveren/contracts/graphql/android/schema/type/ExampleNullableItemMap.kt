/*
 * Read-only ExampleNullableItem data that forwards every Map call to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("NAME_SHADOWING")
public class ExampleNullableItemMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
