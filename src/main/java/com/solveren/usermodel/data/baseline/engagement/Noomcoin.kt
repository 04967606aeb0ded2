/*
 * Carries an optional level and count, converts them to and from NoomcoinProto one field at a
 * time, and can wrap itself in a UserModel so it can be applied as a patch.
 */
package com.solveren.usermodel.data.baseline.engagement

import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEnumsProto
import com.solveren.contracts.android.usermodel.baselined.engagement.NoomcoinProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

data class Noomcoin(
    /**
     * Optional.
     */
    val level: NoomcoinEnumsProto.Level? = null,
    /**
     * Optional.
     */
    val count: Int? = null
) : PatchableBaselineTrait<NoomcoinProto>, ProtoEncodable<NoomcoinProto> {

    companion object : ProtoDecodable<Noomcoin?, NoomcoinProto> {
        /**
         * Both fields are copied as they are, so a missing level or count stays null. The result
         * is never null here, even though the declared type allows it.
         */
        override fun fromProto(proto: NoomcoinProto): Noomcoin? {
            return Noomcoin(
                level = proto.level,
                count = proto.count
            )
        }
    }

    override fun toProto(): NoomcoinProto {
        return NoomcoinProto(
            level = level,
            count = count
        )
    }

    /**
     * Only baselined.engagement.noomcoin is set explicitly, and the whole value is nested there.
     */
    override fun toUserModelPatch(): UserModel {
        return UserModel(
            baselined = Baselined(
                engagement = Engagement(
                    noomcoin = this
                )
            )
        )
    }
}
