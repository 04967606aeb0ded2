package com.solveren.util

import java.nio.ByteBuffer
import java.util.UUID

/**
 * Takes the ByteBuffer approach to convert the UUID
 * to a byte array.
 */
fun UUID.toByteArray(): ByteArray = with(ByteBuffer.wrap(ByteArray(16))) {
    // Writes big-endian, most significant half first, filling all 16 bytes.
    putLong(mostSignificantBits)
    putLong(leastSignificantBits)
    array()
}

/**
 * Takes the ByteBuffer approach to convert the byte array
 * to a UUID.
 */
fun ByteArray.toUuid(): UUID = with(ByteBuffer.wrap(this)) {
    // Reads the first 8 bytes as the most significant half. Fewer than 16 bytes throws, and any
    // extra bytes are ignored.
    UUID(this.long, this.long)
}
