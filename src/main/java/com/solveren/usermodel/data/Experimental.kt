/*
 * Maps the experimental section of the user model to and from its proto form. It holds one
 * nullable field per experiment, and each field is converted by its own type.
 */
package com.solveren.usermodel.data

import com.solveren.contracts.android.usermodel.ExperimentalProto
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable
import com.solveren.usermodel.data.experimental.Sxen123ExampleExperimentArm
import com.solveren.usermodel.data.experimental.Upsells

data class Experimental(
    val sxen123ExampleExperimentArm: Sxen123ExampleExperimentArm? = null,
    val upsells: Upsells? = null,
): ProtoEncodable<ExperimentalProto> {

    /**
     * An absent experiment stays null in the proto rather than being filled with a default.
     */
    override fun toProto(): ExperimentalProto =
        ExperimentalProto(
            sxen123ExampleExperimentArm = sxen123ExampleExperimentArm?.toProto(),
            upsells = upsells?.toProto(),
        )

    companion object : ProtoDecodable<Experimental, ExperimentalProto> {
        // Decoding mirrors toProto field by field, so a round trip keeps which experiments are
        // set.
        override fun fromProto(proto: ExperimentalProto): Experimental =
            Experimental(
                sxen123ExampleExperimentArm = proto.sxen123ExampleExperimentArm?.let {
                    Sxen123ExampleExperimentArm.fromProto(it)
                },
                upsells = proto.upsells?.let { Upsells.fromProto(it) },
            )
    }
}
