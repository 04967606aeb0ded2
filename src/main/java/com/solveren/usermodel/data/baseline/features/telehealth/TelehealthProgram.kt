/*
 * Converts the telehealth program model to and from its proto form through one Arrow Iso. Each
 * nested value goes through its own type's iso, or through the shared ZonedDateTime timestamp iso.
 * fromProto and toProto only wrap reverseGet and get, so any mapping change belongs in protoIso
 * alone.
 */
package com.solveren.usermodel.data.baseline.features.telehealth

import arrow.optics.Iso
import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto
import com.solveren.usermodel.data.common.zonedDateTimeTimestampIso
import java.time.ZonedDateTime

/**
 * Every field defaults to null, so TelehealthProgram() is the empty program, and each null field
 * stays null in both directions.
 */
data class TelehealthProgram(
    val nextVideoConsultTime: ZonedDateTime? = null,
    val tasks: MedTasks? = null,
    val clinicianVendor: ClinicianVendor? = null,
) {
    companion object {
        /**
         * An absent clinicianVendor stays absent on each side; only a present one goes through
         * ClinicianVendor.protoIso.
         */
        val protoIso: PIso<TelehealthProgram, TelehealthProgram, TelehealthProgramProto, TelehealthProgramProto> =
            Iso(
                get = {
                    TelehealthProgramProto(
                        nextVideoConsultTime = it.nextVideoConsultTime?.let(zonedDateTimeTimestampIso::get),
                        tasks = it.tasks?.let(MedTasks.protoIso::get),
                        clinicianVendor = it.clinicianVendor?.let(ClinicianVendor.protoIso::get)
                    )
                },
                reverseGet = {
                    TelehealthProgram(
                        nextVideoConsultTime = it.nextVideoConsultTime?.let(zonedDateTimeTimestampIso::reverseGet),
                        tasks = it.tasks?.let(MedTasks.protoIso::reverseGet),
                        clinicianVendor = it.clinicianVendor?.let(ClinicianVendor.protoIso::reverseGet)
                    )
                }
            )

        fun fromProto(proto: TelehealthProgramProto) = protoIso.reverseGet(proto)
    }

    fun toProto() = protoIso.get(this)
}
