// Stand-in for SwipeDrawer (cn.leaqi.drawer): a layout whose content slides down by the top drag range
// to open the top drawer (drag down, or openDrawer) and back up to close it (drag up, or closeDrawer).
package cn.leaqi.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * In this stub only a top drawer exists, and opening or closing moves the last child's translation
 * at once, with no animation, whereas the library's SwipeDrawer animates the slide and also offers
 * drawers on other sides.
 */
public class SwipeDrawer extends FrameLayout {
    private int mTopDragRange;
    private int mDragCloseType;
    private boolean mOpen;
    private float mDownY;
    private final int mTouchSlop;
    private OnDrawerSwitch mOnDrawerSwitch;

    public SwipeDrawer(Context context) {
        this(context, null);
    }

    public SwipeDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTopDragRange(int range) {
        mTopDragRange = range;
    }

    public int getTopDragRange() {
        return mTopDragRange;
    }

    public void setDragCloseType(int type) {
        mDragCloseType = type;
    }

    public void setOnDrawerSwitch(OnDrawerSwitch listener) {
        mOnDrawerSwitch = listener;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void openDrawer() {
        if (mOpen || mTopDragRange <= 0) {
            return;
        }
        mOpen = true;
        View content = content();
        if (content != null) {
            content.setTranslationY(mTopDragRange);
        }
        if (mOnDrawerSwitch != null) {
            mOnDrawerSwitch.onOpen(this);
        }
    }

    public void closeDrawer() {
        if (!mOpen) {
            return;
        }
        mOpen = false;
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
        if (mOnDrawerSwitch != null) {
            mOnDrawerSwitch.onClose(this);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mDownY;
            if ((!mOpen && dy > mTouchSlop) || (mOpen && dy < -mTouchSlop)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                if (!mOpen && dy > mTopDragRange / 3f) {
                    openDrawer();
                } else if (mOpen && -dy > mTopDragRange / 3f) {
                    closeDrawer();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
