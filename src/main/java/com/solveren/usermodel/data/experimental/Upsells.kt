/*
 * Holds the purchased product strings for the upsells experiment, converts them to and from the
 * protobuf message, and wraps them in a UserModel patch.
 */
package com.solveren.usermodel.data.experimental

import com.solveren.contracts.android.usermodel.experiments.UpsellsProto
import com.solveren.usermodel.data.Experimental
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.common.ProtoDecodable

data class Upsells(
    val purchasedProducts: List<String>,
) : PatchableUserModelExperiment<UpsellsProto> {
    override fun toProto(): UpsellsProto =
        UpsellsProto(purchasedProducts = purchasedProducts)

    /**
     * The patch leaves the first UserModel argument null and fills only the upsells entry of
     * Experimental.
     */
    override fun toUserModelPatch(): UserModel = UserModel(
        null,
        experimental = Experimental(
            upsells = this
        )
    )

    companion object : ProtoDecodable<Upsells, UpsellsProto> {
        override fun fromProto(proto: UpsellsProto): Upsells = Upsells(
            purchasedProducts = proto.purchasedProducts
        )
    }
}
