/*
 * Declares the deep links a response can carry; ModuleLibrary is the only one.
 */
package com.solveren.programprogress

sealed interface ResponseDeepLink {

    object ModuleLibrary : ResponseDeepLink
}
