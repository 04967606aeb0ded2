/*
 * Read-only map of built fields, usable wherever an UpsellAdContentMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class SideNavMenuSmallContentMap(
  __fields: Map<String, Any?>
) : UpsellAdContentMap,
    Map<String, Any?> by __fields
