package com.solveren.system

/**
 * The app's version code, as the package manager reports it.
 */
@JvmInline
value class AppVersionCode(val value: Int)
