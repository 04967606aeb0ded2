/*
 * Coordinates the scrollable measurement graph. It builds GraphData from the points and config,
 * registers itself with the GraphView, and drives a GraphViewScroller and a MarkerBubble from
 * touch input. halfWidth is set only by updateDotsBasedOnSizeOfGraphView, so that call must run
 * before any scroll target is computed, including the one-time intro scroll started from
 * afterGraphViewLayout. Touches split into taps that select the nearest dot, drags that scroll and
 * snap the selection to the dot nearest the screen center, flings handed to the scroller, and
 * bubble taps that open the weigh-in detail screen.
 */
package com.lorbebex.noom.measurements.graph;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.ui.common.ModalCardFragment;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.solveren.wlc.ui.measurements.WeighInFragment;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.noom.R;
import com.lorbebex.noom.measurements.MeasurementConfigFactory;

import java.util.List;

/**
 * GraphController is the central controller that coordinates the other graph view classes,
 * and serves as the interface between them and the activity.
 */
public class GraphController {
  /**
   * When false, onTouchEvent consumes no events at all.
   */
  private boolean isInteractionEnabled;
  /**
   * Checked before tap selection and drag scrolling; cleared on every ACTION_UP.
   */
  private boolean isIgnoringAnyMoveEvents;

  private Context context;
  private Fragment graphFragment;

  //----------------- Data -----------------

  private GraphData graphData;
  private Dot selectedDot;
  /**
   * The intro scroll centers on this point: the last point by default, or the point whose time
   * matches lastPointTime.
   */
  private MeasurementPoint scrollToMeasurementPoint;
  
  //----------------- Views -----------------
  
  private GraphView graphView;
  private GraphViewScroller scroller;
  private MarkerBubble markerBubble;
  
  //----------------- Touch detection state -----------------
  
  private PointF downPosition;
  /**
   * Drags are measured relative to this offset, so the content follows the finger from where the
   * gesture began.
   */
  private int xScrollValueWhenDownEventHappened;
  
  //----------------- Values that depend on particular layout -----------------
  
  private int pageCount;

  /**
   * Centers a dot with scroll target = dot x - halfWidth. It stays zero until
   * updateDotsBasedOnSizeOfGraphView runs.
   */
  private int halfWidth;
  private boolean didIntroScroll;
  /**
   * Null at first, and Rect.equals(null) is false, so the first size update always lays out the
   * dots.
   */
  private Rect currentDrawAreaRect;
  /**
   *  indicates whether the detail activity was opened, so a measurement point may have been added or modified
   */
  private boolean isRefreshNeeded;

  // ---------------------------------------------------------------------------------
  // PUBLIC INTERFACE
  // ---------------------------------------------------------------------------------
  
  public GraphController(Fragment graphFragment, FragmentContext context, List<MeasurementPoint> graphingPoints, 
      MeasurementConfigFactory.GraphDataConfig config, boolean showTrendLine, Long lastPointTime) {
    
    this.context = context;
    this.graphFragment = graphFragment;
    
    graphView = (GraphView) context.findViewById(R.id.weight_graph);
    graphData = new GraphData(context, graphingPoints, config, showTrendLine);

    scrollToMeasurementPoint = graphData.getLastMeasurementPoint();
      // When lastPointTime is given, the first point with that exact time replaces the default; if
      // none matches, the last point stays.
      if ( lastPointTime != null )
      {
          for ( MeasurementPoint p : graphingPoints )
          {
              if ( lastPointTime == p.time )
              {
                  scrollToMeasurementPoint = p;
                  break;
              }
          }
      }
    
    // One scroll page per month spanned; getMaxHorizontalScrollValue multiplies this count by the
    // view width.
    pageCount = graphData.getMonthSpanned();
    
    graphView.setController(this);
    
    scroller = new GraphViewScroller(graphView, this);
    markerBubble = new MarkerBubble(graphView, showTrendLine);
    
    downPosition = new PointF(0, 0);
    
    didIntroScroll = false;
    
    isInteractionEnabled = true;
    
    isRefreshNeeded = false;
  }
  
  public void afterGraphViewLayout() {
    // The flag limits the intro scroll to once per controller, even when layout passes repeat.
    if (!didIntroScroll) {
      doIntroScroll();
      didIntroScroll = true;
    }
  }
  
  public int clampToHorizontalScrollRange(int offset) {
    // Keeps an offset within [0, width * pageCount]; for example, width 400 and 3 pages clamp 1500
    // to 1200 and -20 to 0.
    return Math.max(0, Math.min(offset, getMaxHorizontalScrollValue()));
  }
  
  public void computeScroll() {
    scroller.computeScroll();
  }
  
  public void configureTrendLine(Rect graphRect) {
    graphData.configureTrendLine(graphRect);
  }
  
  public void doIntroScroll() {
    MeasurementPoint origin = scrollToMeasurementPoint;
    if (origin == null) {
      return;
    }
    
    Dot introDot = graphData.getDotForMeasurementPoint(origin); 
    
    //Fall back to the last measurement point if there is no dot for the requested one
    if (introDot == null) {
      introDot = graphData.getDotForMeasurementPoint(graphData.getLastMeasurementPoint());
    }
    
    // First jumps so the dot sits at the right edge of the view, then the slow scroll animates it
    // toward the center.
    graphView.scrollTo(introDot.getX() - graphView.getWidth(), 0);
    slowScrollTo(introDot);
    selectedDot = introDot;
    markerBubble.moveTo(introDot, MarkerBubble.Speed.FAST);
    
    didIntroScroll = true;
  }

  public void drawMarkerBubble(Canvas canvas) {
    markerBubble.draw(canvas);
  }
  
  public long getBeginningOfFirstMonth() {
    return graphData.getBeginningOfFirstMonth();
  }
  
