/*
 * Defines an immutable request message with one string field, access_code at number 1, and
 * registers it with pbandk through its companion descriptor. Every instance shares that
 * descriptor, and decoding, merging and size calculation all read the field list from it.
 */
package com.solveren.contracts.android.backend.medication_companion.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetMedicationAndTaperingStateListRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): GetMedicationAndTaperingStateListRequestProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetMedicationAndTaperingStateListRequestProto> get() = Companion.descriptor

    public companion object : Message.Companion<GetMedicationAndTaperingStateListRequestProto> {
        override val descriptor: MessageDescriptor<GetMedicationAndTaperingStateListRequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.backend.medication_companion.service.GetMedicationAndTaperingStateListRequestProto",
                messageClass = GetMedicationAndTaperingStateListRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // This runs inside the descriptor's own initializer, so the parent is passed
                    // as a property reference rather than read directly.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = GetMedicationAndTaperingStateListRequestProto::accessCode,
                            options = FieldOptions(
                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(0x2)))))
                            )
                        )
                    )
                }
            )

        /**
         * Fills accessCode from field 1 as the descriptor lists it, and when that field is absent
         * the constructor default stays.
         */
        override fun decodeWith(u: MessageDecoder): GetMedicationAndTaperingStateListRequestProto =
            decodeWithImpl(u)

        /**
         * Created once on first use and then shared, with every property left at its constructor
         * default.
         */
        public val defaultInstance: GetMedicationAndTaperingStateListRequestProto by lazy { GetMedicationAndTaperingStateListRequestProto() }
    }
}
