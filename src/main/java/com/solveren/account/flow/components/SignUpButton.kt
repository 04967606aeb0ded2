/*
 * Sign-up button data holding only its label text.
 */
package com.solveren.account.flow.components

data class SignUpButton(
    val text: DynamicString,
) : Component
