/*
 * Declares the two Origin values, Home and ProgramProgress.
 */
package com.solveren.moduleinfo

enum class Origin {
    Home, ProgramProgress
}
