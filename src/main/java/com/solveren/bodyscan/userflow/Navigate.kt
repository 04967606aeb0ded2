/*
 * Navigation command; its only variant asks the flow to move to step nextIndex.
 */
package com.solveren.bodyscan.userflow

sealed interface Navigate {
    data class ProceedTo(val nextIndex: Int) : Navigate
}
