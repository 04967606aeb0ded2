/*
 * Builds a vertical composite control from an inflated layout that holds a title, a hint, a
 * container for a subclass-supplied control, and a divider. Subclasses provide padding, title
 * style and alignment through abstract methods that init calls during construction, and later hand
 * over their control with setInputView, which places it relative to the title. XML attributes read
 * in setAttributes can override the title style and alignment and set title, summary, status and
 * divider visibility. Error and hint states are held in fields and merged into the drawable state
 * through CustomStateUtils, and each change triggers refreshDrawableState so state-based drawables
 * update.
 */
package com.solveren.android.uicomponents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import utils.CustomStateUtils;
import utils.KeyboardUtils;

/**
 * The composite control of the InputView platform, composed of:
 *      Title
 *          - Title
 *          - Subtitle
 *      Hint
 *      InputView control (custom per control)
 *      Divider
 */
public abstract class InputView<TInputViewType extends View> extends LinearLayout {

    /**
     * Child views looked up once in init from the inflated layout; the title's layout params are
     * edited again in setInputView.
     */
    private InputViewTitle inputViewTitle;
    private View inputViewDivider;

    /**
     * Starts from getTitleStyle and may be replaced by the titleStyle XML attribute; read both in
     * init and in setInputView.
     */
    private @Nullable InputViewTitle.TitleStyle titleStyle;
    private @Nullable
    InputViewControlAlignment alignment;

    private InputViewHint inputViewHint;
    /**
     * Null means no hint is shown; it is set through setHintState together with the hint view's
     * own state.
     */
    private @Nullable CustomStateUtils.InputViewHintState hintState;
    /**
     * Set to NO_ERROR in init and then changed only through setErrorState.
     */
    private CustomStateUtils.ErrorState errorState;

    private RelativeLayout inputViewContainer;
    /**
     * Stays null until setInputView runs, which is why every use checks for null.
     */
    private @Nullable TInputViewType inputViewControl;

