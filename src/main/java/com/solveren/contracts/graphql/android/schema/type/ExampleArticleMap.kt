/*
 * Exposes built ExampleArticle fields as a map, delegating every Map call to __fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class ExampleArticleMap(
  __fields: Map<String, Any?>,
) : ExampleInterfaceContentMap, Map<String, Any?> by __fields
