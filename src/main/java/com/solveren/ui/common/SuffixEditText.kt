/*
 * Draws a fixed suffix string just after the typed text of an EditText, with the suffix and its
 * gap read from styled attributes. The suffix paint copies the text size and hint color once at
 * construction, and onDraw places the suffix on the text baseline after the measured width of the
 * current text.
 */
package com.solveren.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.EditText
import com.lorbebex.noom.R

class SuffixEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    private val suffixTextPaint = TextPaint()
    private var suffix: String = ""
    private var suffixPadding: Float = 0f

    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SuffixEditText,
                0, 0)
        try {
            suffix = typedArray.getString(0) ?: ""
            suffixPadding = typedArray.getDimension(1, 0f)
        }
        finally {
            typedArray.recycle()
        }

        suffixTextPaint.textSize = textSize
        suffixTextPaint.isAntiAlias = true
        suffixTextPaint.textAlign = Paint.Align.LEFT
        suffixTextPaint.color = currentHintTextColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no text nothing is added, so an empty field shows only its hint.
        if (text.isEmpty()) return

        // Example: paddingLeft 16, text measuring 40.7 px truncated to 40, and suffixPadding 4
        // give x = 60; the width is measured with the suffix paint, so it matches the typed text
        // only while both sizes agree.
        val xPos = paddingLeft + suffixTextPaint.measureText(text.toString()).toInt() + suffixPadding
        val yPos = baseline

        canvas.drawText(suffix, xPos, yPos.toFloat(), suffixTextPaint)
    }

}
