/*
 * Declares Neo, a singleton object whose body has no members.
 */
package com.solveren.ui.neo

object Neo
