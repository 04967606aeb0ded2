/*
 * Draws the goal marker: an icon at the goal dot with the goal value below it, and under that a
 * date or a goal-reached text. When the goal is capped, the marker is not drawn; instead a white
 * fade covers the last 300 dp before the end of the shown months. Texts, paints and the fade are
 * fixed in the constructor, which needs a non-null goal dot.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.uiutils.CanvasDrawingUtils;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.noom.R;

public class GraphGoalPointRenderer {

	private static float FADING_EDGE_WIDTH = DensityUtils.dipToPx(300.0f);

	private final Bitmap goalImage;
	private final Paint dotColor;
	private final Paint weightTextPaint;
	private final Paint dateTextPaint;
	private final float textSpacing;
	private final String goalText;
	private String dateOrGreat;
	private final Paint fadePaint;
	private final float fadeRight;
	private final float fadeLeft;
	private final GraphData graphData;

	public GraphGoalPointRenderer(Context ctx, GraphData graphData, Rect bounds) {
		this.graphData = graphData;

		Resources res = ctx.getResources();

		goalImage = ImageUtils.getBitmapFromVectorDrawable(ctx, R.drawable.goal_point);

		dotColor = CanvasDrawingUtils.createPaintWithColor(res, R.color.primary_color);
		Typeface tf = CustomFont.REGULAR.getTypeface(ctx);
		weightTextPaint = new Paint();
		weightTextPaint.setAntiAlias(true);
		weightTextPaint.setColor(res.getColor(R.color.primary_color));
		weightTextPaint.setTypeface(tf);
		weightTextPaint.setTextSize(res.getDimension(R.dimen.font_size_small));
		weightTextPaint.setTextAlign(Paint.Align.CENTER);

		dateTextPaint = new Paint(weightTextPaint);
		dateTextPaint.setTextSize(res.getDimension(R.dimen.font_size_xsmall));
		textSpacing = res.getDimension(R.dimen.spacing_xsmall);

		Dot goalDot = graphData.getGoalDot();
		goalText = goalDot.getMeasurementText();
		dateOrGreat = goalDot.getDate();
		if (graphData.hasReachedGoal()) {
			dateOrGreat = res.getString(R.string.goal_reached_great);
		}

		// Put a fade over any content past the goal.

		fadePaint = new Paint();
		fadeRight = ((graphData.getMonthSpanned() + 1) * bounds.width());
		fadeLeft = fadeRight - FADING_EDGE_WIDTH;
		// The colour stays transparent over the first 40% of the span, then blends to opaque white
		// at fadeRight, e.g. 120 dp clear and 180 dp of blending over 300 dp.
		LinearGradient shader = new LinearGradient(fadeLeft, 0, fadeRight, 0, new int[] { res.getColor(R.color.transparent_white), res.getColor(R.color.white) },
				new float[] { 0.4f, 1.0f }, Shader.TileMode.REPEAT);
		fadePaint.setShader(shader);
	}

	public void draw(Canvas canvas) {
		Dot goalDot = graphData.getGoalDot();

		if (graphData.isGoalIsCutOff()) {
			canvas.drawRect(fadeLeft, 0, fadeRight, canvas.getHeight(), fadePaint);
		} else if (goalDot != null) {
			// The icon is centred on the goal x and raised 3 dp above being centred on the goal y.
			final int offset = (int) DensityUtils.dipToPx(3);
			int xPos = goalDot.getX();
			float yPos = goalDot.getY();

			int xMid = goalDot.getX() - goalImage.getWidth() / 2;
			float yMid = yPos - goalImage.getHeight() / 2 - offset;

			canvas.drawBitmap(goalImage, xMid, yMid, dotColor);
			// The value's baseline sits one icon height below the dot; the date sits a value text
			// size plus spacing lower.
			canvas.drawText(goalText, xPos, yPos + goalImage.getHeight(), weightTextPaint);
			canvas.drawText(dateOrGreat, xPos, yPos + goalImage.getHeight() + textSpacing + weightTextPaint.getTextSize(), dateTextPaint);
		}
	}
}
