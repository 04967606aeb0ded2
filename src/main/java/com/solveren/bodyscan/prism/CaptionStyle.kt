package com.solveren.bodyscan.prism

/** Style of caption to display */
enum class CaptionStyle {
    /** Display captions */
    Captions,

    /** Display captions like a toast */
    Toast,

    /** Do not display captions. */
    None,
}
