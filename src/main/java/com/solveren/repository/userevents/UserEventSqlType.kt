package com.solveren.repository.userevents

/** Internal storage class for the `type` column. */
sealed class UserEventSqlType {
  data class Known(val type: KnownUserEventType) : UserEventSqlType()
  /**
   * Keeps the raw column text so unrecognized types are written back unchanged.
   */
  data class Unknown(val type: String) : UserEventSqlType()
}
