package com.solveren.contracts.android.media

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Indicates the processing status of a piece of media.
 */
@Export
data class StatusProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): StatusProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<StatusProto> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<StatusProto> {

        val defaultInstance: StatusProto by lazy { StatusProto() }

        override fun decodeWith(u: MessageDecoder): StatusProto = StatusProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<StatusProto> = MessageDescriptor(
            fullName = "noom_contracts.media.StatusProto",
            messageClass = StatusProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }

    /**
     * Defines the various processing statuses that can be relevant to some piece of media.
     */
    sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {

        /**
         * We do not know the status of the processing for this media.
         */
        object UNKNOWN : Value(0, "UNKNOWN")

        /**
         * The media is scheduled to be processed, but processing has not yet started.
         */
        object SCHEDULED : Value(1, "SCHEDULED")

        /**
         * The media is currently being processed.
         */
        object PROCESSING : Value(2, "PROCESSING")

        /**
         * The media has completed processing.
         */
        object COMPLETED : Value(3, "COMPLETED")

        /**
         * Processing of the media failed.
         */
        object FAILED : Value(4, "FAILED")

        /**
         * Holds a number that has no named constant, so it survives decoding and re-encoding; its
         * name stays null.
         */
        class UNRECOGNIZED(value: Int) : Value(value)

        companion object : Message.Enum.Companion<Value> {

            /**
             * A constant missing from this list is never returned by fromValue or fromName.
             */
            val values: List<Value> by lazy { listOf(UNKNOWN, SCHEDULED, PROCESSING, COMPLETED, FAILED) }

            /**
             * Never throws: an unlisted number yields a new UNRECOGNIZED, so fromValue(7) gives
             * UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown name throws rather than falling back, because
             * UNRECOGNIZED is not in values.
             */
            override fun fromName(name: String) = values.find { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }

        /**
         * Equality and hashing use only the number, so separate UNRECOGNIZED(7) instances compare
         * equal.
         */
        override fun equals(other: Any?) = other is Value && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() = "StatusProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
