package com.solveren.model.reputation

/**
 * The configuration for a CCSAT prompt.
 */
public data class CcsatConfig(
        /**
         * The identifier.
         */
        public val id: String,
        public val day: Int,
        public val info: String?
)