    /**
     * Without an AttributeSet the content comes only from the abstract methods and later setter
     * calls.
     */
    public InputView(Context context) {
        super(context);
        init(null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @SuppressLint("NewApi")
    public InputView(Context context, AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    // Control Getters
    public boolean getChecked() { return false; }

    /**
     * Switches to HAS_ERROR; the control, divider and this view then pick up the error through
     * refreshed drawable states.
     */
    public void showError(String error){
        setErrorState(CustomStateUtils.ErrorState.HAS_ERROR);
    }

    /**
     * Forwards the state to the control when it implements IInputViewError, with the flag true
     * only for HAS_ERROR, then refreshes the control, divider and this view so
     * onCreateDrawableState re-reads errorState; the divider is refreshed only once a control
     * exists.
     */
    private void setErrorState(CustomStateUtils.ErrorState errorState){
        this.errorState = errorState;
        if (inputViewControl != null) {
            if (inputViewControl instanceof IInputViewError){
                IInputViewError inputView = (IInputViewError)inputViewControl;
                inputView.showError(errorState, CustomStateUtils.ErrorState.HAS_ERROR.equals(errorState));
            }
            inputViewControl.refreshDrawableState();
            inputViewDivider.refreshDrawableState();
        }
        refreshDrawableState();
    }

    public void hideError(){
        setErrorState(CustomStateUtils.ErrorState.NO_ERROR);
    }

    // Control Setters
    public void setChecked(boolean checked) {}

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity is found; returns
     * null when the chain ends at a context that is not a wrapper, e.g. an application context.
     */
    @Nullable
    private Activity getActivity(){
        Context context = getContext();
        while (context instanceof ContextWrapper){
            if (context instanceof Activity){
                return (Activity)context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    /**
     * On each press, a focused view elsewhere in the activity loses focus so a touch on this
     * control closes another open input; the event is always passed on to super so children still
     * get the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            Activity activity = getActivity();
            if (activity != null){
                View currentFocus = activity.getCurrentFocus();
                // The check uses reference identity, so when this view's own control holds focus,
                // focus is left alone.
                if (currentFocus != null && currentFocus != getInputViewControl()) {
                    currentFocus.clearFocus();
                    if (currentFocus instanceof EditText) {
                        // Toggle focusability to make sure the focus is really gone
                        currentFocus.setFocusable(false);
                        currentFocus.setFocusableInTouchMode(false);
                        currentFocus.setFocusable(true);
                        currentFocus.setFocusableInTouchMode(true);
                        // The keyboard is hidden only for EditText, the one focus type handled
                        // here that raises it.
                        KeyboardUtils.hideKeyboard(activity, currentFocus);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden divider also takes up no space.
     */
    public void setDividerVisibility(boolean visible) {
        if (visible) {
            this.inputViewDivider.setVisibility(VISIBLE);
        } else {
            this.inputViewDivider.setVisibility(GONE);
        }
    }

    /**
     * Called during construction, before subclass fields are initialized; null ends up like
     * LEADING in setInputView, with a wrap-content control and no right alignment.
     */
    @Nullable
    protected abstract InputViewControlAlignment getInputViewControlAlignment();

    /**
     * Called during construction, before subclass fields are initialized; GONE hides the title
     * view in init.
     */
    protected abstract InputViewTitle.TitleStyle getTitleStyle();

    @Nullable protected TInputViewType getInputViewControl() {
        return inputViewControl;
    }

    /**
     * Shorthand for container padding: one value sets all four sides, and two values are
     * horizontal then vertical, so Padding(8, 4) gives left 8, top 4, right 8, bottom 4.
     */
    protected class Padding {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        Padding(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
        Padding (int padding) {
            this(padding, padding, padding, padding);
        }
        Padding (int padding1, int padding2) {
            this(padding1, padding2, padding1, padding2);
        }
    }
    /**
     * Called from init during construction and dereferenced at once, so it must not return null.
     */
    protected abstract InputView<TInputViewType>.Padding getPadding();

    /**
     * The helper gets the View implementation through a callback, reached from the anonymous class
     * with InputView.super, and merges errorState and hintState into the result.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {

        return CustomStateUtils.createDrawableState(new CustomStateUtils.DrawableStateListInterface() {
            @Override
            public int[] create(int extraSpace) {
                return InputView.super.onCreateDrawableState(extraSpace);
            }
        }, new CustomStateUtils.MergeDrawableStateListInterface() {
            @Override
            public int[] merge(int[] extraState, int[] parentState) {
                return View.mergeDrawableStates(extraState, parentState);
            }
        }, extraSpace, errorState, hintState);
    }

    /**
     * Must run after construction, since it needs the title and container found in init. Example:
     * TRAILING with SMALL_ABOVE makes the control wrap its content at the parent's right edge and
     * below the title, with the title left of it; FULL_WIDTH makes it match the parent width.
     */
    protected void setInputView(TInputViewType inputView) {
        inputViewControl = inputView;
        RelativeLayout.LayoutParams viewParams;
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams)inputViewTitle.getLayoutParams();
        if (alignment == InputViewControlAlignment.FULL_WIDTH) {
            viewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            viewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (alignment == InputViewControlAlignment.TRAILING) {
                viewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                // This rule refers to the control by its id, so the control needs an id for the
                // title to sit beside it.
                titleParams.addRule(RelativeLayout.LEFT_OF, inputView.getId());
            }
        }
        // With GONE or a null style, no vertical rule is added and the control keeps its default
        // place in the container.
        if (titleStyle == InputViewTitle.TitleStyle.SMALL_ABOVE) {
            viewParams.addRule(RelativeLayout.BELOW, inputViewTitle.getId());
        }
        else if (titleStyle == InputViewTitle.TitleStyle.LARGE_INLINE) {
            // Centers the control and the title vertically in the container so an inline large
            // title lines up with it, and keeps a medium gap between them.
            viewParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            titleParams.rightMargin = (int)getResources().getDimension(R.dimen.spacing_medium);
        }
        // Layout params are set before addView so the RelativeLayout container lays the control
        // out under these rules; the title's params are mutated in place and set again so its
        // changes take effect.
        inputView.setLayoutParams(viewParams);
        inputViewTitle.setLayoutParams(titleParams);
        inputViewContainer.addView(inputView);
    }

    protected void setTitle(String title) {
        inputViewTitle.setTitle(title);
    }

    protected void setSummary(String summary) {
        inputViewTitle.setSummary(summary);
    }

    protected void setStatus(String status) {
        inputViewTitle.setStatus(status);
    }

    /**
     * Mirrors the enabled flag onto the control once one has been set.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (inputViewControl != null) {
            inputViewControl.setEnabled(enabled);
        }
    }

    /**
     * Order matters: the layout is inflated before any lookup; title and divider are found before
     * setAttributes, which writes to them; and the title style is applied only after the
     * attributes, so an XML style wins over getTitleStyle.
     */
    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.input_view_layout, this);
        this.setOrientation(VERTICAL);
        this.setBackgroundResource(R.drawable.input_view_background);
        inputViewHint = (InputViewHint) findViewById(R.id.input_view_hint);
        inputViewHint.setParent(this);
        // Sets the hint view's pending intent to hidden, so its first layout collapses it instead
        // of showing it.
        hideHint();
        errorState = CustomStateUtils.ErrorState.NO_ERROR;
        InputView<TInputViewType>.Padding padding = getPadding();
        inputViewContainer = (RelativeLayout) findViewById(R.id.input_view_container);
        inputViewContainer.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        inputViewTitle = (InputViewTitle) findViewById(R.id.input_view_title);
        inputViewDivider = findViewById(R.id.input_view_divider);
        titleStyle = getTitleStyle();
        alignment = getInputViewControlAlignment();
        if (attrs != null) {
            setAttributes(attrs);
        }
        // A null style, from an unknown attribute value, leaves the title visible and goes to
        // setTitleStyle, which then applies no style-specific change.
        if (titleStyle == InputViewTitle.TitleStyle.GONE) {
            inputViewTitle.setVisibility(GONE);
        }
        else {
            inputViewTitle.setTitleStyle(titleStyle);
        }

        refreshDrawableState();
        // This view takes its drawable state from its parent as well.
        setDuplicateParentStateEnabled(true);
    }

    /**
     * Each attribute is applied only when present, so values from the abstract methods stay
     * otherwise; the fallbacks passed to the getters are never used because of the hasValue
     * checks. An integer with no matching enum value yields null.
     */
    private void setAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InputView);
        if (a.hasValue(R.styleable.InputView_inputViewTitle)) {
            setTitle(a.getString(R.styleable.InputView_inputViewTitle));
        }
        if (a.hasValue(R.styleable.InputView_inputViewSummary)) {
            setSummary(a.getString(R.styleable.InputView_inputViewSummary));
        }
        if (a.hasValue(R.styleable.InputView_inputViewStatus)) {
            setStatus(a.getString(R.styleable.InputView_inputViewStatus));
        }
        if (a.hasValue(R.styleable.InputView_dividerVisible)) {
            setDividerVisibility(a.getBoolean(R.styleable.InputView_dividerVisible, true));
        }
        if (a.hasValue(R.styleable.InputView_titleStyle)) {
            titleStyle = InputViewTitle.TitleStyle.getTitleStyleFromValue(a.getInteger(R.styleable.InputView_titleStyle, InputViewTitle.TitleStyle.GONE.value));
        }
        if (a.hasValue(R.styleable.InputView_controlViewAlignment)) {
            alignment = InputViewControlAlignment.getAlignmentFromValue(a.getInteger(R.styleable.InputView_controlViewAlignment, InputViewControlAlignment.LEADING.value));
        }
        // Releases the TypedArray back to the framework, which is required after
        // obtainStyledAttributes.
        a.recycle();
    }

    /**
     * Keeps this view's state and the hint view's state in step, then refreshes so both the
     * chevron color and this view's drawables follow the state.
     */
    private void setHintState(@Nullable CustomStateUtils.InputViewHintState hintState){
        this.hintState = hintState;
        inputViewHint.setHintState(hintState);
        refreshDrawableState();
    }

    /**
     * Clears the state before collapsing, so drawables leave the hint state while the chevron
     * animates away.
     */
    public void hideHint() {
        setHintState(null);
        inputViewHint.hide();
    }
    /**
     * State comes first so the chevron color is set before the hint is measured and the animation
     * starts.
     */
    public void showHint(CustomStateUtils.InputViewHintState inputViewHintState, @StringRes int stringId) {
        setHintState(inputViewHintState);
        inputViewHint.setText(stringId);
        inputViewHint.show();
    }

    /**
     * The integer values match the controlViewAlignment XML attribute; the lookup is a linear scan
     * that returns null for an unknown value such as 3.
     */
    protected enum InputViewControlAlignment {
        LEADING(0), TRAILING(1), FULL_WIDTH(2);
        final int value;
        InputViewControlAlignment(int value) {
            this.value = value;
        }
        @Nullable
        public static InputViewControlAlignment getAlignmentFromValue(int value) {
            for (InputViewControlAlignment type : InputViewControlAlignment.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
