/*
 * Checks the static helpers of CondUtils under Robolectric: each test passes fixed inputs and
 * asserts the results. The tests share no state. Only the sorting test chains values, feeding each
 * flag returned by changeNextFlag into the next call.
 */
package com.garriro.cond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garriro.cond.condService.CondUtils;
import com.garriro.common.model.field.SelectItemField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;

/** Rules of the cond module: price-trigger keys, order price text, grid steps, list sorting. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CondRulesTest {

    @Test
    public void priceTriggerKeysRoundTrip() {
        // every picker key maps to (compare sign, judge type) and back to the same key
        for (SelectItemField item : CondUtils.condPriceItems()) {
            // Going from key to pair and back to key must return the starting key for every item
            // the picker offers, so the two mappings stay inverse over that list.
            Pair<String, String> p = CondUtils.condPriceType2Pair(item.getType());
            assertEquals(item.getType(), CondUtils.condPricePair2Type(p.getFirst(), p.getSecond()));
        }
        // Two fixed cases pin the order inside the pair: compare sign first, judge type second.
        assertEquals(new Pair<>("le", "j"), CondUtils.condPriceType2Pair("5"));
        assertEquals(new Pair<>("ge", "s"), CondUtils.condPriceType2Pair("x"));
    }

    @Test
    public void orderPriceTextBranches() {
        String limit = CondUtils.cvt2OrdStyle(null, "s", 3712.5, 1);
        assertTrue(limit, limit.endsWith("3712.5"));
        // With type "c" the value is shown as a signed whole number of ticks: 2.4 is expected as
        // +2, and -3 keeps its minus sign.
        assertTrue(CondUtils.cvt2OrdStyle(null, "c", 2.4, 0).endsWith("+2跳"));
        assertTrue(CondUtils.cvt2OrdStyle(null, "c", -3, 0).endsWith("-3跳"));
        // An offset of 0.5 is expected to give no tick text at all, and so is type "m" whatever
        // its value.
        assertFalse(CondUtils.cvt2OrdStyle(null, "c", 0.5, 0).contains("跳"));
        assertFalse(CondUtils.cvt2OrdStyle(null, "m", 5, 0).contains("跳"));
        // A non-empty algorithm parameter list overrides the price arguments, and the result is
        // only the label 算法.
        assertEquals("算法", CondUtils.cvt2OrdStyle(Collections.singletonList(new com.garriro.cond.field.CondAlgoParam()), "s", 1, 0));
    }

    @Test
    public void gridStepsAndVolumes() {
        // In hundredths, 0.25 and 0.10 are 25 and 10, whose greatest common divisor of 5
        // hundredths is the expected 0.05. With no prices the expected step is a single hundredth,
        // 0.01.
        assertEquals(0.05, CondUtils.calcGcdPriceTick(Arrays.asList(0.25, 0.10), 2), 1e-9);
        assertEquals(0.01, CondUtils.calcGcdPriceTick(Collections.emptyList(), 2), 1e-9);
        assertEquals(3, CondUtils.cntOfPowerSum(2, 7, 10));   // 1 + 2 + 4 reaches 7
        assertEquals(2, CondUtils.cntOfPowerSum(2, 7, 2));    // capped at the grid count
        // A move of -3 from a volume of 10 is expected to give 3, and a zero move still gives 1.
        assertEquals(3, CondUtils.calcGridMoveDestVol(10, -3));
        assertEquals(1, CondUtils.calcGridMoveDestVol(10, 0));
    }

    @Test
    public void sameColumnTogglesDirectionOtherColumnStartsOver() {
        int flag = CondUtils.changeNextFlag(0, 1);             // name column, first tap
        // The first direction is recorded rather than asserted, so the test holds whichever way
        // the first tap sorts.
        boolean first = CondUtils.cvt2CondSortPair(flag).getSecond();
        flag = CondUtils.changeNextFlag(flag, 1);              // same column again: direction flips
        assertEquals(1, (int) CondUtils.cvt2CondSortPair(flag).getFirst());
        assertEquals(!first, CondUtils.cvt2CondSortPair(flag).getSecond());
        flag = CondUtils.changeNextFlag(flag, 2);              // another column: starts unreversed
        assertEquals(new Pair<>(2, false), CondUtils.cvt2CondSortPair(flag));
    }
}
