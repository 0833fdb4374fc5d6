package com.garriro.selection;

import static com.garriro.chart.ChartHost.tap;
import static com.garriro.chart.ChartHost.texts;
import static com.garriro.chart.ChartHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.garriro.chart.ChartHost;
import com.garriro.selection.view.SelectionMarketActivity;
import com.garriro.selection.view.StockSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Stock selection by indicator conditions, from the home screen's 条件选股 entry: a
 * condition before any range is refused; the range (全部, one of its plates) and a condition
 * (最新价 between two values typed in its dialog) are picked on the screen's editor, 开始选股 opens
 * the result market, which lists the matching contracts with their quotes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class StockSelectionScreenTest {

    /**
     * The first shown view with exactly this text under v, as a finger finds it (its clickable
     * row), at a user's pace (the screen's lists take no second tap within half a second).
     */
    private static View row(View v, String text) throws InterruptedException {
        ChartHost.settle(600);
        ChartHost.layoutScreen(v);
        View found = ChartHost.withText(v, text);
        assertNotNull(text + " not on " + texts(v), found);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
        return found;
    }

    /** The dialog on top, or null. */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** The dialog on top once it shows this text. */
    private static View dialogWith(String text) throws InterruptedException {
        waitFor(() -> dialog() != null && ChartHost.withText(dialog(), text) != null);
        return dialog();
    }

    /** A value typed into a field of the dialog: focus, text, focus moved on. */
    private static void type(EditText field, String value) {
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
        ChartHost.idle();
    }

    @Test
    public void priceBandInAPlateListsItsContractsOnTheResultMarket() throws Exception {
        ChartHost.signIn("select1", "13900000171", "pw171000");
        View home = ChartHost.mainScreen().getWindow().getDecorView();
        tap(row(home, "条件选股"));
        StockSelectionActivity selection = ChartHost.openStarted(StockSelectionActivity.class);
        View screen = selection.getWindow().getDecorView();
        waitFor(() -> ChartHost.withText(screen, "最新价") != null && ChartHost.withText(screen, "全部") != null);

        // a condition before any range: refused with the app's note
        tap(row(screen, "最新价"));
        assertEquals("请先选择选股范围", ShadowToast.getTextOfLatestToast());

        // the range: 全部, its plate 黑色系
        tap(row(screen, "全部"));
        View plates = dialogWith("黑色系");
        tap(row(plates, "黑色系"));
        tap(row(plates, "确定"));

        // the condition: 最新价 from 3000 to 5000, typed in its dialog
        tap(row(screen, "最新价"));
        View values = dialogWith("最新价");
        type(values.findViewById(R.id.et_min), "3000");
        type(values.findViewById(R.id.et_max), "5000");
        tap(row(values, "确定"));

        tap(screen.findViewById(R.id.tv_search));
        SelectionMarketActivity result = ChartHost.openStarted(SelectionMarketActivity.class);
        View rows = result.getWindow().getDecorView();
        // rows as the quote list shows them (name, code, last, change...)
        waitFor(() -> {
            ChartHost.layoutScreen(rows);
            return texts(rows).contains("条件选股|") && texts(rows).contains("|螺纹钢2410|rb2410|")
                    && texts(rows).contains("|rb888|") && texts(rows).contains("|热卷2410|hc2410|");
        });
        // iron ore (about 820) is in the plate but out of the band; the other plates' contracts stay out
        assertFalse(texts(rows), texts(rows).contains("i2409") || texts(rows).contains("ag2412") || texts(rows).contains("m2409"));
    }

    /** The device turned while a condition's dialog shows: the screen is built anew, the dialog gone. */
    @Test
    public void conditionDialogOpenWhenTheDeviceTurns() throws Exception {
        ChartHost.signIn("select3", "13900000173", "pw173000");
        View home = ChartHost.mainScreen().getWindow().getDecorView();
        tap(row(home, "条件选股"));
        StockSelectionActivity selection = ChartHost.openStarted(StockSelectionActivity.class);
        View screen = selection.getWindow().getDecorView();
        waitFor(() -> ChartHost.withText(screen, "最新价") != null && ChartHost.withText(screen, "全部") != null);
        tap(row(screen, "全部"));
        View plates = dialogWith("黑色系");
        tap(row(plates, "黑色系"));
        tap(row(plates, "确定"));
        tap(row(screen, "最新价"));
        dialogWith("最新价");

        StockSelectionActivity turned = ChartHost.recreate(selection);
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("StockSelectionMathDialog"));
        View again = turned.getWindow().getDecorView();
        waitFor(() -> ChartHost.withText(again, "最新价") != null && ChartHost.withText(again, "全部") != null);
    }

    /** The device turned while the range's dialog shows: the screen is built anew, the dialog gone. */
    @Test
    public void rangeDialogOpenWhenTheDeviceTurns() throws Exception {
        ChartHost.signIn("select4", "13900000174", "pw174000");
        View home = ChartHost.mainScreen().getWindow().getDecorView();
        tap(row(home, "条件选股"));
        StockSelectionActivity selection = ChartHost.openStarted(StockSelectionActivity.class);
        View screen = selection.getWindow().getDecorView();
        waitFor(() -> ChartHost.withText(screen, "全部") != null);
        tap(row(screen, "全部"));
        dialogWith("黑色系");

        StockSelectionActivity turned = ChartHost.recreate(selection);
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("StockSelectionListDialog"));
        View again = turned.getWindow().getDecorView();
        waitFor(() -> ChartHost.withText(again, "最新价") != null && ChartHost.withText(again, "全部") != null);
    }

    /** The same band on a device whose language writes decimals with a comma: the same contracts. */
    @Test
    @Config(qualifiers = "de-w360dp-h640dp-xxhdpi")
    public void priceBandOnACommaDecimalDeviceListsTheSameContracts() throws Exception {
        ChartHost.signIn("select2", "13900000172", "pw172000");
        View home = ChartHost.mainScreen().getWindow().getDecorView();
        tap(row(home, "条件选股"));
        StockSelectionActivity selection = ChartHost.openStarted(StockSelectionActivity.class);
        View screen = selection.getWindow().getDecorView();
        waitFor(() -> ChartHost.withText(screen, "最新价") != null && ChartHost.withText(screen, "全部") != null);

        tap(row(screen, "全部"));
        View plates = dialogWith("黑色系");
        tap(row(plates, "黑色系"));
        tap(row(plates, "确定"));
        tap(row(screen, "最新价"));
        View values = dialogWith("最新价");
        type(values.findViewById(R.id.et_min), "3000");
        type(values.findViewById(R.id.et_max), "5000");
        tap(row(values, "确定"));

        tap(screen.findViewById(R.id.tv_search));
        View rows = ChartHost.openStarted(SelectionMarketActivity.class).getWindow().getDecorView();
        waitFor(() -> {
            ChartHost.layoutScreen(rows);
            return texts(rows).contains("|螺纹钢2410|rb2410|") && texts(rows).contains("|热卷2410|hc2410|");
        });
        assertFalse(texts(rows), texts(rows).contains("i2409"));
    }
}
