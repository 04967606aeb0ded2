// Stand-in for the simonvt NumberPicker backport (net.simonvt.numberpicker), which no registry serves.
package net.simonvt.numberpicker;

public class NumberPicker extends android.widget.LinearLayout {
    public NumberPicker(android.content.Context context) { super(context); }

    public NumberPicker(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
