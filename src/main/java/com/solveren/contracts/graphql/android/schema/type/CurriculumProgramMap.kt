/*
 * Map of one built program's fields, delegating every lookup to them.
 */
package com.solveren.contracts.graphql.android.schema.type

class CurriculumProgramMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
