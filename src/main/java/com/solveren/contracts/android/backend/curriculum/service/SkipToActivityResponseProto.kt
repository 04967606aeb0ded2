/*
 * Defines a protobuf response message for the pbandk runtime that declares no fields, so any data
 * read into it can only end up in unknownFields. The companion object supplies the descriptor, the
 * decode entry point and a shared default instance, and the instance descriptor property returns
 * that same companion descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.service

@pbandk.Export
data class SkipToActivityResponseProto(
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.SkipToActivityResponseProto>
        get() = Companion.descriptor

    // Computed once per instance and cached.
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.curriculum.service.SkipToActivityResponseProto> {
        /**
         * Created lazily on first access; it equals any instance built without arguments, because
         * data class equality compares only unknownFields.
         */
        val defaultInstance: com.solveren.contracts.android.backend.curriculum.service.SkipToActivityResponseProto by lazy { com.solveren.contracts.android.backend.curriculum.service.SkipToActivityResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.SkipToActivityResponseProto = decodeWithImpl(u)

        /**
         * The empty fields list matches the empty constructor; fullName is the protobuf type name
         * used for lookup, which differs from the Kotlin package.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.SkipToActivityResponseProto> =
            pbandk.MessageDescriptor(
              fullName = "noom_contracts.backend.curriculum.service.SkipToActivityResponseProto",
              messageClass = com.solveren.contracts.android.backend.curriculum.service.SkipToActivityResponseProto::class,
              messageCompanion = this,
              fields = listOf()
            )
    }
}
