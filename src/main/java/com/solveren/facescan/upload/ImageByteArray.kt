package com.solveren.facescan.upload

/**
 * A data class would compare the array by reference, so content-based equality is restored below.
 */
data class ImageByteArray(val byteArray: ByteArray) {

    // Arrays are compared and hashed by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageByteArray

        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return byteArray.contentHashCode()
    }
}
