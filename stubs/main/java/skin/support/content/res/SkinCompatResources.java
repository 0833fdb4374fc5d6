// Stand-in for the skin-support library (skin.support): resolves a resource for the current skin;
// with the built-in strategy a resource "<name>_<skin>" of the same type replaces "<name>".
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /** The id of the current skin's replacement for {@code resId}, or {@code resId} itself. */
    public int getTargetResId(Context context, int resId) {
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (manager == null || resId == 0 || TextUtils.isEmpty(manager.getCurSkinName())
                || manager.getCurStrategy() == SkinCompatManager.SKIN_LOADER_STRATEGY_NONE) {
            return resId;
        }
        try {
            Resources res = context.getResources();
            String name = res.getResourceEntryName(resId);
            String type = res.getResourceTypeName(resId);
            String pkg = res.getResourcePackageName(resId);
            String skin = manager.getCurSkinName();
            // Every strategy except prefix, assets included, gives "<name>_<skin>" looked up in
            // the app's own resources; skin-support loads an assets skin as a separate package and
            // reads from that package's resources.
            String target = manager.getCurStrategy() == SkinCompatManager.SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN
                    ? skin + "_" + name : name + "_" + skin;
            int id = res.getIdentifier(target, type, pkg);
            return id != 0 ? id : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }

    public int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, getTargetResId(context, resId));
    }

    public ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, getTargetResId(context, resId));
    }

    public Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, getTargetResId(context, resId));
    }
}
