/*
 * Read-only Map view of a field map that delegates every lookup to it.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CalorieBudgetMacroTargetsMap(__fields: Map<String, Any?>) : Map<String, Any?> by
    __fields
