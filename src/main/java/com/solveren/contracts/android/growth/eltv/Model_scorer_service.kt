/*
 * Defines a protobuf request message and helper functions for a response message, both for
 * fetching the model scorer context of a subscription through pbandk. Decoding goes from the
 * companion's decodeWith to decodeWithImpl, which reads each field by its number and builds an
 * immutable instance, keeping any unrecognised fields as unknownFields. Merging with plus
 * delegates to protoMergeImpl. orDefault turns a null reference into a shared default instance.
 */
package com.solveren.contracts.android.growth.eltv

import com.solveren.contracts.android.usermodel.baselined.demographics.GenderProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Request for the model scorer context of a subscription.
 */
@Export
public data class GetModelScorerContextRequestProto(
    public val subscriptionId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    @Suppress("UNCHECKED_CAST")
    override fun plus(other: Message?): GetModelScorerContextRequestProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached. This is sound because every property
     * of the data class is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<GetModelScorerContextRequestProto>
        get() = Companion.descriptor

    /**
     * The companion serves as the message's entry point for decoding and descriptor lookup, so
     * pbandk can build instances without calling the constructor directly.
     */
    public companion object : Message.Companion<GetModelScorerContextRequestProto> {
        /**
         * This single lazily created empty request is returned by orDefault whenever the receiver
         * is null.
         */
        public val defaultInstance: GetModelScorerContextRequestProto by lazy { GetModelScorerContextRequestProto() }

        /**
         * The descriptor maps field number 1 to subscriptionId for both the wire format and JSON.
         * decodeWithImpl must read the same number.
         */
        override val descriptor: MessageDescriptor<GetModelScorerContextRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.growth.eltv.GetModelScorerContextRequestProto",
            messageClass = GetModelScorerContextRequestProto::class,
            messageCompanion = Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "subscriptionId",
                    value = GetModelScorerContextRequestProto::subscriptionId
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): GetModelScorerContextRequestProto = decodeWithImpl(u)
    }
}

@Export
@JsName("orDefaultForGetModelScorerContextRequestProto")
public fun GetModelScorerContextRequestProto?.orDefault(): GetModelScorerContextRequestProto =
    this ?: GetModelScorerContextRequestProto.defaultInstance

// Keeps the other message's fields and combines both sets of unknown fields.
internal fun GetModelScorerContextRequestProto.protoMergeImpl(plus: Message?): GetModelScorerContextRequestProto =
    (plus as? GetModelScorerContextRequestProto)?.let {
        it.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun GetModelScorerContextRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetModelScorerContextRequestProto {
    // This starts at the empty string, so a message without field 1 decodes to an empty
    // subscription id rather than null.
    var subscriptionId = ""

    // readMessage calls the lambda once for each field it recognises and returns the fields it
    // does not, which are passed on as unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> subscriptionId = _fieldValue as String
        }
    }

    return GetModelScorerContextRequestProto(subscriptionId, unknownFields)
}

@Export
@JsName("orDefaultForModelScorerContextResponseProto")
public fun ModelScorerContextResponseProto?.orDefault(): ModelScorerContextResponseProto =
    this ?: ModelScorerContextResponseProto.defaultInstance

// Fields set in the other message win; the weight loss goal is merged and unknown fields are combined.
internal fun ModelScorerContextResponseProto.protoMergeImpl(plus: Message?): ModelScorerContextResponseProto =
    (plus as? ModelScorerContextResponseProto)?.let {
        // Starting from the other message, each nullable field falls back to this message's value
        // when the other's is null. For example, if this has age 30 and the other has null, the
        // result is 30. If the other has 41, the result is 41. The weight loss goal is merged
        // through its own plus when this message has one.
        it.copy(
            weightLossGoal = weightLossGoal?.plus(plus.weightLossGoal) ?: plus.weightLossGoal,
            age = plus.age ?: age,
            gender = plus.gender ?: gender,
            countryCode = plus.countryCode ?: countryCode,
            subdivision = plus.subdivision ?: subdivision,
            bmi = plus.bmi ?: bmi,
            hasHealthRisk = plus.hasHealthRisk ?: hasHealthRisk,
            tookWeightLossMeds = plus.tookWeightLossMeds ?: tookWeightLossMeds,
            totalVisitsBeforeSignup = plus.totalVisitsBeforeSignup ?: totalVisitsBeforeSignup,
            visitChannel = plus.visitChannel ?: visitChannel,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

@Suppress("UNCHECKED_CAST")
internal fun ModelScorerContextResponseProto.Companion.decodeWithImpl(u: MessageDecoder): ModelScorerContextResponseProto {
    // Every field starts as null, so the decoded response can tell a field that was absent apart
    // from one sent with a zero or false value.
    var weightLossGoal: WeightLossGoalProto? = null
    var age: Int? = null
    var gender: GenderProto.Value? = null
    var countryCode: String? = null
    var subdivision: String? = null
    var bmi: Double? = null
    var hasHealthRisk: Boolean? = null
    var tookWeightLossMeds: Boolean? = null
    var totalVisitsBeforeSignup: Int? = null
    var visitChannel: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> age = _fieldValue as Int
            2 -> gender = _fieldValue as GenderProto.Value
            3 -> countryCode = _fieldValue as String
            4 -> subdivision = _fieldValue as String
            5 -> bmi = _fieldValue as Double
            // Field 6 holds a nested message, which arrives already decoded as a
            // WeightLossGoalProto.
            6 -> weightLossGoal = _fieldValue as WeightLossGoalProto
            7 -> hasHealthRisk = _fieldValue as Boolean
            8 -> tookWeightLossMeds = _fieldValue as Boolean
            9 -> totalVisitsBeforeSignup = _fieldValue as Int
            10 -> visitChannel = _fieldValue as String
        }
    }

    // The arguments are positional and follow the constructor's parameter order, not the field
    // numbers. That is why weightLossGoal (field 6) comes first. Reordering them would assign
    // values to the wrong properties.
    return ModelScorerContextResponseProto(
        weightLossGoal, age, gender, countryCode, subdivision, bmi,
        hasHealthRisk, tookWeightLossMeds, totalVisitsBeforeSignup, visitChannel, unknownFields
    )
}
