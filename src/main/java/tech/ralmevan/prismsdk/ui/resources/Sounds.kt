package tech.ralmevan.prismsdk.ui.resources

/**
 * Declares no members, so nothing can be referenced through it.
 */
object Sounds
