/*
 * A stateless singleton ActionEvent, so every use shares one instance.
 */
package com.solveren.ui.architecture.ui

object Back : ActionEvent
