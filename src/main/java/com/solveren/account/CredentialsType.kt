/*
 * Enumerates four credential kinds: Email, Facebook, Google and a login token.
 */
package com.solveren.account

enum class CredentialsType {
  Email,
  Facebook,
  Google,
  LoginToken
}
