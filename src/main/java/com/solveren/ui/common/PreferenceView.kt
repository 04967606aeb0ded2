/*
 * Builds one settings row from an inflated layout: a label, a value shown either as read-only text
 * or as an editable SuffixEditText, and an optional edit icon, arrow, toggle switch and bottom
 * separator. Each property setter stores its field and then updates the matching child view, so
 * layout attributes read in init and later code calls both go through the same setters. onClick
 * and onToggle call their listener only while the private enabled flag is set, and onValueChanged
 * reports the edited text when the field loses focus.
 */
package com.solveren.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import com.solveren.util.hideSoftKeyboard
import com.solveren.util.showSoftKeyboard
import com.lorbebex.common.android.ui.fonts.CustomFontView
import com.lorbebex.noom.R

class PreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * When true, hides the read-only text, shows the edit field and makes a tap anywhere on the
     * row focus that field; a later onClick call replaces this row click listener.
     */
    var isEditable: Boolean = false
        set(value) {
            field = value

            if (value) {
                findViewById<CustomFontView>(R.id.tv_value).visibility = View.GONE
                findViewById<SuffixEditText>(R.id.et_value).visibility = View.VISIBLE
                setOnClickListener { findViewById<SuffixEditText>(R.id.et_value).requestFocus() }
            }
            else {
                findViewById<CustomFontView>(R.id.tv_value).visibility = View.VISIBLE
                findViewById<SuffixEditText>(R.id.et_value).visibility = View.GONE
            }

        }

    var showEditIcon: Boolean = false
        set(value) {
            field = value

            findViewById<ImageView>(R.id.iv_edit).visibility = when(value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

    var showToggleButton: Boolean = false
        set(value) {
            field = value
            findViewById<Switch>(R.id.s_toggle).visibility = when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

    /**
     * A blank label, including one that is only whitespace, is hidden with GONE so it takes no
     * space in the row.
     */
    var label: String = ""
        set(value) {
            field = value
            findViewById<CustomFontView>(R.id.tv_label).text = value
            findViewById<CustomFontView>(R.id.tv_label).visibility = when (value.isNotBlank()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

    /**
     * Writes the same text to both the read-only view and the edit field, so switching isEditable
     * always shows the current value; setText does not change focus, so onValueChanged is not
     * called from here.
     */
    var value: String = ""
        set(value) {
            field = value
            findViewById<CustomFontView>(R.id.tv_value).text = value
            findViewById<SuffixEditText>(R.id.et_value).setText(value)
        }

    /**
     * Returns the flag that setEnabled stores, which is also the flag onClick and onToggle check.
     */
    override fun isEnabled(): Boolean = enabled

    var showArrow: Boolean  = true
        set(value) {
            field = value
            findViewById<ImageView>(R.id.iv_arrow).visibility = when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        }

    var showBottomSeparator: Boolean = true
        set(value) {
            field = value
            findViewById<View>(R.id.v_bottom_separator).visibility = when(value) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        }

    private var enabled: Boolean = true

    init {
        // Inflation must come first, because every setter called below looks up child views with
        // findViewById and would fail before the layout is attached.
        ViewGroup.inflate(context, R.layout.preference_view_layout, this)
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.PreferenceView, defStyle, 0)
        showToggleButton = attributes.getBoolean(5, false)
        // When the attribute is absent the arrow is hidden, even though the property's own
        // initializer is true.
        showArrow = attributes.getBoolean(2, false)
        showEditIcon = attributes.getBoolean(4, false)
        showBottomSeparator = attributes.getBoolean(3, true)
        isEditable = attributes.getBoolean(0, false)
        label = attributes.getString(1) ?: ""
        value = attributes.getString(6) ?: ""
        // The TypedArray is released only after all reads, since it cannot be read once recycled.
        attributes.recycle()

        // Pressing enter leaves the field, which commits the edited value
        findViewById<SuffixEditText>(R.id.et_value).setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                // Clearing focus triggers the focus listener installed by onValueChanged, which
                // delivers the text and hides the keyboard; returning true consumes the Enter
                // key-down so no newline is inserted.
                view.clearFocus()
                true
            }
            else false
        }
    }

    /**
     * Disabling greys the label and value, swaps the arrow to its plain drawable and disables the
     * switch; the stored flag also stops row taps and switch changes from reaching their
     * listeners.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled

        findViewById<Switch>(R.id.s_toggle).isEnabled = enabled
        if (enabled) {
            findViewById<CustomFontView>(R.id.tv_value).setTextColorId(R.color.grey_dark)
            findViewById<CustomFontView>(R.id.tv_label).setTextColorId(R.color.primary_color)
            findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_right_primary_color)
        }
        else {
            findViewById<CustomFontView>(R.id.tv_value).setTextColorId(R.color.grey_light)
            findViewById<CustomFontView>(R.id.tv_label).setTextColorId(R.color.grey_light)
            findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_right)
        }
    }

    fun onClick(listener: (View) -> Unit) {
        this.setOnClickListener {
            if (enabled) {
                listener(it)
                // After the listener runs, the row takes focus and the edit field drops it, so an
                // edit in progress is committed through onValueChanged.
                it.requestFocus()
                findViewById<SuffixEditText>(R.id.et_value).clearFocus()
            }

        }
    }

    fun onToggle(listener: (checked: Boolean) -> Unit) {
        findViewById<Switch>(R.id.s_toggle).setOnCheckedChangeListener { _, checked ->
            if (enabled) {
                listener(checked)
            }
        }
    }

    fun onValueChanged(listener: (value: String) -> Unit) {
        findViewById<SuffixEditText>(R.id.et_value).onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // Reads the field text at the moment focus leaves, so the listener sees the final
                // edit; gaining focus opens the keyboard instead.
                listener(findViewById<SuffixEditText>(R.id.et_value).text.toString())
                view.hideSoftKeyboard()
            }
            else view.showSoftKeyboard()
        }
    }

    fun setSwitch(isOn: Boolean) {
        // Setting isChecked fires the onToggle listener only when the state actually changes, and
        // only while the row is enabled.
        findViewById<Switch>(R.id.s_toggle).isChecked = isOn
    }
}
