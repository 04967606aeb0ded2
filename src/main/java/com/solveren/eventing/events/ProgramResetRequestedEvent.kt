/*
 * Asks for a reset of one program. toProto wraps the program's UUID, in its standard hyphenated
 * string form, in a ProgramResetRequested app event.
 */
package com.solveren.eventing.events

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.curriculum.progress.ProgramResetRequestedProto
import java.util.UUID

data class ProgramResetRequestedEvent(
    val programUuid: UUID
) : Event {
    override fun toProto(): AppEventProto.EventType<*> = AppEventProto.EventType.ProgramResetRequested(
        ProgramResetRequestedProto(
            programUuid = programUuid.toString()
        )
    )
}
