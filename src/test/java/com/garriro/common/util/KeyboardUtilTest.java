/*
 * Builds KeyboardUtil over a plain EditText with type 4 in one test and type 6 in the other. It
 * feeds key codes to onKey directly, then checks both the text typed and the callbacks the shared
 * listener recorded.
 */
package com.garriro.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.garriro.common.callback.SpecialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The in-app keyboard reports every key to its listener first, and types only the keys below the command codes. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilTest {

    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> reported = new ArrayList<>();
    private final SpecialListener listener = new SpecialListener() {
        @Override
        public void specialCode(int position) {
            reported.add("price " + position);
        }

        @Override
        public void specialNumCode(int code) {
            reported.add("num " + code);
        }
    };

    @Test
    public void priceKeysAreReportedThenTyped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        KeyboardUtil util = new KeyboardUtil(activity, edit, new KeyboardView(activity, null), new FrameLayout(activity), 4, listener);

        // Character codes are passed as they are: '1' is 49, '.' is 46 and '5' is 53.
        util.onKey('1', null);
        util.onKey('.', null);
        util.onKey('5', null);
        util.onKey(Keyboard.KEYCODE_DELETE, null);
        util.onKey(9008, null);

        // Typing 1, . and 5 gives "1.5", the delete key (-5) removes the 5, and 9008 adds nothing,
        // so the field reads "1.". All five codes still went to specialCode, in order.
        assertEquals("1.", edit.getText().toString());
        assertEquals(List.of("price 49", "price 46", "price 53", "price -5", "price 9008"), reported);
    }

    @Test
    public void quantityKeyboardReportsThroughSpecialNumCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText edit = new EditText(activity);
        // Type 6 sends keys to specialNumCode instead of specialCode.
        KeyboardUtil util = new KeyboardUtil(activity, edit, new KeyboardView(activity, null), new FrameLayout(activity), 6, listener);
        // The keyboard is shown before any keys, so isShow reads true until hideKeyboard turns it
        // false.
        util.showKeyboard();

        util.onKey('3', null);
        util.onKey(9009, null);

        // '3' (51) is typed, while 9009 is only reported.
        assertEquals("3", edit.getText().toString());
        assertEquals(List.of("num 51", "num 9009"), reported);
        assertEquals(true, util.isShow());
        util.hideKeyboard();
        assertEquals(false, util.isShow());
    }
}
