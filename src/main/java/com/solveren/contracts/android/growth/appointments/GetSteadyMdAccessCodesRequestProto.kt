/*
 * Defines an immutable pbandk request message with optional start and end timestamps and a consult
 * type. Its descriptor maps proto field numbers 1 to 3 onto those properties. Decoding goes
 * through the companion's decodeWith, and merging goes through plus. Both delegate to
 * decodeWithImpl and protoMergeImpl extensions. The companion also supplies the descriptor and a
 * lazily built default instance.
 */
package com.solveren.contracts.android.growth.appointments

import com.solveren.contracts.android.healthcare.model.ConsultTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Unset fields take the defaults below, with consultType as the enum entry for wire value 0,
 * matching proto3's zero default.
 */
@Export
data class GetSteadyMdAccessCodesRequestProto(
    val startTime: Timestamp? = null,
    val endTime: Timestamp? = null,
    val consultType: ConsultTypeEnumProto.ConsultType = ConsultTypeEnumProto.ConsultType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetSteadyMdAccessCodesRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetSteadyMdAccessCodesRequestProto> get() = Companion.descriptor
    /**
     * Computed once on first read, which stays correct because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GetSteadyMdAccessCodesRequestProto> {
        /**
         * Built on first access with every field at its default and then reused.
         */
        val defaultInstance: GetSteadyMdAccessCodesRequestProto by lazy { GetSteadyMdAccessCodesRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetSteadyMdAccessCodesRequestProto = decodeWithImpl(u)

        /**
         * The full proto name and field list drive generic encoding, size and JSON naming;
         * buildList(3) reserves room for the three fields.
         */
        override val descriptor: MessageDescriptor<GetSteadyMdAccessCodesRequestProto> = MessageDescriptor(
        "noom_contracts.growth.appointments.GetSteadyMdAccessCodesRequestProto",
        GetSteadyMdAccessCodesRequestProto::class,
        Companion,
        buildList(3) {
        // Each field carries the same option entry under number 1052, kept as a raw unknown field
        // inside FieldOptions.
        add(FieldDescriptor(
          messageDescriptor = Companion::descriptor,
          name = "start_time",
          number = 1,
          type = FieldDescriptor.Type.Message(Timestamp),
          value = GetSteadyMdAccessCodesRequestProto::startTime,
      jsonName = "startTime",
      options = FieldOptions(unknownFields = mapOf(
      1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
      ))))
        add(FieldDescriptor(
          messageDescriptor = Companion::descriptor,
          name = "end_time",
          number = 2,
          type = FieldDescriptor.Type.Message(Timestamp),
          value = GetSteadyMdAccessCodesRequestProto::endTime,
      jsonName = "endTime",
      options = FieldOptions(unknownFields = mapOf(
      1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
      ))))
        // Typed as an enum so wire integers convert through ConsultType's companion, the same path
        // the fromValue(0) default uses.
        add(FieldDescriptor(
          messageDescriptor = Companion::descriptor,
          name = "consult_type",
          number = 3,
          type = FieldDescriptor.Type.Enum(ConsultTypeEnumProto.ConsultType),
          value = GetSteadyMdAccessCodesRequestProto::consultType,
      jsonName = "consultType",
      options = FieldOptions(unknownFields = mapOf(
      1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
      ))))
        })
    }
}
