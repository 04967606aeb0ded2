/*
 * Holds the app and platform fields that form the User-Agent string.
 */
package com.solveren.network.http

interface UserAgent {
  val appName: String
  val appVersion: String
  val appId: String
  val os: String
  val osVersion: String
  val buildNumber: Int
}
