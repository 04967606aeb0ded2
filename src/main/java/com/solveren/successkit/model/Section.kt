/*
 * Holds one displayable section with its already-filtered items.
 */
package com.solveren.successkit.model

data class Section(
  val id:String,
  val title:String,
  val subtitle:String?,
  val sectionItems:List<SectionItem>
)
