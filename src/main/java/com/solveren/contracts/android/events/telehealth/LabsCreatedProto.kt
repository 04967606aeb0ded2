/*
 * Defines an immutable protobuf message, using the pbandk library, that carries an access code, a
 * lab requisition count, a laboratory name and an optional partner id. The companion's descriptor
 * maps each property to its wire field number, proto name and JSON name. decodeWith passes a
 * MessageDecoder to a generated helper that builds the instance. Merging through plus and the
 * cached encoded size both rely on pbandk's Message machinery.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so LabsCreatedProto() is the empty message, and in proto3 a scalar
 * left at its default is not written when encoded.
 */
@Export
data class LabsCreatedProto(
    val accessCode: String = "",
    val labRequisitionCount: Int = 0,
    val laboratory: String = "",
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which is declared elsewhere, and narrows the return type to
     * LabsCreatedProto.
     */
    override operator fun plus(other: Message?): LabsCreatedProto = protoMergeImpl(other)

    /**
     * The size is computed on first read and then reused, which holds only because every property
     * is a val and the instance cannot change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<LabsCreatedProto> {
        override fun decodeWith(u: MessageDecoder): LabsCreatedProto = LabsCreatedProto.decodeWithImpl(u)

        val defaultInstance: LabsCreatedProto by lazy { LabsCreatedProto() }

        /**
         * The descriptor is built when the companion initializes, and each FieldDescriptor refers
         * back to it through a property reference because the value is not yet assigned while this
         * list is being built.
         */
        override val descriptor: MessageDescriptor<LabsCreatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.LabsCreatedProto",
                messageClass = LabsCreatedProto::class,
                messageCompanion = this,
                fields = buildList(4) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = LabsCreatedProto::accessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "lab_requisition_count",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "labRequisitionCount",
                            value = LabsCreatedProto::labRequisitionCount
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "laboratory",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "laboratory",
                            value = LabsCreatedProto::laboratory
                        )
                    )
                    // Passing true marks the field as tracking presence, matching the nullable
                    // Int?, so null means absent while 0 is sent as a real value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "b2b_partner_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(
                                true
                            ),
                            jsonName = "b2bPartnerId",
                            value = LabsCreatedProto::b2bPartnerId
                        )
                    )
                }
            )
    }
}
