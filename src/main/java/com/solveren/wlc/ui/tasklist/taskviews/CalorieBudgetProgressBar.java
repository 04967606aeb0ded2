package com.solveren.wlc.ui.tasklist.taskviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.solveren.wlc.ui.R;

/**
 * Draws three adjacent segments, green then yellow then red, from left to right. Each segment's
 * width is its progress value divided by max(100, sum of all three), times the view width. A total
 * under 100 leaves the right side empty, and a total over 100 shrinks every segment to fit.
 */
public class CalorieBudgetProgressBar extends FrameLayout {
	
	private static final int GREEN = 0;
	private static final int YELLOW = 1;
	private static final int RED = 2;
	
	private final int ANIMATION_START_DELAY = 50;
	private final int ANIMATION_DURATION = 400;
	
	private TextView caloriesTextView;
	
    private float[] progress = new float[3];
    private float[] points = new float[3];
    
    private final Paint paint;
    
    public CalorieBudgetProgressBar(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	
    	paint = new Paint();
    	paint.setAntiAlias(true);
    	paint.setDither(true);
    	paint.setFilterBitmap(true);
    	paint.setStyle(Paint.Style.FILL);
        
        // FrameLayout skips onDraw by default, so without this the segments are never painted.
        setWillNotDraw(false);        
        // In the layout editor no text view is created, so updateCalorieText would throw there.
        if (!isInEditMode())
        {
        	caloriesTextView = new TextView(context);
            caloriesTextView.setTextAppearance(context, R.style.text);
            
            caloriesTextView.setGravity(Gravity.CENTER);
	
	        // use a software layer on Honeycomb and later
	        if (AndroidVersionUtils.getSdkIntSafely() >= android.os.Build.VERSION_CODES.HONEYCOMB)
	            setLayerType(LAYER_TYPE_SOFTWARE, null);
	
	        addView(caloriesTextView);
        }
    }
    
    /**
     * Updates the text in the calorie budget progress bar.
     */
    public void updateCalorieText(int totalConsumed, int calorieBudget)
    {
    	caloriesTextView.setText(getContext().getString(R.string.short_calorie_budget, totalConsumed, calorieBudget));
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // clip to the view bounds
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        
        // Points are recomputed from the current width on every draw, so a resize needs no extra
        // step.
        computeColorPoints();
        
        Path path = new Path();
        path.addRect(rect, Path.Direction.CW);
        
        try {
        	canvas.clipPath(path);
        } catch (Exception e) {
        	//if clipping is not supported on this platform just ignore it. 
        }
        
        // Each segment starts where the previous one ends, so the cumulative points must stay in
        // GREEN, YELLOW, RED order.
        paintBar(0, points[GREEN], R.color.calorific_green, canvas);
        paintBar(points[GREEN], points[YELLOW], R.color.calorific_yellow, canvas);
        paintBar(points[YELLOW], points[RED], R.color.calorific_red, canvas);
    }
    
    protected void paintBar(float left, float right, int color, Canvas canvas)
    {
        paint.setColor(getResources().getColor(color));
        paint.setXfermode(null);
        canvas.drawRect(left, 0, right, getHeight(), paint);        
    }
    
    protected void computeColorPoints()
    {
        // Example with width 300: progress {30, 20, 10} uses divisor 100 and gives points 90, 150,
        // 180, so the bar is partly filled. Progress {80, 40, 30} sums to 150 and gives points
        // 160, 240, 300, so the bar is exactly full.
        float maxProgressSum = (float) Math.max(100, progressSum());
		int width = getWidth();
		float aux = 0;
		for (int i = 0; i < progress.length; i++) 
		{
			points[i] = aux + (progress[i] / maxProgressSum) * width;
			aux = points[i];
		}
    }
    
    protected float progressSum() 
    {
		float val = 0;
    	for (int i = 0; i < progress.length; i++) 
    	{
			val += progress[i];
		}
		return val;
    }
    
	/**
	 * Sets the progress percentages on each color.
	 * 
	 * @param progress an array of floats with the percentages for each color.
	 */
	public void setProgress(float[] progress) 
	{
		// Copies only the first three entries. A shorter array throws
		// ArrayIndexOutOfBoundsException. No redraw is requested.
		for (int i = 0; i < 3; i++) 
		{
			this.progress[i] = progress[i];
		}
	}

	/**
	 * Return the current progress of each color as an arrray.
	 * 
	 * @return an array of floats with the percentages for each color.
	 */
	public float[] getProgress() {
		// Returns the internal array itself, so writes to it change the next draw.
		return progress;
	}
	
	/**
	 * Sets the progress percentage on one color.
	 * 
	 * @param colorIndex an int with the index of the color. Use {@link #GREEN}, {@link #YELLOW}, {@link #RED}.
	 * @param progress a float with the percentage for the color.
	 */
	public void setProgressOnColor(int colorIndex, float progress) 
	{
		// colorIndex must be 0 to 2. No redraw is requested.
		this.progress[colorIndex] = progress;
	}
	
	//Property setters and getters for the property manipulated by the animator.
	public float getGreenPercent()
	{
		return this.progress[GREEN];
	}
	public void setGreenPercent(float percent)
	{
		this.progress[GREEN] = percent;
	}
	public float getYellowPercent()
	{
		return this.progress[YELLOW];
	}
	public void setYellowPercent(float percent)
	{
		this.progress[YELLOW] = percent;
	}
	public float getRedPercent()
	{
		return this.progress[RED];
	}
	/**
	 * Only this setter invalidates. animateTo animates red along with the others, so every frame
	 * redraws, but direct calls to the green or yellow setters need their own invalidate.
	 */
	public void setRedPercent(float percent)
	{
		this.progress[RED] = percent;
		//update the positions of each of the color transitions based on the new percentage
		invalidate();
	}
	
	public void animateTo(float greenPercent, float yellowPercent, float redPercent) {
		// Each holder has only an end value, so the animation starts from the current getter
		// values. The property names must match the get/set method names, because the animator
		// finds them by reflection.
		ObjectAnimator gAnim = ObjectAnimator.ofPropertyValuesHolder(CalorieBudgetProgressBar.this,
				PropertyValuesHolder.ofFloat("greenPercent", greenPercent), 
				PropertyValuesHolder.ofFloat("yellowPercent", yellowPercent), 
				PropertyValuesHolder.ofFloat("redPercent", redPercent));
		
		gAnim.setStartDelay(ANIMATION_START_DELAY);
		gAnim.setDuration(ANIMATION_DURATION);
		gAnim.setInterpolator(new LinearInterpolator());
		
		gAnim.start();
	}
}
