// Stand-in for the skin-support library (skin.support): remembers the resource ids a view took from
// its layout (background, text colours, image) and re-applies them for the current skin.
package skin.support.widget;

import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

public final class SkinViewHelper {
    private static final String NS = "http://schemas.android.com/apk/res/android";

    int backgroundRes;
    int textColorRes;
    int textColorHintRes;
    int srcRes;

    public static SkinViewHelper from(AttributeSet attrs) {
        SkinViewHelper h = new SkinViewHelper();
        if (attrs != null) {
            h.backgroundRes = attrs.getAttributeResourceValue(NS, "background", 0);
            h.textColorRes = attrs.getAttributeResourceValue(NS, "textColor", 0);
            h.textColorHintRes = attrs.getAttributeResourceValue(NS, "textColorHint", 0);
            h.srcRes = attrs.getAttributeResourceValue(NS, "src", 0);
        }
        return h;
    }

    public void apply(View view) {
        SkinCompatResources res = SkinCompatResources.getInstance();
        try {
            if (backgroundRes != 0) {
                view.setBackground(res.getDrawable(view.getContext(), backgroundRes));
            }
            if (view instanceof TextView) {
                if (textColorRes != 0) {
                    ((TextView) view).setTextColor(res.getColorStateList(view.getContext(), textColorRes));
                }
                if (textColorHintRes != 0) {
                    ((TextView) view).setHintTextColor(res.getColorStateList(view.getContext(), textColorHintRes));
                }
            }
            if (view instanceof ImageView && srcRes != 0) {
                ((ImageView) view).setImageDrawable(res.getDrawable(view.getContext(), srcRes));
            }
        } catch (RuntimeException e) {
            // a resource that is not a drawable/colour here stays as it is
        }
    }
}
