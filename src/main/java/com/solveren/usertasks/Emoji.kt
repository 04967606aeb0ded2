package com.solveren.usertasks

/** A kotlin representation of a single instance of an `emoji` */
@JvmInline
value class Emoji(
    val value: String
)
