/*
 * Declares three named tool styles that carry no data.
 */
package com.solveren.userTools

enum class UserToolStyle {
  Default, Surface, Inverted
}
