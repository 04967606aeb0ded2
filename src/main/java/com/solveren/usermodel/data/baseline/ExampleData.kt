/*
 * Holds one baselined trait with two nullable properties, which are copied unchanged to and from
 * ExampleDataProto. It can also wrap itself in a UserModel that carries only this trait.
 */
package com.solveren.usermodel.data.baseline

import com.solveren.contracts.android.usermodel.baselined.ExampleDataProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.common.ProtoDecodable

data class ExampleData(
    val baselinedIntProperty: Int?,
    val baselinedStringProperty: String?,
): PatchableBaselineTrait<ExampleDataProto> {

    /**
     * Null properties stay null in the proto.
     */
    override fun toProto(): ExampleDataProto =
        ExampleDataProto(
            baselinedIntProperty = baselinedIntProperty,
            baselinedStringProperty = baselinedStringProperty,
        )

    companion object : ProtoDecodable<ExampleData, ExampleDataProto> {
        override fun fromProto(proto: ExampleDataProto): ExampleData =
            ExampleData(
                baselinedIntProperty = proto.baselinedIntProperty,
                baselinedStringProperty = proto.baselinedStringProperty,
            )
    }

    /**
     * The patch has no experimental section, and its Baselined is built with only exampleData
     * given.
     */
    override fun toUserModelPatch(): UserModel =
        UserModel(
            baselined = Baselined(exampleData = this)
        )

}
