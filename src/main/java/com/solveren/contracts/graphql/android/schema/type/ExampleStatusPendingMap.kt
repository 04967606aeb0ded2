package com.solveren.contracts.graphql.android.schema.type

/**
 * The fields are kept as a private property, and Map calls still delegate to them.
 *
 * Map view of a pending status. Every read goes to the map passed in, and no keys are checked
 * here.
 */
public class ExampleStatusPendingMap(
    private val fields: Map<String, Any?>
) : ExampleUnionStatusMap, Map<String, Any?> by fields
