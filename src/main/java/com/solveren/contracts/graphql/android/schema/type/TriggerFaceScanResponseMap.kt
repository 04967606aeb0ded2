/*
 * Read-only response map that delegates all lookups to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class TriggerFaceScanResponseMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
