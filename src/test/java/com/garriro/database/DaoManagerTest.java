/*
 * Exercises DaoManager against the test application's database. A watchlist group and its two
 * children are written, the manager is initialised again on the same application, and the rows
 * must read back with their fields and order. Deleting the group must remove its children too.
 * Clearing the Excel table titles must keep only the title of type 1 out of types 1, 3 and 6.
 */
package com.garriro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.database.dao.TableTitleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    /** The started app opened the database (DaoManager.init in the application's start-up work). */
    @Test
    public void watchlistGroupReadsBackAfterReopen() {
        // Kept for the repeated init calls, which reopen the database on the same application.
        Application app = RuntimeEnvironment.getApplication();

        OptionalGroupBody group = new OptionalGroupBody();
        group.setLoginInfo("13800000000");
        group.setGroupName("energy");
        group.setSortIndex(2);
        group.setCreateTime(1700000000000L);
        // The returned id is the group's key; the children, every later query and the delete all
        // use it.
        long groupId = DaoManager.getInstance().insertOptionalGroupBody(group);

        OptionalChildrenBody oil = child(groupId, "SC2501.INE", 0);
        OptionalChildrenBody gas = child(groupId, "LU2501.INE", 1);
        DaoManager.getInstance().insertOptionalChildBodies(Arrays.asList(oil, gas));

        // a new helper and session on the same file, as at the next start
        DaoManager.getInstance().init(app);

        // Read after re-init, so the check covers what the earlier session wrote.
        List<OptionalGroupBody> groups = DaoManager.getInstance().getOptionalGroupById(groupId);
        assertEquals(1, groups.size());
        assertEquals("energy", groups.get(0).getGroupName());
        assertEquals(2, groups.get(0).getSortIndex());
        List<OptionalChildrenBody> children = DaoManager.getInstance().queryOptionalChildByGroup(groupId);
        assertEquals(2, children.size());
        // Index 1 must be the child inserted second with sort index 1, so the query has to return
        // the two children in that order.
        assertEquals("LU2501.INE", children.get(1).getCodeExch());
        assertEquals(1, children.get(1).getSortIndex());

        // Removing the group must also remove both children: after another re-init, neither query
        // finds rows for this id.
        DaoManager.getInstance().deleteOptionalGroup(groupId);
        DaoManager.getInstance().init(app);
        assertEquals(0, DaoManager.getInstance().queryOptionalChildByGroup(groupId).size());
        assertEquals(0, DaoManager.getInstance().getOptionalGroupById(groupId).size());
    }

    @Test
    public void clearingExcelTitlesKeepsOtherTables() {
        DaoManager.getInstance().saveMarketTableTitle(Arrays.asList(title(1, "last"), title(3, "strike"), title(6, "vol")));
        // Of the three titles of types 1, 3 and 6, only the type-1 title is expected to remain,
        // with its add flag false.
        DaoManager.getInstance().clearAllExcelTableTitle();
        List<TableTitleBean> left = DaoManager.getInstance().getAllTableTitle();
        assertEquals(1, left.size());
        assertEquals("last", left.get(0).getName());
        assertFalse(left.get(0).getIsAdd());
    }

    private static OptionalChildrenBody child(long groupId, String code, int index) {
        OptionalChildrenBody body = new OptionalChildrenBody();
        body.setParentId(groupId);
        body.setCodeExch(code);
        body.setCodeName(code);
        body.setSortIndex(index);
        body.setCreateTime(1700000000000L);
        return body;
    }

    private static TableTitleBean title(int type, String name) {
        TableTitleBean bean = new TableTitleBean();
        bean.setType(type);
        bean.setName(name);
        return bean;
    }
}
