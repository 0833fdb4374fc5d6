/*
 * Builds one watchlist group with one member, turns it into JSON and compresses it. It then reads
 * it back with the same utilities the storage uses. A second test checks the empty results for
 * input that is not compressed JSON.
 */
package com.garriro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.util.JsonCompressionUtil;
import com.garriro.common.util.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The PC watchlist is kept as gzip+Base64 JSON of CustomQuoteBean groups (savePcOptional /
 * getPCOptionalData): what is stored reads back as the same groups.
 */
@RunWith(RobolectricTestRunner.class)
public class PcOptionalStorageTest {

    @Test
    public void groupsRoundTripThroughCompressedJson() {
        CustomQuoteBean group = new CustomQuoteBean();
        group.setGroupName("自选一");
        TBGroupMemberBean member = new TBGroupMemberBean();
        member.setSecondGroupName("期货");
        List<TBGroupMemberBean> members = new ArrayList<>();
        members.add(member);
        group.setGroupMember(members);
        List<CustomQuoteBean> groups = new ArrayList<>();
        groups.add(group);

        String stored = JsonCompressionUtil.compressJsonToString(JsonUtil.object2JsonString(groups));
        // The stored form must not carry the group name as plain text, which shows the JSON was
        // compressed and not passed through.
        assertFalse(stored.contains("自选一"));

        // analysisData reverses compressJsonToString and returns the JSON text.
        String json = JsonCompressionUtil.analysisData(stored);
        assertTrue(JsonUtil.isJsonString(json));
        List<CustomQuoteBean> back = JsonUtil.jsonToArrayList(json, CustomQuoteBean.class);
        assertEquals(1, back.size());
        assertEquals("自选一", back.get(0).getGroupName());
        // The nested member's field survives the round trip, so the list of TBGroupMemberBean is
        // rebuilt as well.
        assertEquals("期货", back.get(0).getGroupMember().get(0).getSecondGroupName());
    }

    @Test
    public void contentThatIsNotCompressedReadsAsEmpty() {
        // Valid Base64 whose bytes are not gzip reads back as the empty string instead of
        // throwing.
        assertEquals("", JsonCompressionUtil.analysisData("bm90IGd6aXA="));
        assertFalse(JsonUtil.isJsonString("二维码"));
        // An empty JSON array gives an empty list.
        assertEquals(0, JsonUtil.jsonToArrayList("[]", CustomQuoteBean.class).size());
    }
}
