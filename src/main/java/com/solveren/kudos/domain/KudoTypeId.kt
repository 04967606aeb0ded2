/*
 * Wraps a kudo type's Int id, kept distinct from KudoId.
 */
package com.solveren.kudos.domain

@JvmInline value class KudoTypeId(val value: Int)
