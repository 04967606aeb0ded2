/*
 * Declares a pbandk protobuf message with no fields of its own, which groups two enums: face-scan
 * initialization states and face-scan error states. The message carries only unknownFields.
 * Merging and decoding are passed on to protoMergeImpl and decodeWithImpl, and the companion
 * supplies the descriptor. Each enum maps integer values to singleton objects. An unknown integer
 * becomes an UNRECOGNIZED instance instead of failing.
 */
package com.solveren.contracts.android.external_measurements.face_scan

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class FaceScanEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FaceScanEnumProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FaceScanEnumProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FaceScanEnumProto> {
        /**
         * Built lazily once and shared by every caller that asks for the default.
         */
        public val defaultInstance: FaceScanEnumProto by lazy { FaceScanEnumProto() }

        override fun decodeWith(u: MessageDecoder): FaceScanEnumProto = FaceScanEnumProto.decodeWithImpl(u)

        /**
         * The fields list is empty, so no field is described for this message.
         */
        override val descriptor: MessageDescriptor<FaceScanEnumProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.face_scan.FaceScanEnumProto",
                    messageClass = FaceScanEnumProto::class,
                    messageCompanion = this,
                    fields = listOf(
                    )
                )
    }

    public sealed class FaceScanInitializationState(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the integer value, so an UNRECOGNIZED(1) would equal OK.
         */
        public override fun equals(other: Any?): Boolean = other is FaceScanInitializationState && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        /**
         * An unknown value has a null name, so 7 prints as
         * FaceScanEnumProto.FaceScanInitializationState.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String = "FaceScanEnumProto.FaceScanInitializationState.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object INITIALIZATION_UNKNOWN : FaceScanInitializationState(0, "INITIALIZATION_UNKNOWN")

        public object OK : FaceScanInitializationState(1, "OK")

        public object ERROR : FaceScanInitializationState(2, "ERROR")

        public object INITIALIZATION_DISABLED : FaceScanInitializationState(3, "INITIALIZATION_DISABLED")

        public object INITIALIZATION_FATAL_ERROR : FaceScanInitializationState(4, "INITIALIZATION_FATAL_ERROR")

        public object INITIALIZATION_NON_FATAL_ERROR : FaceScanInitializationState(5, "INITIALIZATION_NON_FATAL_ERROR")

        /**
         * Keeps a value that has no listed constant instead of rejecting it.
         */
        public class UNRECOGNIZED(value: Int) : FaceScanInitializationState(value)

        public companion object : Message.Enum.Companion<FaceScanInitializationState> {
            /**
             * UNRECOGNIZED is not in this list, so neither lookup below can return it by name.
             */
            public val values: List<FaceScanInitializationState> by lazy { listOf(INITIALIZATION_UNKNOWN, OK, ERROR, INITIALIZATION_DISABLED, INITIALIZATION_FATAL_ERROR, INITIALIZATION_NON_FATAL_ERROR) }
            /**
             * Scans the six known constants: 1 gives OK, and 9 gives a new UNRECOGNIZED(9).
             */
            public override fun fromValue(value: Int): FaceScanInitializationState = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * The match is exact and case-sensitive, so "ok" or "UNRECOGNIZED" throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): FaceScanInitializationState = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No FaceScanInitializationState with name: $name")
        }
    }

    public sealed class FaceScanErrorState(override val value: Int, override val name: String? = null) : Message.Enum {
        public override fun equals(other: Any?): Boolean = other is FaceScanErrorState && other.value == value
        public override fun hashCode(): Int = value.hashCode()
        public override fun toString(): String = "FaceScanEnumProto.FaceScanErrorState.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object PROCESSING_UNKNOWN : FaceScanErrorState(0, "PROCESSING_UNKNOWN")

        public object PROCESSING_DISABLED : FaceScanErrorState(1, "PROCESSING_DISABLED")

        public object PROVIDER_DOWN : FaceScanErrorState(2, "PROVIDER_DOWN")

        public object PROCESSING_ERROR : FaceScanErrorState(3, "PROCESSING_ERROR")

        public object FATAL_ERROR : FaceScanErrorState(4, "FATAL_ERROR")

        public object NON_FATAL_ERROR : FaceScanErrorState(5, "NON_FATAL_ERROR")

        public class UNRECOGNIZED(value: Int) : FaceScanErrorState(value)

        public companion object : Message.Enum.Companion<FaceScanErrorState> {
            public val values: List<FaceScanErrorState> by lazy { listOf(PROCESSING_UNKNOWN, PROCESSING_DISABLED, PROVIDER_DOWN, PROCESSING_ERROR, FATAL_ERROR, NON_FATAL_ERROR) }
            /**
             * Unmatched values such as 6 come back as UNRECOGNIZED(6), so unknown error codes
             * still decode.
             */
            public override fun fromValue(value: Int): FaceScanErrorState = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Throws for any name outside the six listed constants, and names are compared
             * exactly.
             */
            public override fun fromName(name: String): FaceScanErrorState = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No FaceScanErrorState with name: $name")
        }
    }
}
