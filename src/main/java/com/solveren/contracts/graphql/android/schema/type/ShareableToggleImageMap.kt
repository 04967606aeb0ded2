/*
 * Built toggle image fields, usable wherever a ShareableMediaItemMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class ShareableToggleImageMap(__fields: Map<String, Any?>) : ShareableMediaItemMap, Map<String,
    Any?> by __fields
