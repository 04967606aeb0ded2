/*
 * Holds the optional sections of a user-model baseline and converts them to and from
 * BaselinedProto. Decoding maps each section present in the proto through that section's own
 * fromProto. Absent sections stay null. Encoding writes only engagement, exampleData, features,
 * devices and account, so a decode-then-encode pass keeps just those five.
 */
package com.solveren.usermodel.data

import com.solveren.contracts.android.usermodel.BaselinedProto
import com.solveren.usermodel.data.baseline.ExampleData
import com.solveren.usermodel.data.baseline.account.Account
import com.solveren.usermodel.data.baseline.demographics.Demographics
import com.solveren.usermodel.data.baseline.devices.Devices
import com.solveren.usermodel.data.baseline.engagement.Engagement
import com.solveren.usermodel.data.baseline.entitlements.Entitlements
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.goals.Goals
import com.solveren.usermodel.data.baseline.health.Health
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

/**
 * Every section defaults to null, so Baselined() is an empty baseline and callers may set any
 * subset.
 */
data class Baselined(
    val entitlements: Entitlements? = null,
    val features: Features? = null,
    val devices: Devices? = null,
    val engagement: Engagement? = null,
    val exampleData: ExampleData? = null,
    val account: Account? = null,
    val demographics: Demographics? = null,
    val goals: Goals? = null,
    val health: Health? = null,
) : ProtoEncodable<BaselinedProto> {

    /**
     * Null sections become null proto fields; entitlements, demographics, goals and health are not
     * written here.
     */
    override fun toProto(): BaselinedProto = BaselinedProto(
        engagement = engagement?.toProto(),
        exampleData = exampleData?.toProto(),
        features = features?.toProto(),
        devices = devices?.toProto(),
        account = account?.toProto(),
    )

    companion object : ProtoDecodable<Baselined, BaselinedProto> {
        // A proto with no sections set yields a Baselined whose nine fields are all null.
        override fun fromProto(proto: BaselinedProto): Baselined = Baselined(
            entitlements = proto.entitlements?.let(Entitlements::fromProto),
            features = proto.features?.let(Features::fromProto),
            devices = proto.devices?.let(Devices::fromProto),
            engagement = proto.engagement?.let(Engagement::fromProto),
            exampleData = proto.exampleData?.let(ExampleData::fromProto),
            account = proto.account?.let(Account::fromProto),
            demographics = proto.demographics?.let(Demographics::fromProto),
            goals = proto.goals?.let(Goals::fromProto),
            health = proto.health?.let(Health::fromProto),
        )
    }
}
