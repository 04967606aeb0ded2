/*
 * Read-only reflective handle on migrationSource of the nested ActionsBlobProto.Source class; get
 * casts the receiver to Source and returns its MigrationSource value.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoSourceMigrationSourceProperty : PropertyReference1Impl(
    ActionsBlobProto.Source::class.java, "migrationSource", "getMigrationSource()Lcom/solveren/contracts/android/mobile/storage/ActionsBlobProto\$Source\$MigrationSource;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto.Source).migrationSource
}
