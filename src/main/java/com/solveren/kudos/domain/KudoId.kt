/*
 * Wraps a kudo's Int id so it can't pass as KudoTypeId.
 */
package com.solveren.kudos.domain

@JvmInline value class KudoId(val value: Int)
