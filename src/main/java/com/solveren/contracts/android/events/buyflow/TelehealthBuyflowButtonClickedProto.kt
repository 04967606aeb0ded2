/*
 * Represents a button-click event with three optional text fields as an immutable pbandk protobuf
 * message, and supplies its binary decoding and merging. The companion's descriptor maps wire
 * field numbers 1 to 3 to the properties. decodeWith hands parsing to decodeWithImpl, and plus
 * hands merging to protoMergeImpl. A null property means the field was absent. Field numbers the
 * decoder does not match are carried in unknownFields, so they survive a decode and a merge.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowButtonClickedProto(
    public val buttonName: String? = null,
    public val pageId: String? = null,
    public val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl. A null or differently typed argument gives back this instance
     * unchanged.
     */
    override operator fun plus(other: Message?): TelehealthBuyflowButtonClickedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TelehealthBuyflowButtonClickedProto> get() = Companion.descriptor
    /**
     * Computed once on first read. Caching is sound because every property is a val, so the size
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TelehealthBuyflowButtonClickedProto> {
        /**
         * Every field is absent and unknownFields is empty; built only on first access.
         */
        public val defaultInstance: TelehealthBuyflowButtonClickedProto by lazy { TelehealthBuyflowButtonClickedProto() }

        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowButtonClickedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TelehealthBuyflowButtonClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TelehealthBuyflowButtonClickedProto",
                messageClass = TelehealthBuyflowButtonClickedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // messageDescriptor is passed as a property reference because the companion's
                    // descriptor is still being built at this point. The field numbers here must
                    // stay in step with the when branches in decodeWithImpl.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "button_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "buttonName",
                            value = TelehealthBuyflowButtonClickedProto::buttonName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "pageId",
                            value = TelehealthBuyflowButtonClickedProto::pageId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_name",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "surveyName",
                            value = TelehealthBuyflowButtonClickedProto::surveyName
                        )
                    )
                }
            )
    }
}

internal fun TelehealthBuyflowButtonClickedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowButtonClickedProto {
    var buttonName: String? = null
    var pageId: String? = null
    var surveyName: String? = null

    // readMessage calls the lambda once per matched field occurrence and returns whatever it could
    // not match. A repeated field number overwrites the local, so the last occurrence wins;
    // numbers outside 1 to 3 fall through the when untouched.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The casts depend on the decoder yielding values of the type the descriptor declares,
            // which is String for all three fields.
            1 -> buttonName = _fieldValue as String
            2 -> pageId = _fieldValue as String
            3 -> surveyName = _fieldValue as String
        }
    }

    return TelehealthBuyflowButtonClickedProto(buttonName = buttonName, pageId = pageId, surveyName = surveyName, unknownFields = unknownFields)
}

/**
 * Fields set on plus win, and this instance fills in where plus has null. Example: this has
 * buttonName "a" and pageId "p", plus has buttonName "b" and pageId null, giving buttonName "b"
 * and pageId "p". For a shared number in unknownFields, plus's entry replaces this one's.
 */
internal fun TelehealthBuyflowButtonClickedProto.protoMergeImpl(plus: pbandk.Message?): TelehealthBuyflowButtonClickedProto = (plus as? TelehealthBuyflowButtonClickedProto)?.let {
    it.copy(
        buttonName = it.buttonName ?: buttonName,
        pageId = it.pageId ?: pageId,
        surveyName = it.surveyName ?: surveyName,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
