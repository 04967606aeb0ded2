package com.solveren.macros.repo

/**
 * True if every given trait is present.
 */
internal fun List<MacroTrait>.has(
    vararg traits: MacroTrait
): Boolean {
    // With no traits given, this returns true.
    return traits.all { trait -> contains(trait) }
}

/**
 * True if at least one of the given traits is present.
 */
internal fun List<MacroTrait>.any(
    vararg traits: MacroTrait
): Boolean {
    // With no traits given, this returns false.
    return traits.any { trait -> contains(trait) }
}
