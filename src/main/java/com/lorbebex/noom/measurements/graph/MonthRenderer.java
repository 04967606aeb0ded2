/*
 * Turns a page index into a rendered calendar month and draws it onto a caller's canvas at a
 * horizontal offset. One month layout is inflated at viewport size and reused: for each page, its
 * header gets the month name before the layout is drawn into a bitmap. Bitmaps are cached per page
 * index in a MonthPagesCache, and once three are held the oldest is removed and repainted for the
 * next new page.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.noom.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MonthRenderer {

	/**
	 * Widens each page bitmap beyond the viewport; a 1080 px wide viewport gives a bitmap
	 * (int)(1080 * 1.25) = 1350 px wide.
	 */
	private static final float PAGE_OVERLAP_EXTENSION_FACTOR = 1.25f;
	
	private final MonthPagesCache pagesCache;

	private final RelativeLayout rootLayout;
	private final TextView headerTextView;
	private final SimpleDateFormat dateFormatForMonth;
	
	private final Point viewPortSize;
	private final long firstMonthTime;
	
	public MonthRenderer(Context context, Point viewPortSize, long firstMonthTime) {		
		this.firstMonthTime = firstMonthTime;
		this.viewPortSize = viewPortSize;
		this.pagesCache = new MonthPagesCache();
		
		rootLayout = (RelativeLayout) com.lorbebex.common.android.uiutils.ViewUtils.inflateLayoutAtFixedSize(context,
				R.layout.measurement_graph_month, viewPortSize.x, viewPortSize.y);
		headerTextView = rootLayout.findViewById(R.id.header_text);
		dateFormatForMonth = new SimpleDateFormat(context.getString(R.string.measurement_graph_month_text_date_format), Locale.getDefault());
	}
	
	/**
	 * Returns a bitmap for the graph-month, taken from the cache or rendered from the month layout.
	 * Its width is the extended page width, slightly larger than the current viewport.
	 */
	private Bitmap getBitmap(int pageIndex) {
		Bitmap returnValue = pagesCache.getBitmap(pageIndex);
		if (returnValue != null) { 
			return returnValue;
		} else {
			// When three or more bitmaps are cached, this removes the oldest, so the cache is back
			// to three after the add below; otherwise it returns null and renderBitmap allocates a
			// new bitmap.
			Bitmap oldestBitmap = pagesCache.getOldestBitmapForReuse();
			Bitmap bitmap = renderBitmap(pageIndex, oldestBitmap);
			pagesCache.addBitmap(bitmap, pageIndex);			
			return bitmap;
		}
	}
	
	/**
	 * Start of the page's month is day 1 at 00:00 of firstMonthTime's month, shifted by pageIndex
	 * months; for example, a March first month with pageIndex 2 gives 1 May. Seconds and
	 * milliseconds keep their earlier values.
	 */
	private Calendar getCalendarForThisPage(int pageIndex) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(firstMonthTime);
		calendar.set(Calendar.DAY_OF_MONTH,1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.add(Calendar.MONTH, pageIndex);
		return calendar;
	}
	
	private Bitmap renderBitmap(int pageIndex, Bitmap reuseBitmap) {
		int viewPortWidth = viewPortSize.x;
		int viewPortHeight = viewPortSize.y;
		Calendar calendar = getCalendarForThisPage(pageIndex);
		headerTextView.setText(dateFormatForMonth.format(calendar.getTime()).toUpperCase(Locale.getDefault()));
		
		int requiredBitmapWidth = getExtendedPageWidth(viewPortWidth);


		Bitmap bitmap;
		Canvas canvas;
		if (reuseBitmap != null) {
			bitmap = reuseBitmap;
			bitmap.eraseColor(Color.TRANSPARENT);
		} else {
			bitmap = Bitmap.createBitmap(requiredBitmapWidth, viewPortHeight, Bitmap.Config.ARGB_8888);
		}

		canvas = new Canvas(bitmap);
		canvas.save();
		// Only the viewport-sized area is drawn, leaving the extra width of the bitmap
		// transparent.
		canvas.clipRect(0, 0, viewPortWidth, viewPortHeight);
		rootLayout.draw(canvas);
		canvas.restore();
		
		return bitmap;
	}

	public void drawMonth(Canvas dstCanvas, int shiftX, int pageIndex) {
		dstCanvas.drawBitmap(getBitmap(pageIndex), shiftX, 0, null);
	}
	
	public void recycleBitmaps() {
		pagesCache.recycleBitmaps();
	}

	public static int getExtendedPageWidth(final int screenWidth) {
		return (int)(screenWidth * PAGE_OVERLAP_EXTENSION_FACTOR);
	}
}
