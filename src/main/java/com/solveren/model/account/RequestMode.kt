/*
 * Two-value enum selecting between account creation and login requests.
 */
package com.solveren.model.account

enum class RequestMode {
    CREATE_ACCOUNT,
    LOGIN
}
