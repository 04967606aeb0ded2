package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only view over the fields collected by [PartnerMappingBuilder].
 */
class PartnerMappingMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
