/*
 * Exposes built fields as a Map usable wherever ExampleUnionStatusMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class ExampleStatusSuccessMap(__fields: Map<String, Any?>) : ExampleUnionStatusMap, Map<String,
    Any?> by __fields
