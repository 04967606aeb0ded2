/*
 * Gives built assignment values a string-keyed map of field values.
 */
package com.solveren.contracts.graphql.android.schema.type

interface AssignmentMap : Map<String, Any?>
