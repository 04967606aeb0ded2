/*
 * Read-only quiz data that forwards every Map call to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

@Suppress("NAME_SHADOWING")
public class ExampleMultipleChoiceQuizMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, ExampleInterfaceContentMap
