// Stand-in for the skin-support library (skin.support): the material-component add-on's inflater. The stand-in has
// no skinnable material-component widgets, so these tags inflate as usual.
package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
