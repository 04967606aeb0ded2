/*
 * Converts modules and origins into analytics property strings. Module strings equal
 * toOrdinalString.
 */
package com.solveren.moduleinfo

fun ModuleInfo.analyticsString(): String =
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

/**
 * Origin values differ from the enum names: ProgramProgress reports as "courseMap" and Home as
 * "home".
 */
fun Origin.analyticsString(): String =
    when (this) {
        Origin.ProgramProgress -> "courseMap"
        Origin.Home -> "home"
    }
