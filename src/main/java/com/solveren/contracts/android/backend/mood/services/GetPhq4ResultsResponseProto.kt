/*
 * Models a protobuf response as an immutable pbandk message whose only declared field is a list of
 * Phq4ResultProto entries. The descriptor marks that field as repeated messages, so each element
 * is decoded through the Phq4ResultProto companion. decodeWith and plus hand decoding and merging
 * to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.mood.services

import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import pbandk.Export

@Export
data class GetPhq4ResultsResponseProto(
    val phq4Results: List<Phq4ResultProto> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val protoSize by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<GetPhq4ResultsResponseProto> {
        val defaultInstance by lazy { GetPhq4ResultsResponseProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetPhq4ResultsResponseProto = decodeWithImpl(u)

        /**
         * phq4_results uses tag 2, not 1, and the number must match the schema. Any other tag read
         * from the wire, including 1, is kept in unknownFields, keyed by its number.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPhq4ResultsResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.mood.services.GetPhq4ResultsResponseProto",
                messageClass = GetPhq4ResultsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                      messageDescriptor = this::descriptor,
                      name = "phq4_results",
                      number = 2,
                      type = pbandk.FieldDescriptor.Type.Repeated(
                          valueType = pbandk.FieldDescriptor.Type.Message(
                              messageCompanion = Phq4ResultProto
                          )
                      ),
                      jsonName = "phq4Results",
                      value = GetPhq4ResultsResponseProto::phq4Results
                    )
                )
            )
    }
}
