/*
 * A Map view of a failure status that also counts as an ExampleUnionStatusMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public class ExampleStatusFailureMap(
    __fields: Map<String, Any?>
) : ExampleUnionStatusMap, Map<String, Any?> by __fields
