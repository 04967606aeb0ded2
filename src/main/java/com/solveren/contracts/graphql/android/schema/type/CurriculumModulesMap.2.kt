package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only Map view over the fields the builder collected.
 */
class CurriculumModulesMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
