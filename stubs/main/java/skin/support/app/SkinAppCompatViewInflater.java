// Stand-in for the skin-support library (skin.support): turns the plain layout tags that have a
// skinnable twin (TextView, Button, EditText, ImageView, LinearLayout, FrameLayout, RelativeLayout)
// into that twin.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.widget.SkinCompatButton;
import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatFrameLayout;
import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatTextView;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "TextView":
                return new SkinCompatTextView(context, attrs);
            case "Button":
                return new SkinCompatButton(context, attrs);
            case "EditText":
                return new SkinCompatEditText(context, attrs);
            case "ImageView":
                return new SkinCompatImageView(context, attrs);
            case "LinearLayout":
                return new SkinCompatLinearLayout(context, attrs);
            case "FrameLayout":
                return new SkinCompatFrameLayout(context, attrs);
            case "RelativeLayout":
                return new SkinCompatRelativeLayout(context, attrs);
            // Any other tag gives null here and inflates as a plain view; skin-support has
            // skinnable twins for more tags as well, such as CheckBox, Spinner, SeekBar and
            // ProgressBar.
            default:
                return null;
        }
    }
}
