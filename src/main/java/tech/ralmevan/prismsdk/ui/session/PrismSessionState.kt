/*
 * Lists the session steps in the order continue_ walks them, with value giving each one a
 * lowercase string name.
 */
package tech.ralmevan.prismsdk.ui.session

enum class PrismSessionState {
    IDLE,
    VOLUME,
    LEVELING,
    POSITIONING,
    POSING,
    RECORDING,
    PROCESSING,
    FINISHED;

    /**
     * The mapping is written out, so renaming a constant does not change its string.
     */
    val value: String get() = when (this) {
        IDLE -> "idle"
        VOLUME -> "volume"
        LEVELING -> "leveling"
        POSITIONING -> "positioning"
        POSING -> "posing"
        RECORDING -> "recording"
        PROCESSING -> "processing"
        FINISHED -> "finished"
    }
}
