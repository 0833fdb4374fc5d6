// Stand-in for the skin-support library (skin.support): a LinearLayout that re-applies its layout resources
// for the current skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SkinCompatLinearLayout extends LinearLayout implements SkinCompatSupportable {
    private SkinViewHelper mSkin;

    public SkinCompatLinearLayout(Context context) {
        this(context, null);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSkin = SkinViewHelper.from(attrs);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skin ids come only from the layout's own attributes; defStyleAttr styles are ignored,
        // unlike skin-support, which also reads styles.
        mSkin = SkinViewHelper.from(attrs);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mSkin != null) {
            mSkin.backgroundRes = resId;
        }
    }

    @Override
    public void applySkin() {
        if (mSkin != null) {
            mSkin.apply(this);
        }
    }
}
