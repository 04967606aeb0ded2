/*
 * Defines a protobuf message, through the pbandk runtime, that carries an optional access code and
 * optional minimum and maximum civil dates. The companion's descriptor ties each property to its
 * wire tag, proto name and JSON name. Sizing, merging and decoding all run through that descriptor
 * via pbandk helpers. Any field left unset stays null, and wire tags the descriptor does not list
 * are kept in unknownFields.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class WeighInActionIngestedEventProto(
    val minDate: CivilDateProto? = null,
    val maxDate: CivilDateProto? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Every instance returns the one companion descriptor, so all instances share a single field
     * table.
     */
    override val descriptor: MessageDescriptor<WeighInActionIngestedEventProto> get() = Companion.descriptor
    /**
     * Merging is handed to protoMergeImpl with other exactly as received, which may be null.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is worked out on first access and then reused for this instance, since
     * every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<WeighInActionIngestedEventProto> {
        /**
         * Created lazily on first use, with all three fields null and no unknown fields.
         */
        val defaultInstance by lazy { WeighInActionIngestedEventProto() }
        /**
         * Decoding is handed to decodeWithImpl, which reads fields from the given decoder.
         */
        override fun decodeWith(u: MessageDecoder) = WeighInActionIngestedEventProto.decodeWithImpl(u)

        /**
         * The list follows wire tags, not constructor order, so access_code is tag 1 even though
         * it is declared last. String(true) gives access_code explicit presence, which matches its
         * nullable property.
         */
        override val descriptor: MessageDescriptor<WeighInActionIngestedEventProto> =
            MessageDescriptor(
                "noom_contracts.events.backend.pubsub.legacy.WeighInActionIngestedEventProto",
                WeighInActionIngestedEventProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        WeighInActionIngestedEventProto::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(true),
                        WeighInActionIngestedEventProto::accessCode,
                        jsonName = "accessCode",
                        options = FieldOptions(
                            unknownFields =
                            mapOf(
                                1024 to
                                        UnknownField(
                                            1024,
                                            // wire type 2 (length-delimited) option payload
                                            listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1)))
                                        )
                            )
                        )
                    ),
                    FieldDescriptor(
                        WeighInActionIngestedEventProto::descriptor,
                        "min_date",
                        2,
                        FieldDescriptor.Type.Message(CivilDateProto),
                        WeighInActionIngestedEventProto::minDate,
                        jsonName = "minDate"
                    ),
                    FieldDescriptor(
                        WeighInActionIngestedEventProto::descriptor,
                        "max_date",
                        3,
                        FieldDescriptor.Type.Message(CivilDateProto),
                        WeighInActionIngestedEventProto::maxDate,
                        jsonName = "maxDate"
                    )
                )
            )
    }
}
