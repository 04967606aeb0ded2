/*
 * Holds one medication task, with its presentation time, completion time and url, and converts it
 * to and from the telehealth proto MedTask through protoIso. Both timestamps go through
 * zonedDateTimeTimestampIso, using get on the way out and reverseGet on the way in. The url is
 * copied as is.
 */
package com.solveren.usermodel.data.baseline.features.telehealth

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto
import com.solveren.usermodel.data.common.zonedDateTimeTimestampIso
import java.time.ZonedDateTime

/**
 * A Medication Task
 */
data class MedTask(
        val timeToPresent: ZonedDateTime?,
        val taskCompletedTimestamp: ZonedDateTime?,
        val url: String?
) {
    companion object {
        val protoIso =
                PIso<MedTask, MedTask, TelehealthProgramProto.MedTask, TelehealthProgramProto.MedTask>(
                        {
                            // Each timestamp is converted only when present, so a null stays null
                            // instead of becoming a timestamp.
                            TelehealthProgramProto.MedTask(
                                    timeToPresent = it.timeToPresent?.let { time -> zonedDateTimeTimestampIso.get(time) },
                                    taskCompletedTimestamp = it.taskCompletedTimestamp
                                            ?.let { time -> zonedDateTimeTimestampIso.get(time) },
                                    url = it.url
                            )
                        },
                        {
                            // Mirror of the forward lambda: null timestamps come back as null, and
                            // present ones are turned back into ZonedDateTime with reverseGet.
                            MedTask(
                                    timeToPresent = it.timeToPresent?.let { timestamp -> zonedDateTimeTimestampIso.reverseGet(timestamp) },
                                    taskCompletedTimestamp = it.taskCompletedTimestamp
                                            ?.let { timestamp -> zonedDateTimeTimestampIso.reverseGet(timestamp) },
                                    url = it.url
                            )
                        }
                )
    }
}
