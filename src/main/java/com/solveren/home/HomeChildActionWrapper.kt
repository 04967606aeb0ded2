/*
 * Lets a home event wrap an action that belongs to a child component.
 */
package com.solveren.home

interface HomeChildActionWrapper<ChildAction : Any> : Event {
  val action: ChildAction
}
