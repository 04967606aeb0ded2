/*
 * Read-only map view that delegates every lookup to the builder's fields.
 */
package com.solveren.contracts.graphql.android.schema.type

class SetBodyScanModeSettingResponseMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
