/*
 * Defines an immutable protobuf message with three optional booleans, wired into pbandk. The
 * companion's descriptor pairs field numbers 1, 2 and 3 with their properties, and decodeWith
 * delegates to decodeWithImpl. That function fills three local vars from the decoder callback and
 * passes them, with the unhandled fields, to the constructor. Each property stays null unless its
 * field was present in the input, so false and absent remain separate states.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowLabsSurveyFinishedProto(
    val consentedToLabs: Boolean? = null,
    val hasLabs: Boolean? = null,
    val uploadedLabs: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): TelehealthBuyflowLabsSurveyFinishedProto =
        protoMergeImpl(other)

    /**
     * Cached on first access; every constructor property is a val, so the size cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TelehealthBuyflowLabsSurveyFinishedProto> {
        /**
         * Lazily built once, with all three booleans null and no unknown fields.
         */
        public val defaultInstance: TelehealthBuyflowLabsSurveyFinishedProto by lazy {
            TelehealthBuyflowLabsSurveyFinishedProto()
        }

        override val descriptor: MessageDescriptor<TelehealthBuyflowLabsSurveyFinishedProto> =
            MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TelehealthBuyflowLabsSurveyFinishedProto",
            messageClass = TelehealthBuyflowLabsSurveyFinishedProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "consented_to_labs",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "consentedToLabs",
                        value = TelehealthBuyflowLabsSurveyFinishedProto::consentedToLabs
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "has_labs",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "hasLabs",
                        value = TelehealthBuyflowLabsSurveyFinishedProto::hasLabs
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "uploaded_labs",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "uploadedLabs",
                        value = TelehealthBuyflowLabsSurveyFinishedProto::uploadedLabs
                    )
                )
            }
        )

        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowLabsSurveyFinishedProto =
            decodeWithImpl(u)
    }
}

internal fun TelehealthBuyflowLabsSurveyFinishedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowLabsSurveyFinishedProto {
    // Each local starts as null so a field missing from the input stays null in the result.
    var consentedToLabs: Boolean? = null
    var hasLabs: Boolean? = null
    var uploadedLabs: Boolean? = null

    // For example, input carrying only field 2 set to true yields hasLabs = true, with
    // consentedToLabs and uploadedLabs left null; field numbers not listed fall through the when
    // and end up in unknownFields.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> consentedToLabs = _fieldValue as Boolean
            2 -> hasLabs = _fieldValue as Boolean
            3 -> uploadedLabs = _fieldValue as Boolean
        }
    }

    // Named arguments tie each decoded local to its own property, so reordering the constructor
    // parameters does not mix them up.
    return TelehealthBuyflowLabsSurveyFinishedProto(consentedToLabs = consentedToLabs, hasLabs = hasLabs, uploadedLabs = uploadedLabs, unknownFields = unknownFields)
}
