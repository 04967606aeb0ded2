/*
 * Contract for building a value from a pbandk message; Self may be nullable.
 */
package com.solveren.usermodel.data.common

import pbandk.Message

interface ProtoDecodable<Self, T : Message> {
  fun fromProto(proto: T): Self
}
