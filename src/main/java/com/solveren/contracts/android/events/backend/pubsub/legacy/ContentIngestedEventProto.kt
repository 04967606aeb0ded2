/*
 * Defines an immutable pbandk protobuf message that carries an access code and an optional date
 * range made of two CivilDateProto values, and keeps any wire fields it does not recognise in
 * unknownFields. The companion's descriptor is a field table giving each field's wire name, tag
 * number, type and property getter. Generic pbandk code uses that table to encode, decode, size
 * and map the message to JSON, so each constructor property needs a matching descriptor entry.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export

@Export
public data class ContentIngestedEventProto(
    val minDate: CivilDateProto? = null,
    val maxDate: CivilDateProto? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new merged instance and leaves this one unchanged, because the data class has only
     * vals.
     */
    override operator fun plus(other: pbandk.Message?): ContentIngestedEventProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once and cached, which is valid only because no property can change
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ContentIngestedEventProto> {
        /**
         * All fields are null and unknownFields is empty; the instance is built on first access
         * and then shared.
         */
        public val defaultInstance: ContentIngestedEventProto by lazy { ContentIngestedEventProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): ContentIngestedEventProto = decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ContentIngestedEventProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.pubsub.legacy.ContentIngestedEventProto",
            messageClass = ContentIngestedEventProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = ContentIngestedEventProto::accessCode,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(1024 to pbandk.UnknownField(1024, listOf(pbandk.UnknownField.Value(2, byteArrayOf()))))
                        )
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "min_date",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "minDate",
                        value = ContentIngestedEventProto::minDate
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "max_date",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                        jsonName = "maxDate",
                        value = ContentIngestedEventProto::maxDate
                    )
                )
            }
        )
    }
}
