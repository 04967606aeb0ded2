/*
 * A protobuf response message with two string fields, user_access_code as number 1 and postpone_id
 * as number 2, both empty by default. As with the request message, the companion descriptor drives
 * encoding, decoding, sizing and merging. Each FieldDescriptor's number and property reference
 * must stay paired with its constructor property. Tags that the descriptor does not list are kept
 * in unknownFields when decoding.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GenerateWeek50ReachedResponseProto(
    public val userAccessCode: String = "",
    public val postponeId: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new instance merged by pbandk from the descriptor's field list; this instance
     * stays as it is.
     */
    public override operator fun plus(other: Message?): GenerateWeek50ReachedResponseProto =
        protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<GenerateWeek50ReachedResponseProto>
        get() = Companion.descriptor

    /**
     * Cached after the first computation; the cache stays correct because no property can be
     * reassigned.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GenerateWeek50ReachedResponseProto> {
        /**
         * The JvmName annotation exposes the lazy default to Java callers as getDefaultInstance;
         * it is built once, on first use.
         */
        @get:JvmName("getDefaultInstance")
        public val defaultInstance: GenerateWeek50ReachedResponseProto by lazy { 
            GenerateWeek50ReachedResponseProto() 
        }

        public override fun decodeWith(u: MessageDecoder): GenerateWeek50ReachedResponseProto =
            decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<GenerateWeek50ReachedResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.coaching.GenerateWeek50ReachedResponseProto",
                messageCompanion = this,
                messageClass = GenerateWeek50ReachedResponseProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = GenerateWeek50ReachedResponseProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "postpone_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "postponeId",
                        value = GenerateWeek50ReachedResponseProto::postponeId
                    )
                )
            )
    }
}
