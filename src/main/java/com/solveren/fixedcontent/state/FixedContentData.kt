/*
 * Top-level fixed content state, holding every section as a list of FixedContentSectionData.
 */
package com.solveren.fixedcontent.state

data class FixedContentData(
    val sections: List<FixedContentSectionData>
)
