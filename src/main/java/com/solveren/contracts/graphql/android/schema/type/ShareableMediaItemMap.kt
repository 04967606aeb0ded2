/*
 * Common map type that union member results such as ShareableToggleImageMap implement.
 */
package com.solveren.contracts.graphql.android.schema.type

interface ShareableMediaItemMap : Map<String, Any?>
