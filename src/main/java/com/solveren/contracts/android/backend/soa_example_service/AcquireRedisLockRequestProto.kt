/*
 * Defines the lock-acquire request message: a lock name, a lease time in milliseconds, and unknown
 * fields. The companion gives a lazily built default instance and decodes through decodeWithImpl.
 * Its descriptor maps field 1 to lockName and field 2 to leaseTimeMs. The plus operator merges
 * through protoMergeImpl.
 */
package com.solveren.contracts.android.backend.soa_example_service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are proto3 zero values, an empty name and a 0 ms lease.
 */
@Export
public data class AcquireRedisLockRequestProto(
    public val lockName: String = "",
    public val leaseTimeMs: Int = 0,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?): AcquireRedisLockRequestProto = protoMergeImpl(other)

    /**
     * Size is computed once on first access and then cached; every field is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AcquireRedisLockRequestProto> {
        public val defaultInstance: AcquireRedisLockRequestProto by lazy { AcquireRedisLockRequestProto() }

        override fun decodeWith(u: MessageDecoder): AcquireRedisLockRequestProto = decodeWithImpl(u)

        /**
         * Each field takes the property reference this::descriptor rather than its value. This
         * lets fields point back to the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<AcquireRedisLockRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.soa_example_service.AcquireRedisLockRequestProto",
                messageClass = AcquireRedisLockRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lock_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "lockName",
                        value = AcquireRedisLockRequestProto::lockName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "lease_time_ms",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "leaseTimeMs",
                        value = AcquireRedisLockRequestProto::leaseTimeMs
                    )
                )
            )
    }
}
