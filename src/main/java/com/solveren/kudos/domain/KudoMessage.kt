/*
 * Fixed set of four messages that a kudo type can carry.
 */
package com.solveren.kudos.domain

enum class KudoMessage {
    NiceWork,
    SendingLove,
    InYourCorner,
    BelieveInYou,
}
