/*
 * Wraps a UUID so that event ids are typed apart from other UUIDs.
 */
package com.solveren.repository.userevents

import java.util.UUID

@JvmInline value class UserEventUuid(val value: UUID)
