/*
 * Read-only StandaloneContent result that forwards every Map call to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class StandaloneContentMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
