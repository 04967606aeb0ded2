/*
 * Lists the eleven modules, numbered by level (1xx to 3xx), and parses a module back from its
 * number string.
 */
package com.solveren.moduleinfo

enum class ModuleInfo {
    Module101,
    Module102,
    Module103,
    Module201,
    Module202,
    Module203,
    Module204,
    Module301,
    Module302,
    Module303,
    Module304,
    ;

    companion object {
        /**
         * Matches the exact string only. Empty, padded or unknown values such as "104" return
         * null, which callers must handle.
         */
        fun from(value: String): ModuleInfo? =
            when (value) {
                "101" -> Module101
                "102" -> Module102
                "103" -> Module103
                "201" -> Module201
                "202" -> Module202
                "203" -> Module203
                "204" -> Module204
                "301" -> Module301
                "302" -> Module302
                "303" -> Module303
                "304" -> Module304
                else -> null
            }
    }
}
