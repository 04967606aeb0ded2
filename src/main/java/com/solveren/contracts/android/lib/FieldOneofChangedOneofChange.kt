/*
 * Reference that reads the nullable oneofChange of a FieldOneofChanged. The dollar sign in the
 * signature names OneOfChangeProto as a class nested in FieldDiffProto.
 */
package com.solveren.contracts.android.lib

import kotlin.jvm.internal.PropertyReference1Impl

internal object FieldOneofChangedOneofChange : PropertyReference1Impl(BreakingChangesProto.FieldOneofChanged::class.java, "oneofChange", "getOneofChange()Lcom/solveren/contracts/android/lib/FieldDiffProto\$OneOfChangeProto;", 0) {
    override fun get(receiver: Any?): com.solveren.contracts.android.lib.FieldDiffProto.OneOfChangeProto? = (receiver as BreakingChangesProto.FieldOneofChanged).oneofChange
}
