package com.garriro.cond;

import static org.junit.Assert.assertEquals;

import com.garriro.cond.condService.CondUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cond list's sort header (ConditionSheetFragment): column and direction packed in one flag. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CondSortRuleTest {

    @Test
    public void sameColumnTogglesDirectionOtherColumnStartsOver() {
        int flag = 0;
        flag = CondUtils.changeNextFlag(flag, 1);          // name column, first tap
        assertEquals(1, (int) CondUtils.cvt2CondSortPair(flag).getFirst());
        boolean first = CondUtils.cvt2CondSortPair(flag).getSecond();
        flag = CondUtils.changeNextFlag(flag, 1);          // same column again: direction flips
        assertEquals(1, (int) CondUtils.cvt2CondSortPair(flag).getFirst());
        assertEquals(!first, CondUtils.cvt2CondSortPair(flag).getSecond());
        flag = CondUtils.changeNextFlag(flag, 2);          // another column: starts unreversed
        assertEquals(2, (int) CondUtils.cvt2CondSortPair(flag).getFirst());
        assertEquals(false, CondUtils.cvt2CondSortPair(flag).getSecond());
    }
}
