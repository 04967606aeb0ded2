/*
 * Defines the AI meal insight protobuf message for the pbandk runtime and its decoding and
 * merging. The data class holds the decoded values, and the companion's descriptor maps each
 * property to its wire field number, its JSON name and whether it tracks presence. Decoding runs
 * from Companion.decodeWith into decodeWithImpl, which collects values by field number in local
 * variables and builds one instance at the end. Merging runs from plus into protoMergeImpl. The
 * descriptor, the decoder's field numbers and the constructor's nullability must agree, because
 * each one describes the same seven fields.
 */
package com.solveren.contracts.android.backend.contextual_ai_insights.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Non-null strings are fields without presence that default to the empty string. Nullable strings
 * are fields with presence, where null means the field was absent on the wire.
 */
@Export
data class AiMealInsightProto(
    val id: String = "",
    val insightTitle: String = "",
    val actions: List<InsightCallToActionProto> = emptyList(),
    val profileImageUrl: String? = null,
    val insightSubtitle: String? = null,
    val insight: String? = null,
    val ctaHeader: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * When other is not an AiMealInsightProto, including null, this instance is returned
     * unchanged.
     */
    override operator fun plus(other: Message?): AiMealInsightProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<AiMealInsightProto> get() = Companion.descriptor
    companion object : Message.Companion<AiMealInsightProto> {
        /**
         * Built lazily on first use, with every field at its constructor default.
         */
        val defaultInstance by lazy { AiMealInsightProto() }
        /**
         * Fields are listed in wire order (1 to 7), unlike the constructor. The number and
         * hasPresence values here must match the branches in decodeWithImpl.
         */
        override val descriptor: MessageDescriptor<AiMealInsightProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.contextual_ai_insights.model.AiMealInsightProto",
            messageClass = AiMealInsightProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "id",
                    value = AiMealInsightProto::id
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "profile_image_url",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "profileImageUrl",
                    value = AiMealInsightProto::profileImageUrl
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "insight_title",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "insightTitle",
                    value = AiMealInsightProto::insightTitle
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "insight_subtitle",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "insightSubtitle",
                    value = AiMealInsightProto::insightSubtitle
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "insight",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "insight",
                    value = AiMealInsightProto::insight
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "actions",
                    number = 6,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = InsightCallToActionProto
                        ),
                        packed = false
                    ),
                    jsonName = "actions",
                    value = AiMealInsightProto::actions
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "cta_header",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "ctaHeader",
                    value = AiMealInsightProto::ctaHeader
                )
            )
        )
        override fun decodeWith(u: MessageDecoder): AiMealInsightProto = decodeWithImpl(u)
    }
}

internal fun AiMealInsightProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AiMealInsightProto {
    var id: String = ""
    var insightTitle: String = ""
    // Stays null until the first field 6 entry arrives and is passed to fixed in that state when
    // none arrive.
    var actions: pbandk.ListWithSize.Builder<InsightCallToActionProto>? = null
    var profileImageUrl: String? = null
    var insightSubtitle: String? = null
    var insight: String? = null
    var ctaHeader: String? = null

    // readMessage invokes the lambda for each recognised field and returns the unrecognised ones
    // as the map stored in unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A scalar field that appears twice is overwritten, so the last value read wins.
            1 -> id = _fieldValue as String
            3 -> insightTitle = _fieldValue as String
            // Each field 6 occurrence appends a sequence of messages, so entries split across the
            // stream are concatenated in order.
            6 -> actions = (actions ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<InsightCallToActionProto> }
            2 -> profileImageUrl = _fieldValue as String
            4 -> insightSubtitle = _fieldValue as String
            5 -> insight = _fieldValue as String
            7 -> ctaHeader = _fieldValue as String
        }
    }

    return AiMealInsightProto(id = id, insightTitle = insightTitle, actions = pbandk.ListWithSize.Builder.fixed(actions), profileImageUrl = profileImageUrl, insightSubtitle = insightSubtitle, insight = insight, ctaHeader = ctaHeader, unknownFields = unknownFields)
}

/**
 * id and insightTitle come from other unconditionally through copy, even when they are empty.
 * actions are concatenated with this instance's entries first. A nullable field keeps this
 * instance's value only when other's is null: with this.insight "a" and other.insight null, the
 * result is "a". When both maps hold the same key in unknownFields, other's entry wins.
 */
internal fun AiMealInsightProto.protoMergeImpl(plus: pbandk.Message?): AiMealInsightProto = (plus as? AiMealInsightProto)?.let {
    it.copy(
        actions = actions + it.actions,
        profileImageUrl = it.profileImageUrl ?: profileImageUrl,
        insightSubtitle = it.insightSubtitle ?: insightSubtitle,
        insight = it.insight ?: insight,
        ctaHeader = it.ctaHeader ?: ctaHeader,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
