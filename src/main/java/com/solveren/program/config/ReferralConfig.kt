package com.solveren.program.config

import java.net.URI

data class ReferralConfig(
    val mechanism: Mechanism,
) {

    /**
     * Sealed, so an exhaustive when must handle Legacy, Welnovik and Internal.
     */
    sealed interface Mechanism {
        object Legacy : Mechanism

        data class Welnovik(
            val offerCode: String?,
        ) : Mechanism

        data class Internal(
            val url: URI,
        ) : Mechanism
    }
}
