/*
 * Models a request that carries one int32 migration id, for pbandk. The companion's descriptor
 * ties that field to its proto name, to field number 1 and to the Kotlin property. The library's
 * generic size, merge and decode code walks that list. The instance's descriptor returns the same
 * companion object, so encoding and decoding share one schema.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * The migrationId defaults to 0, the proto3 default for int32, so a decoded message that lacks
 * field 1 reads as 0.
 */
@Export
public data class RecoverMigrationRequestProto(
    public val migrationId: Int = 0,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    public override operator fun plus(other: Message?): RecoverMigrationRequestProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<RecoverMigrationRequestProto> get() = Companion.descriptor

    public companion object : Message.Companion<RecoverMigrationRequestProto> {
        public val defaultInstance: RecoverMigrationRequestProto by lazy { RecoverMigrationRequestProto() }

        /**
         * Field 1 is a single, non-repeated Int32. Its options hold one raw unknown entry numbered
         * 1052, which this code passes through without reading.
         */
        public override val descriptor: MessageDescriptor<RecoverMigrationRequestProto> = MessageDescriptor(
            "noom_contracts.billing.bms.orders.RecoverMigrationRequestProto",
            RecoverMigrationRequestProto::class,
            this,
            listOf(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "migration_id",
                    1,
                    FieldDescriptor.Type.Primitive.Int32(),
                    RecoverMigrationRequestProto::migrationId,
                    false,
                    "migrationId",
                    FieldOptions(
                        unknownFields = mapOf(
                            1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                        )
                    )
                )
            )
        )

        public override fun decodeWith(u: MessageDecoder): RecoverMigrationRequestProto = decodeWithImpl(u)
    }
}
