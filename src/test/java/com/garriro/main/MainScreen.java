package com.garriro.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.StandInApplication;
import com.garriro.standin.StandInServer;
import com.garriro.user.view.LeaderLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Test steps for the home, web and message jobs (and the warnings reached from home), on the
 * application's own start (the default test application): log in on the account screen as a user
 * does and follow the app to its main screen; look for fragments, views and texts on what is shown.
 */
public final class MainScreen {
    private MainScreen() {
    }

    /**
     * Adds the account to the stand-in server, logs in on the account/password screen (agreement
     * ticked) and opens the main screen the login starts.
     */
    public static FragmentActivity loginToMain(String user, String mobile, String pwd) {
        StandInServer.get().users.addUser(user, mobile, pwd);
        Activity login = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(com.garriro.user.R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_account)).setText(user);
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_password)).setText(pwd);
        login.findViewById(com.garriro.user.R.id.btn_login).performClick();
        Intent[] main = new Intent[1];
        assertTrue("login of " + user + " opens main", await(() -> {
            if (main[0] == null) {
                main[0] = started(".MainActivity");
            }
            return main[0] != null && user.equals(SharedPreferenceHelper.getString("tbUser"))
                    && !TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken"));
        }));
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(
                classOf(main[0]), main[0]).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next started activity whose class name ends with the suffix (others are skipped), or null. */
    static Intent started(String suffix) {
        Intent i;
        while ((i = StandInApplication.nextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith(suffix)) {
                return i;
            }
        }
        return null;
    }

    /** Waits for the activity of that class to be started and opens it with its intent. */
    public static Activity open(String suffix) {
        Intent[] it = new Intent[1];
        assertTrue(suffix + " started", await(() -> (it[0] = started(suffix)) != null));
        Activity a = Robolectric.buildActivity(classOf(it[0]), it[0]).setup().get();
        idle();
        return a;
    }

    /** The first fragment of this class anywhere in the activity's fragment tree. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> cls) {
        return find(activity.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T child = find(f.getChildFragmentManager(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The platform web view inside the X5 view (no X5 core is installed here). */
    static WebView webViewIn(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = webViewIn(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The view under v that shows exactly this text, or null. */
    static TextView textView(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The view under v whose text contains this part, or null. */
    static TextView textViewContaining(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textViewContaining(g.getChildAt(i), part);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static boolean shows(View v, String text) {
        return textView(v, text) != null;
    }

    /** Lays the activity's window out at the screen size (so lists bind their rows). */
    public static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Clicks the view under the activity's window that shows this text. */
    public static void click(Activity a, String text) {
        click(layout(a), text);
    }

    /** Clicks the view under root that shows this text (or its nearest clickable parent). */
    static void click(View root, String text) {
        TextView t = textView(root, text);
        assertNotNull("shown: " + text, t);
        View target = t;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** The text of a QR image (Base64 PNG), as a camera pointed at it reads it. */
    static String qrText(String base64Png) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(
                    new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(base64Png)));
            int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            com.google.zxing.BinaryBitmap bits = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), px)));
            java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.HashMap<>();
            hints.put(com.google.zxing.DecodeHintType.CHARACTER_SET, "UTF-8");
            return new com.google.zxing.qrcode.QRCodeReader().decode(bits, hints).getText();
        } catch (Exception e) {
            throw new AssertionError("not a readable QR image", e);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock) until the condition holds (20 s at most: the machine is shared). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
