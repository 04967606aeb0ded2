/*
 * Lists query filter options; only a success filter is defined here.
 */
package com.solveren.bodyscan.data

enum class BodyScanQueryFilter {
    IS_SUCCESSFUL
}
