// Stand-in for the skin-support library (skin.support): a AppCompatEditText that re-applies its layout resources
// for the current skin.
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class SkinCompatEditText extends AppCompatEditText implements SkinCompatSupportable {
    private SkinViewHelper mSkin;

    public SkinCompatEditText(Context context) {
        this(context, null);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSkin = SkinViewHelper.from(attrs);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skin ids come only from layout attributes here; defStyleAttr styles are skipped, unlike
        // skin-support, which also reads styles.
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
