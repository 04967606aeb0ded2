/*
 * Holds one received kudo: its id, the sending supporter's name and its type.
 */
package com.solveren.kudos.domain

data class ReceivedKudo(
    val kudoId: KudoId,
    val supporterName: String,
    val kudoType: KudoType,
)
