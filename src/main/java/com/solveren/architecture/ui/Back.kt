/*
 * Singleton ActionEvent that carries no data, so every use is the same instance.
 */
package com.solveren.architecture.ui

object Back : ActionEvent
