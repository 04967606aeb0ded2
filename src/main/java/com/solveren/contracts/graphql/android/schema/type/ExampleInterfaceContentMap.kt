/*
 * Common map type for content values; ExampleArticleMap implements it.
 */
package com.solveren.contracts.graphql.android.schema.type

public interface ExampleInterfaceContentMap : Map<String, Any?>
