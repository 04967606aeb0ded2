package com.solveren.contracts.graphql.android.schema.type

/**
 * Map view of a pending status. Every read goes to the map passed in, and no keys are checked
 * here.
 */
class ExampleStatusPendingMap(__fields: Map<String, Any?>) : ExampleUnionStatusMap, Map<String, Any?> by __fields
