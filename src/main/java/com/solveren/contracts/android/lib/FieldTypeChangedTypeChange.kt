/*
 * Reference that reads the nullable typeChange of a FieldTypeChanged. The dollar sign in the
 * signature names TypeChangeProto as a class nested in FieldDiffProto.
 */
package com.solveren.contracts.android.lib

import kotlin.jvm.internal.PropertyReference1Impl

internal object FieldTypeChangedTypeChange : PropertyReference1Impl(BreakingChangesProto.FieldTypeChanged::class.java, "typeChange", "getTypeChange()Lcom/solveren/contracts/android/lib/FieldDiffProto\$TypeChangeProto;", 0) {
    override fun get(receiver: Any?): com.solveren.contracts.android.lib.FieldDiffProto.TypeChangeProto? = (receiver as BreakingChangesProto.FieldTypeChanged).typeChange
}
