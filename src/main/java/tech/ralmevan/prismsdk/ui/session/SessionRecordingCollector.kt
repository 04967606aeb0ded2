package tech.ralmevan.prismsdk.ui.session

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

// Marks the session finished as soon as a recording file is emitted.
internal class SessionRecordingCollector(
    private val session: PrismSession
) : FlowCollector<File?> {
    override suspend fun emit(value: File?) {
        // Null emissions are ignored, so only an actual file ends the session.
        if (value != null) {
            session.currentState.setValue(PrismSessionState.FINISHED)
        }
    }

}
