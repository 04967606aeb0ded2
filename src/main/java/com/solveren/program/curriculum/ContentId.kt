/*
 * Typed string identifier for curriculum content, unboxed at runtime where possible.
 */
package com.solveren.program.curriculum

@JvmInline
value class ContentId(val value: String)
