package com.solveren.contracts.graphql.android.schema.type

/**
 * Read-only view of the built fields; every lookup goes to the backing map.
 *
 * Read-only Map view over the fields the builder collected.
 */
public class CurriculumModulesMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
