/*
 * Exposes a field map as a read-only Map by delegating every call to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class CurriculumProgramsMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
