/*
 * Exception with no message or cause, told apart only by its class.
 */
package com.solveren.graphql.authentication

class UnauthenticatedException : Exception()
