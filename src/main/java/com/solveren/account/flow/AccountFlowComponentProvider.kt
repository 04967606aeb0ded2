/*
 * Exposes an AccountFlowComponent to code that holds a provider reference.
 */
package com.solveren.account.flow

interface AccountFlowComponentProvider {
    val accountFlowComponent: AccountFlowComponent
}
