/*
 * Holds one boolean experiment arm, converts it to and from its protobuf message, and wraps itself
 * in a UserModel patch.
 */
package com.solveren.usermodel.data.experimental

import com.solveren.contracts.android.usermodel.experiments.Sxen123ExampleExperimentArmProto
import com.solveren.usermodel.data.Experimental
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.common.ProtoDecodable

data class Sxen123ExampleExperimentArm(
    val testBool: Boolean,
) : PatchableUserModelExperiment<Sxen123ExampleExperimentArmProto> {
    override fun toProto(): Sxen123ExampleExperimentArmProto =
        Sxen123ExampleExperimentArmProto(testBool = testBool)

    /**
     * The patch leaves the first UserModel argument null and gives Experimental only this arm, so
     * applying it touches just this experiment's slot.
     */
    override fun toUserModelPatch(): UserModel = UserModel(
        null,
        experimental = Experimental(
            sxen123ExampleExperimentArm = this
        )
    )

    companion object : ProtoDecodable<Sxen123ExampleExperimentArm, Sxen123ExampleExperimentArmProto> {
        override fun fromProto(proto: Sxen123ExampleExperimentArmProto): Sxen123ExampleExperimentArm {
            return Sxen123ExampleExperimentArm(
                testBool = proto.testBool ?: false
            )
        }
    }
}
