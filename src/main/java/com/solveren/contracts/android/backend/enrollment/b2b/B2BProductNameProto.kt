/*
 * Defines a pbandk protobuf message that holds a product catalog name and an optional choice
 * between a B2B course pack enum and a curriculum enum. The choice is stored as one nullable
 * InternalCoursepack value. The b2bProduct and program getters cast that value to read whichever
 * branch is set. The companion's descriptor lists three fields and reads their values through
 * these getters, while decoding and merging are handed to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class B2BProductNameProto(
    public val productCatalogName: String = "",
    public val internalCoursepack: B2BProductNameProto.InternalCoursepack<*>? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
  /**
   * Merging is delegated to protoMergeImpl, and the result is always this message type, so callers
   * can chain `a + b` without casting.
   */
  public override operator fun plus(other: Message?):
      com.solveren.contracts.android.backend.enrollment.b2b.B2BProductNameProto = protoMergeImpl(other)

  /**
   * Returns null both when no branch is set and when the Program branch is set. Because only one
   * internalCoursepack value exists, at most one of b2bProduct and program is non-null.
   */
  public val b2bProduct: com.solveren.contracts.android.backend.enrollment.b2b.B2BCoursePackProto.Value?
    get() {
      val v = (this.internalCoursepack as? B2BProductNameProto.InternalCoursepack.B2bProduct)?.value
      return v
    }

  /**
   * Mirrors b2bProduct for field 3: it is non-null only when the Program branch holds the value.
   */
  public val program: CurriculumNameProto.CurriculumName?
    get() {
      val v = (this.internalCoursepack as? B2BProductNameProto.InternalCoursepack.Program)?.value
      return v
    }

  public override val descriptor: MessageDescriptor<B2BProductNameProto>
    get() = B2BProductNameProto.descriptor

  // Computed once per instance, messages are immutable
  public override val protoSize: Int by lazy { super.protoSize }

  @Suppress(
      "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress",
      "RedundantVisibilityModifier")
  /**
   * Each subclass wraps one branch. The default argument fromValue(0) gives the enum's zero entry,
   * so `B2bProduct()` still counts as a set branch, unlike a null internalCoursepack.
   */
  public sealed class InternalCoursepack<V>(value: V) : Message.OneOf<V>(value)  {
    public class B2bProduct(b2bProduct: com.solveren.contracts.android.backend.enrollment.b2b.B2BCoursePackProto.Value =
        B2BCoursePackProto.Value.fromValue(0)) : InternalCoursepack<com.solveren.contracts.android.backend.enrollment.b2b.B2BCoursePackProto.Value>(b2bProduct)

    public class Program(program: CurriculumNameProto.CurriculumName = CurriculumNameProto.CurriculumName.fromValue(0)) :
        InternalCoursepack<CurriculumNameProto.CurriculumName>(program)
  }

  public companion object : Message.Companion<B2BProductNameProto> {
    /**
     * All defaults: an empty productCatalogName, no oneof branch, and no unknown fields.
     */
    public val defaultInstance: B2BProductNameProto by lazy { B2BProductNameProto() }

    public override val descriptor: MessageDescriptor<B2BProductNameProto> = MessageDescriptor(
        fullName = "noom_contracts.backend.enrollment.b2b.B2BProductNameProto",
        messageClass = B2BProductNameProto::class,
        messageCompanion = this,
        fields = buildList(3) {
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "product_catalog_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "productCatalogName",
                    value = B2BProductNameProto::productCatalogName
                )
            )
            // With hasPresence = true and oneofMember, presence comes from the getter returning
            // null or not, so a zero-valued enum in a set branch is still distinguishable from an
            // unset one.
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "b2b_product",
                    number = 2,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = B2BCoursePackProto.Value.Companion, hasPresence = true),
                    oneofMember = true,
                    jsonName = "b2bProduct",
                    value = B2BProductNameProto::b2bProduct
                )
            )
            add(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    name = "program",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = CurriculumNameProto.CurriculumName.Companion, hasPresence = true),
                    oneofMember = true,
                    jsonName = "program",
                    value = B2BProductNameProto::program
                )
            )
        }
    )

    /**
     * This is the entry point the library calls for this type, and the actual parsing is delegated
     * to decodeWithImpl.
     */
    public override fun decodeWith(u: MessageDecoder):
        com.solveren.contracts.android.backend.enrollment.b2b.B2BProductNameProto =
        B2BProductNameProto.decodeWithImpl(u)
  }
}
