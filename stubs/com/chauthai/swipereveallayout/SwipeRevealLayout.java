// Stand-in for the swipe-reveal row library's SwipeRevealLayout: a FrameLayout of two children,
// the secondary view (first child, e.g. a delete button) pinned to the drag edge and the main
// view (last child) on top of it. Dragging the main view horizontally towards the other side
// reveals the secondary view; on release it settles open (past half of the secondary view's
// width) or closed. A tap on the main view of an open row closes it. The drag edge is right
// unless the layout sets app:dragEdge to left (or 1) or setDragEdge(DRAG_EDGE_LEFT) is called.
package com.chauthai.swipereveallayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 2;

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    /**
     * The stub always takes this fixed time to settle; the library settles through ViewDragHelper,
     * whose duration depends on the distance left and the release speed.
     */
    private static final long SETTLE_DURATION_MS = 200;

    /** Told when the row's open state changes (used by ViewBinderHelper). */
    interface StateListener {
        void onStateChanged(boolean opened);
    }

    private final int touchSlop;
    private int dragEdge = DRAG_EDGE_RIGHT;
    private boolean opened;
    /** Current horizontal translation of the main view. */
    private float offset;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private ValueAnimator settle;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            String edge = attrs.getAttributeValue(APP_NAMESPACE, "dragEdge");
            if ("left".equalsIgnoreCase(edge) || String.valueOf(DRAG_EDGE_LEFT).equals(edge)) {
                dragEdge = DRAG_EDGE_LEFT;
            }
        }
    }

    public void setDragEdge(int dragEdge) {
        // Any value other than DRAG_EDGE_LEFT becomes the right edge, so this stub swipes only
        // horizontally; the library also defines top and bottom drag edges for vertical swipes.
        this.dragEdge = dragEdge == DRAG_EDGE_LEFT ? DRAG_EDGE_LEFT : DRAG_EDGE_RIGHT;
        requestLayout();
    }

    public void open(boolean animation) {
        setOpened(true, animation);
    }

    public void close(boolean animation) {
        setOpened(false, animation);
    }

    public boolean isOpened() {
        return opened;
    }

    void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    private View mainView() {
        return getChildCount() >= 2 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    /** The main view's translation when open. */
    private float openOffset() {
        View secondary = secondaryView();
        int width = secondary == null ? 0 : secondary.getWidth();
        return dragEdge == DRAG_EDGE_RIGHT ? -width : width;
    }

    private void setOpened(boolean open, boolean animation) {
        boolean changed = open != opened;
        opened = open;
        cancelSettle();
        float target = open ? openOffset() : 0f;
        if (animation && isLaidOut() && target != offset) {
            settle = ValueAnimator.ofFloat(offset, target);
            settle.setDuration(SETTLE_DURATION_MS);
            settle.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
            settle.start();
        } else {
            applyOffset(target);
        }
        if (changed && stateListener != null) {
            stateListener.onStateChanged(open);
        }
    }

    private void cancelSettle() {
        if (settle != null) {
            settle.cancel();
            settle = null;
        }
    }

    private void applyOffset(float value) {
        offset = value;
        View main = mainView();
        if (main == null) {
            return;
        }
        main.setTranslationX(value);
        // Hidden while covered, so a closed row's secondary view takes no touches.
        secondaryView().setVisibility(value == 0f ? INVISIBLE : VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyOffset(0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondaryView();
        if (secondary == null) {
            return;
        }
        int width = secondary.getMeasuredWidth();
        int x = dragEdge == DRAG_EDGE_RIGHT ? getWidth() - getPaddingRight() - width : getPaddingLeft();
        secondary.layout(x, secondary.getTop(), x + width, secondary.getBottom());
        if (!dragging && settle == null) {
            applyOffset(opened ? openOffset() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mainView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || checkDragStart(ev);
            case MotionEvent.ACTION_UP:
                if (!dragging && opened && isOnMainView(ev)) {
                    close(true);
                    return true;
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mainView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkDragStart(ev)) {
                    applyOffset(clamp(startOffset + ev.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    finishDrag();
                } else if (opened && isOnMainView(ev)) {
                    close(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    finishDrag();
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        cancelSettle();
        downX = ev.getX();
        downY = ev.getY();
        startOffset = offset;
        dragging = false;
    }

    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            downX = ev.getX();
            startOffset = offset;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void finishDrag() {
        dragging = false;
        float open = openOffset();
        // The stub decides only by position: open once the main view has passed half the secondary
        // view's width, closed otherwise. The library also opens or closes on a fast enough fling,
        // whatever the position.
        setOpened(open != 0f && Math.abs(offset) > Math.abs(open) / 2f, true);
    }

    private float clamp(float value) {
        float open = openOffset();
        return Math.max(Math.min(open, 0f), Math.min(Math.max(open, 0f), value));
    }

    private boolean isOnMainView(MotionEvent ev) {
        View main = mainView();
        float x = ev.getX() - main.getTranslationX();
        float y = ev.getY();
        return x >= main.getLeft() && x < main.getRight() && y >= main.getTop() && y < main.getBottom();
    }
}
