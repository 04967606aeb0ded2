/*
 * Converts a set of seven optional medical tasks to and from the telehealth program proto, slot by
 * slot, with names matching one to one. Each slot is converted through MedTask.protoIso, so this
 * converter depends on that one for the task contents.
 */
package com.solveren.usermodel.data.baseline.features.telehealth

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramProto

/**
 * Every slot defaults to null, so MedTasks() means no tasks at all, and a null slot means that
 * task is absent.
 */
data class MedTasks(
    val medicalIntake: MedTask? = null,
    val insuranceInformation: MedTask? = null,
    val orderOrUploadLabs: MedTask? = null,
    val completeLabs: MedTask? = null,
    val preferredPharmacy: MedTask? = null,
    val scheduleConsult: MedTask? = null,
    val scheduleLabs: MedTask? = null
) {
    companion object {
        /**
         * Both directions use ?.let, so null slots pass through as null and are never handed to
         * MedTask.protoIso. For example, a model with only scheduleConsult set gives a proto with
         * only scheduleConsult set, and converting that proto back gives the same slots.
         */
        val protoIso = PIso<
            MedTasks, MedTasks,
            TelehealthProgramProto.MedTasks, TelehealthProgramProto.MedTasks
            >(
            get = { model ->
                TelehealthProgramProto.MedTasks(
                    medicalIntake = model.medicalIntake?.let(MedTask.protoIso::get),
                    insuranceInformation = model.insuranceInformation?.let(MedTask.protoIso::get),
                    orderOrUploadLabs = model.orderOrUploadLabs?.let(MedTask.protoIso::get),
                    completeLabs = model.completeLabs?.let(MedTask.protoIso::get),
                    preferredPharmacy = model.preferredPharmacy?.let(MedTask.protoIso::get),
                    scheduleConsult = model.scheduleConsult?.let(MedTask.protoIso::get),
                    scheduleLabs = model.scheduleLabs?.let(MedTask.protoIso::get)
                )
            },
            reverseGet = { proto ->
                MedTasks(
                    medicalIntake = proto.medicalIntake?.let(MedTask.protoIso::reverseGet),
                    insuranceInformation = proto.insuranceInformation?.let(MedTask.protoIso::reverseGet),
                    orderOrUploadLabs = proto.orderOrUploadLabs?.let(MedTask.protoIso::reverseGet),
                    completeLabs = proto.completeLabs?.let(MedTask.protoIso::reverseGet),
                    preferredPharmacy = proto.preferredPharmacy?.let(MedTask.protoIso::reverseGet),
                    scheduleConsult = proto.scheduleConsult?.let(MedTask.protoIso::reverseGet),
                    scheduleLabs = proto.scheduleLabs?.let(MedTask.protoIso::reverseGet)
                )
            }
        )
    }
}
