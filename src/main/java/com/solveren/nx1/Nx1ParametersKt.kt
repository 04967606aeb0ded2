/*
 * Boolean checks on Parameters. isNx1Enabled reads only the baseline key, while the other two
 * checks also need their own key to be true.
 */
@file:JvmName("Nx1ParametersKt")

package com.solveren.nx1

import com.solveren.parameters.Parameters

fun Parameters.isNx1DynamicNoomcoinEnabled(): Boolean {
    return this.isNx1Enabled() && get(Nx1Parameters.isDynamicNoomcoinEnabled)
}

fun Parameters.isNx1Enabled(): Boolean {
    return get(Nx1Parameters.isNx1Baseline)
}

fun Parameters.isNx1ForMyLibraryEnabled(): Boolean {
    return isNx1Enabled() && get(Nx1Parameters.serverLibraryArticles)
}
