/*
 * Contract for values that encode themselves as a pbandk message, covariant in that type.
 */
package com.solveren.usermodel.data.common

import pbandk.Message

interface ProtoEncodable<out T : Message> {
  fun toProto(): T
}
