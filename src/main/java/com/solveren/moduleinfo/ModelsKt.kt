/*
 * Gives each module its number as a string. These are the same strings that ModuleInfo.from
 * accepts, so from(m.toOrdinalString()) returns m.
 */
package com.solveren.moduleinfo

fun ModuleInfo.toOrdinalString(): String =
    when (this) {
        ModuleInfo.Module101 -> "101"
        ModuleInfo.Module102 -> "102"
        ModuleInfo.Module103 -> "103"
        ModuleInfo.Module201 -> "201"
        ModuleInfo.Module202 -> "202"
        ModuleInfo.Module203 -> "203"
        ModuleInfo.Module204 -> "204"
        ModuleInfo.Module301 -> "301"
        ModuleInfo.Module302 -> "302"
        ModuleInfo.Module303 -> "303"
        ModuleInfo.Module304 -> "304"
    }
