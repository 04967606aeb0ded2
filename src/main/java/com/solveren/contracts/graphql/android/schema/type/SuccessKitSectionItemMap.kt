/*
 * Marker interface: a built section item is a string-keyed field map.
 */
package com.solveren.contracts.graphql.android.schema.type

public interface SuccessKitSectionItemMap : Map<String, Any?>
