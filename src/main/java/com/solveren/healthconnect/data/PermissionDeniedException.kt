/*
 * A SecurityException that carries the Health Connect permission that was not granted.
 */
package com.solveren.healthconnect.data

class PermissionDeniedException(val permission: String) : SecurityException(
  "Required Health Connect permission was not granted: $permission"
)
