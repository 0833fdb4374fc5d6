// Stand-in for the skin-support library (skin.support): a AppCompatTextView that re-applies its layout resources
// for the current skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class SkinCompatTextView extends AppCompatTextView implements SkinCompatSupportable {
    private SkinViewHelper mSkin;

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSkin = SkinViewHelper.from(attrs);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only layout attributes are remembered; defStyleAttr styles are ignored, unlike
        // skin-support, which also takes skin ids from styles.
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
