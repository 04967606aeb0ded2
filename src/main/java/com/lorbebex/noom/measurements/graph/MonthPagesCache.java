package com.lorbebex.noom.measurements.graph;

import android.graphics.Bitmap;

import java.util.LinkedList;

/**
 * Small FIFO of rendered month bitmaps keyed by page index; once three are held, the oldest is
 * handed out for reuse.
 */
public class MonthPagesCache {

	private LinkedList<BitmapWithPageIndex> queue = new LinkedList<BitmapWithPageIndex>();

	private static final int NUMBER_OF_BITMAPS_TO_HOLD_IN_CACHE = 3;
	
	/**
	 * No size limit is applied here; the limit only comes into play through
	 * getOldestBitmapForReuse.
	 */
	public void addBitmap(Bitmap bitmap, int pageIndex) {
		queue.add(new BitmapWithPageIndex(bitmap, pageIndex));		
	}
	
	public Bitmap getBitmap(int pageIndex) {
		for (BitmapWithPageIndex bitmapWithPageIndex : queue) {
			if (bitmapWithPageIndex.pageIndex == pageIndex) {
				return bitmapWithPageIndex.bitmap;
			}
		}
		return null;
	}
	
	/**
	 * Returns the oldest bitmap in the cache, so it can be reused. If the cache is NOT full,
	 * <b>null</b> is returned.
	 * @return - oldest bitmap in the cache, or null.
	 */
	public Bitmap getOldestBitmapForReuse() {
		if (queue.size() >= NUMBER_OF_BITMAPS_TO_HOLD_IN_CACHE) {
			// poll removes the entry, so once the caller adds its replacement the queue stays at
			// three.
			return queue.poll().bitmap;
		}
		return null;
	}
	
	/**
	 * Recycles all bitmaps in cache, so that all native memory used for the bitmaps is freed.
	 */
	public void recycleBitmaps() {
		for (BitmapWithPageIndex bitmapWithPageIndex : queue) {
			bitmapWithPageIndex.bitmap.recycle();
		}		
	}
	
	private class BitmapWithPageIndex {
		public final Bitmap bitmap;
		public final int pageIndex;
		
		public BitmapWithPageIndex(Bitmap bitmap, int pageIndex) {
			this.bitmap = bitmap;
			this.pageIndex = pageIndex;
		}
	}	
}
