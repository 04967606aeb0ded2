/*
 * Builds a BitmapDrawable with the constructor that suits the platform API level, and draws a
 * drawable as a square centered on a screen point.
 */
package com.solveren.android.exerciselogging.uiutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

public class BitmapUtils {
   /**
    * Keeps the Resources-based constructor in its own class, which is only reached when the API
    * level is above 3.
    */
   private static class SDK4Operations {
      private static BitmapDrawable createBitmapDrawable(Context ctx, Bitmap bmp) {
         return new BitmapDrawable(ctx.getResources(), bmp);
      }
   }

   public static BitmapDrawable createBitmapDrawable(Context ctx, Bitmap bmp) {
      BitmapDrawable bmpDrawable = null;
      // use the resources-aware constructor only for API level 4 or higher
      if (Integer.parseInt(Build.VERSION.SDK) > 3)
         bmpDrawable = SDK4Operations.createBitmapDrawable(ctx, bmp);
      else {
         // Fallback constructor without Resources for API levels 3 and below.
         bmpDrawable = new BitmapDrawable(bmp);
      }
      return bmpDrawable;
   }

   public static void drawPoint(Canvas canvas, BitmapDrawable point, Point screenPoint, int radius) {
      // A null point draws nothing.
      if (screenPoint == null)
         return;

      // Bounds span 2*radius on each axis, e.g. point (100,50) with radius 5 gives left 95, top
      // 45, right 105, bottom 55.
      int left = screenPoint.x - radius;
      int right = screenPoint.x + radius;

      int top = screenPoint.y - radius;
      int bottom = screenPoint.y + radius;

      point.setBounds(left, top, right, bottom);
      point.draw(canvas);
   }
}
