package com.garriro.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.cond.CondHost;
import com.garriro.cond.Ui;
import com.garriro.warning.view.CreateWarningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Indicator warning: the formula keyboard's "!=" key. Its own class: the login state of
 * another test in the same run would stay in use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class WarningFormulaKeyJobTest {

    /** MA5, the "!=" key, MA5: the formula MA5!=MA5, which the check takes. */
    @Test
    public void notEqualKeyWritesAFormulaTheCheckTakes() {
        View listView = WarningScreens.list(WarningScreens.openFromHome("windi7", "13900000059"));
        CreateWarningActivity create = WarningScreens.maForm(WarningScreens.addOnRebar(listView));
        EditText formula = create.findViewById(R.id.editFormula);
        formula.setText("MA5");
        formula.setSelection(3);
        create.specialCode(9108);  // the expression keyboard's "!=" key
        formula.getText().append("MA5");
        Ui.click(create.findViewById(R.id.btnAdd).getRootView(), R.id.btnAdd);
        assertEquals("创建成功", Ui.toast("创建成功"));
        RecyclerView rows = listView.findViewById(R.id.rvContent);
        assertTrue("listed: " + Ui.texts(listView), CondHost.await(() -> rows.getAdapter().getItemCount() == 1
                && Ui.texts(Ui.row(rows, 0)).contains("MA5!=MA5")));
    }
}
