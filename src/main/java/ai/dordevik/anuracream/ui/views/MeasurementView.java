/*
 * Wraps a measurement screen. Construction from XML inflates a fixed child layout into this
 * RelativeLayout and binds its tracking surface, overlay, icon, labels, five star images and
 * heart-rate container; it also sets their first texts and visibilities from the view's
 * attributes. A MeasurementUIConfiguration passed in later supplies colors, the heart-rate
 * background, the star images and the icon margin. setStars, showHeartRate and reset read that
 * configuration, so it must be set before they are called. A scaling animator on the heart-rate
 * container runs as a pulse, started by startHeartBeating and stopped by reset.
 */
package ai.dordevik.anuracream.ui.views;

import ai.dordevik.anurasdk.R$id;
import ai.dordevik.anurasdk.R$layout;
import ai.dordevik.anurasdk.R$styleable;
import ai.dordevik.anurasdk.output.util.StarImageUpdater;
import ai.dordevik.anurasdk.render.opengl.GLSurfaceViewTracker;
import ai.dordevik.anurasdk.views.AbstractTrackerView;
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

public class MeasurementView extends RelativeLayout {
  private ImageView anuraIconIv, star1, star2, star3, star4, star5;
  private TextView heartRateLabel, promptMsgLabel, countdownLabel, whiteLabelView;
  private LinearLayout opticalQualityList;
  private RelativeLayout heartRateContainer, opticalQualityContainer;
  private GLSurfaceViewTracker trackerImageView;
  private AbstractTrackerView tracker;
  /**
   * Built once in applyAttributes and reused. heartBeatingStarted records whether it is running,
   * so startHeartBeating starts it at most once until reset clears the flag.
   */
  private ObjectAnimator heartBeatAnimator;
  private boolean heartBeatingStarted = false;
  /**
   * Null until setMeasurementUIConfiguration is called; setStars and showHeartRate dereference it.
   */
  private MeasurementUIConfiguration uiConfiguration;

  public MeasurementView(final Context context) {
    super(context);
  }

