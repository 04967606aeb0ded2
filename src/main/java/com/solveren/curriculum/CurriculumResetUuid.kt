/*
 * Wraps a UUID in an inline value class, giving it a distinct type.
 */
package com.solveren.curriculum

import java.util.UUID

@JvmInline
value class CurriculumResetUuid(val value: UUID)
