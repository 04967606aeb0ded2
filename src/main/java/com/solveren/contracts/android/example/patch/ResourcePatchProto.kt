/*
 * Holds a protobuf message for the pbandk runtime that pairs an optional ResourceProto patch with
 * an update mask string. The companion's descriptor lists both fields by wire number, name and
 * JSON name. Decoding and merging are delegated to helper functions, and protoSize is computed
 * once per instance.
 */
package com.solveren.contracts.android.example.patch

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("DEPRECATION")
@Export
public data class ResourcePatchProto(
   val patch: ResourceProto? = null,
   val updateMask: String = "",
   override val unknownFields: Map<Int, UnknownField> = emptyMap()
): Message {
   override operator fun plus(other: Message?): ResourcePatchProto = protoMergeImpl(other)
   override val descriptor: MessageDescriptor<ResourcePatchProto>
      get() = ResourcePatchProto.descriptor

   public companion object : Message.Companion<ResourcePatchProto> {
      /**
       * Built lazily on first access, with a null patch and an empty mask, the same as the
       * no-argument constructor.
       */
      public val defaultInstance: ResourcePatchProto by lazy { ResourcePatchProto() }

      override fun decodeWith(u: MessageDecoder): ResourcePatchProto = decodeWithImpl(u)

      /**
       * Field numbers 1 and 2 identify the fields on the wire, so changing them breaks data that
       * is already encoded.
       */
      override val descriptor: MessageDescriptor<ResourcePatchProto> =
         MessageDescriptor(
            fullName = "noom_contracts.example.patch.ResourcePatchProto", messageClass =
            ResourcePatchProto::class, messageCompanion = this, fields = listOf(
                  FieldDescriptor(
                     messageDescriptor = this::descriptor,
                     name = "patch",
                     number = 1,
                     type = FieldDescriptor.Type.Message(ResourceProto),
                     value = ResourcePatchProto::patch,
                     jsonName = "patch"
                  ),
                  FieldDescriptor(
                     messageDescriptor = this::descriptor,
                     name = "update_mask",
                     number = 2,
                     type = FieldDescriptor.Type.Primitive.String(),
                     value = ResourcePatchProto::updateMask,
                     jsonName = "updateMask"
                  )
               )
         )
   }

   /**
    * Because every property is a val, the inherited size is computed once and then reused.
    */
   override val protoSize: Int by lazy { super.protoSize }
}
