/*
 * Defines an immutable protobuf message for the pbandk runtime that holds one optional string,
 * reason, and keeps any fields the decoder could not match. Decoding enters through the
 * companion's decodeWith, which calls decodeWithImpl to fill reason and collect unknown fields
 * before building the instance. The instance's descriptor property returns the companion's
 * descriptor, so both share one set of field metadata.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TelehealthBuyflowClinicalSurveyStartProto(
    public val reason: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; this override only narrows the return type to this
     * message.
     */
    override operator fun plus(other: Message?): TelehealthBuyflowClinicalSurveyStartProto = protoMergeImpl(
        other)

    override val descriptor: MessageDescriptor<TelehealthBuyflowClinicalSurveyStartProto> get() = Companion.descriptor

    /**
     * Computed on first read and then cached; every property is a val, so the size cannot change
     * afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean = other is TelehealthBuyflowClinicalSurveyStartProto &&
        reason == other.reason &&
        unknownFields == other.unknownFields

    /**
     * A null reason adds 0, so a default instance with an empty map hashes to 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int = 31 * (reason?.hashCode() ?: 0) + unknownFields.hashCode()

    override fun toString(): String = "TelehealthBuyflowClinicalSurveyStartProto(reason=$reason, unknownFields=$unknownFields)"

    public companion object : Message.Companion<TelehealthBuyflowClinicalSurveyStartProto> {
        public val defaultInstance: TelehealthBuyflowClinicalSurveyStartProto by lazy { TelehealthBuyflowClinicalSurveyStartProto() }

        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowClinicalSurveyStartProto = TelehealthBuyflowClinicalSurveyStartProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TelehealthBuyflowClinicalSurveyStartProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.TelehealthBuyflowClinicalSurveyStartProto",
                messageClass = TelehealthBuyflowClinicalSurveyStartProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // hasPresence = true matches the nullable reason property: null means the
                    // field is not set.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reason",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "reason",
                        value = TelehealthBuyflowClinicalSurveyStartProto::reason
                    )
                }
            )
    }
}

internal fun TelehealthBuyflowClinicalSurveyStartProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowClinicalSurveyStartProto {
    var reason: String? = null

    // The lambda receives each decoded field number and value; the map of unknown fields is kept
    // on the built message.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, the last value wins; a non-String value makes the
            // cast throw ClassCastException.
            1 -> reason = _fieldValue as String
        }
    }

    return TelehealthBuyflowClinicalSurveyStartProto(reason = reason, unknownFields = unknownFields)
}
