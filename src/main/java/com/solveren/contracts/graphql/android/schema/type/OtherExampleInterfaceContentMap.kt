/*
 * Lets a plain field map serve as an ExampleInterfaceContentMap by delegating every map read to
 * it.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherExampleInterfaceContentMap(
  __fields: Map<String, Any?>
) : ExampleInterfaceContentMap, Map<String, Any?> by __fields
