// Stand-in for the skin-support library (skin.support): a AppCompatImageView that re-applies its layout resources
// for the current skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class SkinCompatImageView extends AppCompatImageView implements SkinCompatSupportable {
    private SkinViewHelper mSkin;

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSkin = SkinViewHelper.from(attrs);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only android:src and layout attributes are kept, not app:srcCompat or defStyleAttr
        // styles, unlike skin-support, which reads those too.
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
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mSkin != null) {
            mSkin.srcRes = resId;
        }
    }

    @Override
    public void applySkin() {
        if (mSkin != null) {
            mSkin.apply(this);
        }
    }
}
