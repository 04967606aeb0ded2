/*
 * Exception whose message records a food entry's UUID and extra-data JSON, separated by a pipe.
 */
package com.solveren.repository.usertasks

import java.util.UUID

internal class MissingFoodIdException(
    uuid: UUID?,
    extraDataJson: String?
) : Exception(buildString {

    append("UUID: ")
    append(uuid)
    append(" | ")

    append("Extra data json: ")
    append(extraDataJson)
})