  public MeasurementView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(context, attrs);
  }

  public MeasurementView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyAttributes(context, attrs);
  }

  private void applyAttributes(final Context context, final AttributeSet attrs) {
    // Every attribute is read into a local before recycle, because a TypedArray must not be used
    // after it has been recycled.
    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.MeasurementView, 0, 0);
    // Defaults: the icon, prompt and countdown are shown, while the white label, stars and heart
    // rate stay hidden unless the XML turns them on.
    boolean showAnuraIcon = a.getBoolean(R$styleable.MeasurementView_showAnuraIcon, true);
    boolean showWhiteLabel = a.getBoolean(R$styleable.MeasurementView_showWhiteLabel, false);
    final String whiteLabel = a.getString(R$styleable.MeasurementView_whiteLabel);

    boolean showStars = a.getBoolean(R$styleable.MeasurementView_showStars, false);
    boolean showHeartRate = a.getBoolean(R$styleable.MeasurementView_showHeartRate, false);
    final String heartRate = a.getString(R$styleable.MeasurementView_heartRate);
    boolean showPromptMsg = a.getBoolean(R$styleable.MeasurementView_showPromptMsg, true);
    final String promptMsg = a.getString(R$styleable.MeasurementView_promptMsg);
    boolean showCountdown = a.getBoolean(R$styleable.MeasurementView_showCountdown, true);
    final String countdown = a.getString(R$styleable.MeasurementView_countdown);
    a.recycle();

    // Inflating adds the layout's children to this view, so the findViewById lookups below must
    // come after this call or they return null.
    inflate(context, R$layout.measurement_view, this);

    trackerImageView = findViewById(R$id.measurement_opengl_view);
    tracker = findViewById(R$id.measurement_ui_view);
    anuraIconIv = findViewById(R$id.image_nura_icon);
    whiteLabelView = findViewById(R$id.label_whitelabel);
    opticalQualityContainer = findViewById(R$id.container_optical_quality_meter);
    opticalQualityList = findViewById(R$id.list_optical_quality_meter);
    star1 = findViewById(R$id.image_star_1);
    star2 = findViewById(R$id.image_star_2);
    star3 = findViewById(R$id.image_star_3);
    star4 = findViewById(R$id.image_star_4);
    star5 = findViewById(R$id.image_star_5);
    heartRateContainer = findViewById(R$id.heart_rate_container);
    countdownLabel = findViewById(R$id.label_countdown);
    heartRateLabel = findViewById(R$id.label_heart_rate);
    promptMsgLabel = findViewById(R$id.label_measurement_prompt);

    // Hidden views use INVISIBLE rather than GONE, so they keep their space and the layout does
    // not shift when they are toggled here or by the show methods.
    anuraIconIv.setVisibility(showAnuraIcon ? VISIBLE : INVISIBLE);
    whiteLabelView.setVisibility(showWhiteLabel ? VISIBLE : INVISIBLE);

    opticalQualityList.setVisibility(showStars ? VISIBLE : INVISIBLE);
    heartRateContainer.setVisibility(showHeartRate ? VISIBLE : INVISIBLE);
    countdownLabel.setVisibility(showCountdown ? VISIBLE : INVISIBLE);
    promptMsgLabel.setVisibility(showPromptMsg ? VISIBLE : INVISIBLE);

    // A string attribute that is not set reads as null, which TextView shows as empty text.
    whiteLabelView.setText(whiteLabel);
    heartRateLabel.setText(heartRate);
    promptMsgLabel.setText(promptMsg);
    countdownLabel.setText(countdown);

    // With a single target value, each axis scales from its current size to 1.2 over 300 ms, then
    // back again in REVERSE mode, forever; one full pulse takes 600 ms.
    heartBeatAnimator =
            ObjectAnimator.ofPropertyValuesHolder(heartRateContainer,
                    PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                    PropertyValuesHolder.ofFloat("scaleY", 1.2f));
    heartBeatAnimator.setDuration(300);
    heartBeatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    heartBeatAnimator.setRepeatMode(ObjectAnimator.REVERSE);

    promptMsgLabel.setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
    countdownLabel.setTypeface(Typeface.create("sans-serif-light",Typeface.NORMAL));
  }

  public ImageView getAnuraIconIv() {
    return anuraIconIv;
  }

  public String getPromptMsg() {
    return promptMsgLabel.getText().toString();
  }

  public AbstractTrackerView getTracker() {
    return tracker;
  }

  public GLSurfaceViewTracker getTrackerImageView() {
    return trackerImageView;
  }

  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
  }

  /**
   * Hides the heart rate and stars and cancels the pulse; clearing the flag lets startHeartBeating
   * run it again. Because it goes through showHeartRate, it needs uiConfiguration set, and it
   * leaves the heart rate's visibility unchanged when the configuration turns that display off.
   */
  public void reset() {
    showHeartRate(false);
    showStars(false);
    heartBeatAnimator.cancel();
    heartBeatingStarted = false;
  }

  public void setCountdown(final String text) {
    countdownLabel.setText(text);
  }

  public void setCountdownTextColor(final int color) {
    countdownLabel.setTextColor(color);
  }

  public void setHeartRate(final String text) {
    heartRateLabel.setText(text);
  }

  /**
   * The argument goes straight into topMargin, which is measured in pixels; no unit conversion
   * happens here. The cast relies on the icon's params being margin params, as RelativeLayout
   * params are.
   */
  public void setIconHeightFromTop(final int dpFromTop) {
    // Set the top margin of the layout params
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) anuraIconIv.getLayoutParams();
    lp.topMargin = dpFromTop;
    // Setting the params back makes the view request a new layout, so the changed margin takes
    // effect.
    anuraIconIv.setLayoutParams(lp);
  }

  public void setIconImageResource(final int resId) {
    anuraIconIv.setImageResource(resId);
  }

  /**
   * Keeps the configuration for later calls and hands it to the tracker overlay, then applies its
   * text colors and heart-rate drawable. An OVAL outline puts the icon at the top edge; any other
   * style gives it a top margin of 20 pixels.
   */
  public void setMeasurementUIConfiguration(final MeasurementUIConfiguration uiConfiguration) {
    this.uiConfiguration = uiConfiguration;
    tracker.setMeasurementUIConfiguration(this.uiConfiguration);

    setPromptMsgColor(this.uiConfiguration.getStatusMessagesTextColor());
    setCountdownTextColor(this.uiConfiguration.getTimerTextColor());
    heartRateContainer.setBackground(ResourcesCompat.getDrawable(getResources(),
                                                                 this.uiConfiguration.getHeartRateImage(),
                                                                 null));

    if (this.uiConfiguration.getMeasurementOutlineStyle() == MeasurementUIConfiguration.MeasurementOutlineStyle.OVAL) {
      setIconHeightFromTop(0);
    } else {
      setIconHeightFromTop(20);
    }
  }

  public void setPromptMsg(final String text) {
    promptMsgLabel.setText(text);
  }

  public void setPromptMsgColor(final int color) {
    promptMsgLabel.setTextColor(color);
  }

  /**
   * Resets all five stars to the empty image first, then fills stars from the first one upward
   * according to the band starCount falls in. Example: 2.5 lies in (2, 3], so stars 1 to 3 are
   * filled; 0 lies in [0, 1] and still fills one star. A negative value, a value above 5 or NaN
   * matches no band and leaves all five empty.
   */
  public void setStars(float starCount) {
    final int emptyStr = uiConfiguration.getLightingQualityStarsEmptyImage();
    final int fullStr = uiConfiguration.getLightingQualityStarsFilledImage();
    StarImageUpdater.setImage(this, emptyStr, null, star1);
    StarImageUpdater.setImage(this, emptyStr, null, star2);
    StarImageUpdater.setImage(this, emptyStr, null, star5);
    StarImageUpdater.setImage(this, emptyStr, null, star4);
    StarImageUpdater.setImage(this, emptyStr, null, star3);

    if (starCount >= 0 && starCount <= 1.0f) {
      StarImageUpdater.setImage(this, fullStr, null, star1);
    } else if (starCount > 1.0f && starCount <= 2.0f) {
      StarImageUpdater.setImage(this, fullStr, null, star1);
      StarImageUpdater.setImage(this, fullStr, null, star2);
    } else if (starCount > 2.0f && starCount <= 3.0f) {
      StarImageUpdater.setImage(this, fullStr, null, star1);
      StarImageUpdater.setImage(this, fullStr, null, star2);
      StarImageUpdater.setImage(this, fullStr, null, star3);
    } else if (starCount > 3.0f && starCount <= 4.0f) {
      StarImageUpdater.setImage(this, fullStr, null, star1);
      StarImageUpdater.setImage(this, fullStr, null, star2);
      StarImageUpdater.setImage(this, fullStr, null, star3);
      StarImageUpdater.setImage(this, fullStr, null, star4);
    } else if (starCount > 4.0f && starCount <= 5.0f) {
      StarImageUpdater.setImage(this, fullStr, null, star1);
      StarImageUpdater.setImage(this, fullStr, null, star2);
      StarImageUpdater.setImage(this, fullStr, null, star3);
      StarImageUpdater.setImage(this, fullStr, null, star4);
      StarImageUpdater.setImage(this, fullStr, null, star5);
    }
  }

  public void setStarsPosition(int left, int top, int right, int bottom) {
    // -1 is MATCH_PARENT for both width and height. These new params replace the container's old
    // ones, dropping any RelativeLayout rules they held, and the margins are in pixels.
    RelativeLayout.LayoutParams lp = new LayoutParams(-1, -1);
    lp.setMargins(left, top, right, bottom);
    opticalQualityContainer.setLayoutParams(lp);
  }

  public void setWhiteLabel(final String text) {
    whiteLabelView.setText(text);
  }

  public void showAnuraIcon(final boolean visible) {
    anuraIconIv.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void showCountdown(final boolean visible) {
    countdownLabel.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void showHeartRate(final boolean visible) {
    // When the configuration turns the heart rate off, this call does nothing, so the container
    // keeps whatever visibility it already had.
    if (uiConfiguration.getShowHeartRateDuringMeasurement()) {
      heartRateContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
      heartRateLabel.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
  }

  public void showPromptMsg(final boolean visible) {
    promptMsgLabel.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void showStars(final boolean visible) {
    opticalQualityList.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void showWhiteLabel(final boolean visible) {
    whiteLabelView.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void startHeartBeating() {
    // The flag stops repeated calls from restarting the running animation from its beginning.
    if (!heartBeatingStarted) {
      heartBeatAnimator.start();
      heartBeatingStarted = true;
    }
  }
}