  public GraphData getGraphData() {
    return graphData;
  }
  
  public int getMaxHorizontalScrollValue() {
    return graphView.getWidth() * pageCount;
  }
  
  public Dot getSelectedDot() {
    return selectedDot;
  }
  
  public boolean isRefreshNeeded() {
    return isRefreshNeeded;
  }

  public void onClick(MotionEvent ev) {
    float viewCoordX = ev.getX();
    // Touch x is in view coordinates; adding the scroll offset converts it to content coordinates,
    // where dot positions are measured.
    float touchCoordX = viewCoordX + graphView.getScrollX();
    
    float touchCoordY = ev.getY();
    
    Dot nearestDot = graphData.getClosestDotToPosition(touchCoordX, touchCoordY);
    
    if (nearestDot != null) {
      selectedDot = nearestDot;
      markerBubble.moveTo(selectedDot, MarkerBubble.Speed.FAST);
      
      // Centers the tapped dot; for example, a dot at x 900 with halfWidth 200 gives a scroll
      // target of 700.
      int scrollTarget = selectedDot.getX() - halfWidth;
      scroller.slowScrollTo(scrollTarget);
      
      graphView.invalidate();
    }
  }

  public boolean onTouchEvent(MotionEvent ev) {
    if (!isInteractionEnabled) {
      return false;
    }
    
    final int action = ev.getAction();
    
    if (action == MotionEvent.ACTION_DOWN) {
      // Stops any running scroll so the new gesture starts from the current offset.
      scroller.finishScrolling();
      downPosition.set(ev.getX(), ev.getY());
      xScrollValueWhenDownEventHappened = graphView.getScrollX();
      return true;
      
    } else if (MotionEvent.ACTION_UP == action) {
      // A fling started on release takes priority. A release counts as a click only when no fling
      // started and the gesture was short in both time and distance.
      boolean isScrolling = scroller.maybeStartAFlingScroll(ev, this.downPosition);
      
      if (!isScrolling && GraphViewUtils.movedForAShortMoment(ev)
          && GraphViewUtils.movedAShortDistance(ev.getX(), this.downPosition.x)) {
        if (!isIgnoringAnyMoveEvents) {
          onClick(ev);
        }
      }
      
      // The bubble tap is tested against the scroll offset from ACTION_DOWN and assumes a dot is
      // selected. The detail screen gets that point's time and UUID, and isRefreshNeeded tells the
      // owner the data may have changed.
      if (!isScrolling && markerBubble.detectClick(ev, xScrollValueWhenDownEventHappened)) {
        Intent openDetailsIntent = ActivityLauncher.withEmptyIntent(context, ModalCardFragment.Extras.values()).getCurrentIntent();
        
        openDetailsIntent.putExtra("EXTRA_CURRENT_DATE", selectedDot.getMeasurementPoint().time);
        openDetailsIntent.putExtra("CAN_DELETE_WEIGH_IN_FLAG", true);
        openDetailsIntent.putExtra("EXISTING_WEIGH_IN_UUID", selectedDot.getMeasurementPoint().getUuid().toString());
        
        SimpleModalCardActivity.startActivity(context,
            WeighInFragment.class,
            openDetailsIntent.getExtras());
        
        isRefreshNeeded = true;
      }
      
      // Cleared on every release so the next gesture is handled normally.
      isIgnoringAnyMoveEvents = false;
      return true;
      
    } else if (MotionEvent.ACTION_MOVE == ev.getAction()) {
      if (!isIgnoringAnyMoveEvents) {
        onMoveEvent(ev);
      }
      
      return true;
    }
    
    // Any other action, such as ACTION_CANCEL, is not consumed.
    return false;
  }
  
  public void recycleBitmaps() {
    graphView.recycleBitmaps();
  }
  
  /**
   * SCROLLS SLOWLY TO A SPECIFIED TARGET. THIS IS USED BY THE INITIAL DELAYED SCROLL. 
   */
  void slowScrollTo(Dot scrollTarget) {
    scroller.slowScrollTo(scrollTarget.getX() - halfWidth);
  }

  void updateDotsBasedOnSizeOfGraphView(Rect contentRect) {
    // halfWidth is refreshed on every call, but dots are laid out again only when the content rect
    // changes.
    this.halfWidth = graphView.getWidth() / 2;

    // Update the dots if the sizing information has changed
    if (!contentRect.equals(currentDrawAreaRect)) {
      currentDrawAreaRect = contentRect;
      graphData.updateDots(currentDrawAreaRect);
    }
  }
  
  // ---------------------------------------------------------------------------------
  // PRIVATE INTERFACE
  // ---------------------------------------------------------------------------------
  
  private void onMoveEvent(MotionEvent ev) {
    // Dragging right lowers the scroll offset; for example, a gesture that began at scroll 600
    // with the finger moved +150 gives 450, which is then clamped to the scroll range.
    int distFromFingerDown = (int) (ev.getX() - downPosition.x);
    int scrollTo = xScrollValueWhenDownEventHappened - distFromFingerDown;
    
    scrollTo = clampToHorizontalScrollRange(scrollTo);
    graphView.scrollTo(scrollTo, 0);
    
    int centerOfScreen = graphView.getScrollX() + halfWidth;
    
    Dot closeDot = graphData.getClosestDotInXDirection(centerOfScreen);
    // The selection changes only when the dot nearest the screen center is close enough to snap;
    // otherwise the previous selection stays.
    if (selectedDot != closeDot) {
      if (GraphViewUtils.isCloseEnoughToSnap(closeDot, halfWidth, graphView.getScrollX())) {
        selectedDot = closeDot;
        markerBubble.moveTo(selectedDot, MarkerBubble.Speed.MEDIUM);
      }
    }
  }
}
