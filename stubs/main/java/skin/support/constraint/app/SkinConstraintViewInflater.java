// Stand-in for the skin-support library (skin.support): the ConstraintLayout add-on's inflater. The stand-in has
// no skinnable ConstraintLayout widgets, so these tags inflate as usual.
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
