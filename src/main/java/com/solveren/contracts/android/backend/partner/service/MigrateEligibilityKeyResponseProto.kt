/*
 * Defines an immutable protobuf response for an eligibility key migration, built on pbandk: a
 * success flag plus a list of nested Error messages, each pairing a text message with the integer
 * row ids it concerns. Merging and decoding for both classes go through protoMergeImpl and
 * decodeWithImpl. Each companion's MessageDescriptor lists the fields by name, wire number, type
 * and JSON name, so the runtime can encode, decode and size instances. Parsing starts at the
 * companion's decodeWith.
 */
package com.solveren.contracts.android.backend.partner.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MigrateEligibilityKeyResponseProto(
  val success: Boolean = false,
  val errors: List<Error> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Merges another message into this one and returns a MigrateEligibilityKeyResponseProto, leaving
   * this instance unchanged since all its fields are val.
   */
  override operator fun plus(other: Message?): MigrateEligibilityKeyResponseProto = protoMergeImpl(other)

  override val descriptor: MessageDescriptor<MigrateEligibilityKeyResponseProto>
    get() = Companion.descriptor

  /**
   * Computed once, on first access, from the descriptor's fields; caching the size works only
   * because no field can change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * One failure entry: a message plus the eligibility row ids it applies to, with both defaulting
   * to empty.
   */
  public data class Error(
    val message: String = "",
    val eligibilityRowIds: List<Int> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Error = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Error>
      get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Error> {
      /**
       * Shared all-default Error, created lazily on first use.
       */
      public val defaultInstance: Error by lazy { Error() }

      override fun decodeWith(u: MessageDecoder): Error = decodeWithImpl(u)

      override val descriptor: MessageDescriptor<Error> =
          MessageDescriptor(
              fullName = "noom_contracts.backend.partner.service.MigrateEligibilityKeyResponseProto.Error",
              messageClass = Error::class,
              messageCompanion = this,
              fields = buildList(2) {
                // Field numbers are the wire identity, so renumbering breaks reading of data that
                // is already encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "message",
                        value = Error::message
                    )
                )
                // Packed, so the ids are written as one length-delimited run of varints rather
                // than as one tag per id.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "eligibility_row_ids",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<Int>(
                            valueType = FieldDescriptor.Type.Primitive.Int32(),
                            packed = true
                        ),
                        jsonName = "eligibilityRowIds",
                        value = Error::eligibilityRowIds
                    )
                )
              }
          )
    }
  }

  public companion object : Message.Companion<MigrateEligibilityKeyResponseProto> {
    public val defaultInstance: MigrateEligibilityKeyResponseProto by lazy { MigrateEligibilityKeyResponseProto() }

    override fun decodeWith(u: MessageDecoder): MigrateEligibilityKeyResponseProto =
        decodeWithImpl(u)

    /**
     * Fields refer back through this@Companion::descriptor, a property reference, because the
     * descriptor is still being built when they are created.
     */
    override val descriptor: MessageDescriptor<MigrateEligibilityKeyResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.partner.service.MigrateEligibilityKeyResponseProto",
            messageClass = MigrateEligibilityKeyResponseProto::class,
            messageCompanion = this,
            fields = buildList(2) {
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "success",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.Bool(),
                      jsonName = "success",
                      value = MigrateEligibilityKeyResponseProto::success
                  )
              )
              // Each repeated entry is decoded through Error.Companion and its own descriptor.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "errors",
                      number = 2,
                      type = FieldDescriptor.Type.Repeated<Error>(
                          valueType = FieldDescriptor.Type.Message(messageCompanion = Error.Companion)
                      ),
                      jsonName = "errors",
                      value = MigrateEligibilityKeyResponseProto::errors
                  )
              )
            }
        )
  }
}
