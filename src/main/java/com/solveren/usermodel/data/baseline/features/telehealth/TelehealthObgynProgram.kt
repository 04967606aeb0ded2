package com.solveren.usermodel.data.baseline.features.telehealth

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthObgynProgramProto
import java.time.ZonedDateTime

data class TelehealthObgynProgram(
    val nextVideoConsultTime: ZonedDateTime? = null,
    val tasks: MedTasks? = null,
    val clinicianVendor: ClinicianVendor? = null
) {
    /**
     * A round trip through the proto resets nextVideoConsultTime and tasks to null. An absent
     * clinician vendor stays absent on both sides.
     */
    fun toProto(): TelehealthObgynProgramProto = protoIso.get(this)

    companion object {
        // Only the clinician vendor is carried over to and from the proto.
        val protoIso = PIso<
            TelehealthObgynProgram, TelehealthObgynProgram,
            TelehealthObgynProgramProto, TelehealthObgynProgramProto
            >(
            get = { (_, _, clinicianVendor) ->
                TelehealthObgynProgramProto(clinicianVendor = clinicianVendor?.let(ClinicianVendor.protoIso::get))
            },
            reverseGet = { proto ->
                TelehealthObgynProgram(clinicianVendor = proto.clinicianVendor?.let(ClinicianVendor.protoIso::reverseGet))
            }
        )

        fun fromProto(proto: TelehealthObgynProgramProto): TelehealthObgynProgram = protoIso.reverseGet(proto)
    }
}
