/*
 * Winback status decoded from the backend enum; the companion implements ProtoEnumDecodable, so
 * callers decode through WinbackUserStatus.fromProtoEnum.
 */
package com.solveren.usermodel.data.common

import com.solveren.contracts.android.backend.enrollment.model.WinbackUserStatusEnumProto

enum class WinbackUserStatus {
  UNKNOWN,
  NONE,
  TRIAL,
  ADVANCED;

  companion object : ProtoEnumDecodable<WinbackUserStatus, WinbackUserStatusEnumProto.Value> {

    override fun fromProtoEnum(value: WinbackUserStatusEnumProto.Value): WinbackUserStatus {
      // Each known proto value maps to its namesake; an UNRECOGNIZED value, which carries a number
      // this enum has no constant for, falls back to UNKNOWN instead of failing.
      return when (value) {
        WinbackUserStatusEnumProto.Value.UNKNOWN -> UNKNOWN
        WinbackUserStatusEnumProto.Value.NONE -> NONE
        WinbackUserStatusEnumProto.Value.TRIAL -> TRIAL
        WinbackUserStatusEnumProto.Value.ADVANCED -> ADVANCED

        is WinbackUserStatusEnumProto.Value.UNRECOGNIZED -> UNKNOWN
      }
    }
  }
}
