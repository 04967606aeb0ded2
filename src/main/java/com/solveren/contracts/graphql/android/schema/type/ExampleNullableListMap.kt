/*
 * A read-only Map view in which every lookup goes to the map passed in.
 */
package com.solveren.contracts.graphql.android.schema.type

public class ExampleNullableListMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
