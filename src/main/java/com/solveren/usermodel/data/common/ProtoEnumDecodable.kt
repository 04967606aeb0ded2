/*
 * Contract for mapping a pbandk enum value, which may be nullable, onto a Kotlin enum.
 */
package com.solveren.usermodel.data.common

import pbandk.Message

interface ProtoEnumDecodable<Self : Enum<*>, T : Message.Enum?> {
  fun fromProtoEnum(value: T): Self
}
