/*
 * Defines an immutable pbandk protobuf message for an event with two optional strings, a file path
 * and a bucket. The companion's descriptor maps each property to its field number and JSON name.
 * pbandk uses it to encode, to decode through decodeWith, to merge through plus and to compute
 * size.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class OutgoingSFTPFileUploadedEventProto(
  val filePath: String? = null,
  val bucket: String? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Typed to return this class, so merge results need no cast; the merging itself is left to
   * protoMergeImpl.
   */
  override operator fun plus(other: Message?): OutgoingSFTPFileUploadedEventProto = protoMergeImpl(other)
  override val descriptor get() = Companion.descriptor
  /**
   * Computed once per instance on first read; both strings are read-only, so the cached size stays
   * correct.
   */
  override val protoSize by lazy { super.protoSize }
  public companion object : Message.Companion<OutgoingSFTPFileUploadedEventProto> {
    /**
     * Lazily created shared instance with filePath and bucket both null and no unknown fields.
     */
    public val defaultInstance: OutgoingSFTPFileUploadedEventProto by lazy { OutgoingSFTPFileUploadedEventProto() }
    override fun decodeWith(u: MessageDecoder): OutgoingSFTPFileUploadedEventProto = OutgoingSFTPFileUploadedEventProto.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<OutgoingSFTPFileUploadedEventProto> =
        MessageDescriptor(
            fullName = "noom_contracts.backend.platform.pubsub.OutgoingSFTPFileUploadedEventProto",
            messageClass = OutgoingSFTPFileUploadedEventProto::class,
            messageCompanion = this,
            fields = buildList(2) {
              // With hasPresence set, a null filePath is left off the wire while an empty string
              // is still written, so readers can tell unset apart from empty.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "file_path",
                      number = 1,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "filePath",
                      value = OutgoingSFTPFileUploadedEventProto::filePath
                  )
              )
              // Follows the same presence rule as filePath under field number 2, and points back
              // to the one shared descriptor.
              add(
                  FieldDescriptor(
                      messageDescriptor = this@Companion::descriptor,
                      name = "bucket",
                      number = 2,
                      type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                      jsonName = "bucket",
                      value = OutgoingSFTPFileUploadedEventProto::bucket
                  )
              )
            }
        )
  }
}
