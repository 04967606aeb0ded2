/*
 * Reference that reads the nullable contractName of a NotnullFieldAdded, with its JVM getter
 * signature spelled out for reflection.
 */
package com.solveren.contracts.android.lib

import kotlin.jvm.internal.PropertyReference1Impl

internal object NotnullFieldAddedContractName : PropertyReference1Impl(BreakingChangesProto.NotnullFieldAdded::class.java, "contractName", "getContractName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): kotlin.String? = (receiver as BreakingChangesProto.NotnullFieldAdded).contractName
}
