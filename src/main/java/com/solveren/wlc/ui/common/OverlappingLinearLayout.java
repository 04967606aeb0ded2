package com.solveren.wlc.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A LinearLayout whose children overlap each other if there is not enough room on the layout
 */
public class OverlappingLinearLayout extends LinearLayout
{
    private float minOverlapPercent = 0.3f;
    private float maxOverlapPercent = 0.7f;
    private final Set<View> hiddenChildren = new HashSet<View>();

    public OverlappingLinearLayout(Context context)
    {
        super(context);
    }

    public OverlappingLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // Call super first so the layout values are set
        super.onLayout(changed, l, t, r, b);

        // Runs only when bounds change, so child changes at the same size are not re-spread.
        if (changed)
        {
            // We get the total size by summing up all the children's sizes along the orientation
            // instead of the measured size, since we might have already applied margins on to fix
            // overlaps
            float totalChildrenWidth = 0;
            for (int i = 0; i < getChildCount(); i++)
            {
                View child = getChildAt(i);
                totalChildrenWidth += sizeAlongOrientation(child);
            }

            // The perfect overlap would exactly fill the length of our Layout along its orientation
            float overlapPercent = 1 - (sizeAlongOrientation(this) / totalChildrenWidth);

            // Bound the overlap
            overlapPercent = Math.min(overlapPercent, maxOverlapPercent);
            // The clamp keeps the value in [0.3, 0.7], even when the children already fit.
            overlapPercent = Math.max(overlapPercent, minOverlapPercent);

            int widthSoFar = 0;

            // Apply each overlap as a margin
            for (int i = 0; i < getChildCount(); i++)
            {
                View child = getChildAt(i);
                LayoutParams params = (LayoutParams)child.getLayoutParams();

                int overlapAmount = (int)(sizeAlongOrientation(child) * overlapPercent);

                if (i == 0)
                {
                    // The first child keeps its full width. Only later children slide under their
                    // predecessor.
                    overlapAmount = 0;
                }

                // Continuing the example, the running widths are 100, 160, 220, 280, 340. The
                // fifth child reaches the width limit and is hidden.
                widthSoFar+=(sizeAlongOrientation(child) - overlapAmount);
                if (widthSoFar >= sizeAlongOrientation(this))
                {
                    // Children hidden here are shown again once there is room for them.
                    child.setVisibility(GONE);
                    hiddenChildren.add(child);
                }
                else
                {
                    if (hiddenChildren.remove(child))
                    {
                        child.setVisibility(VISIBLE);
                    }
                    if (getOrientation() == LinearLayout.VERTICAL)
                    {
                        params.topMargin = -overlapAmount;
                    }
                    else
                    {
                        params.leftMargin = -overlapAmount;
                    }
                    // Setting params requests another layout pass with the negative margin in
                    // effect.
                    child.setLayoutParams(params);
                }
            }
        }
    }

    private int sizeAlongOrientation(View view)
    {
        return getOrientation() == LinearLayout.VERTICAL ? view.getHeight() : view.getWidth();
    }
}
