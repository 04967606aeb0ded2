package com.solveren.util

/**
 * An MD5 hash code.
 */
@JvmInline
value class Md5 (
    val value: String,
)
