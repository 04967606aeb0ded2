/*
 * Exposes the state that belongs to a child component wrapped by home.
 */
package com.solveren.home

interface HomeChildStateWrapper<ChildState : Any> {
  val state: ChildState
}
