/*
 * Gives plan identifier strings their own type, kept apart from other strings.
 */
package com.solveren.buyflow

@JvmInline
value class PlanId(val value: String)
