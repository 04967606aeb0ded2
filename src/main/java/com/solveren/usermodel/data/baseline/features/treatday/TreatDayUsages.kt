package com.solveren.usermodel.data.baseline.features.treatday

import com.solveren.contracts.android.usermodel.baselined.features.TreatDayUsagesProto
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable
import com.solveren.util.toInstant
import com.solveren.util.toProto
import java.time.Instant

data class TreatDayUsages(
    val treatDayBalance: Int,
    val usages: List<TreatDayUsage>,
    val lastUpdated: Instant
) : ProtoEncodable<TreatDayUsagesProto> {

    companion object : ProtoDecodable<TreatDayUsages, TreatDayUsagesProto> {
        override fun fromProto(proto: TreatDayUsagesProto): TreatDayUsages {
            // A missing balance decodes as 0, but a missing lastUpdated throws
            // IllegalStateException, and so does any usage missing a date, state or creation time,
            // which fails the whole decode.
            return TreatDayUsages(
                treatDayBalance = proto.treatDayBalance ?: 0,
                usages = proto.usages.map { it.toDomain() },
                lastUpdated = checkNotNull(proto.lastUpdated?.toInstant()) { "[TreatDayUsages] missing lastUpdated" },
            )
        }
    }

    override fun toProto(): TreatDayUsagesProto {
        // Encoding always writes the balance, so decoding this output never falls back to 0.
        return TreatDayUsagesProto(
            usages = usages.map { it.toProto() },
            lastUpdated = lastUpdated.toProto(),
            treatDayBalance = treatDayBalance,
        )
    }

}
