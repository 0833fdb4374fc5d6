// Stand-in for the paged lists a PC client serves from version 1.1 on (page.order.list,
// page.trader.list, page.position.list and the history pages page.his*.list), each with its "/get"
// form. A first request (Data = {page: {countPerpage, position}, cond}) opens a query on the PC:
// the rows it selects are kept under a new id and the page from position on is answered as
// {id, position, errMsg, datas}; position is the offset of the next page, or -1 with the last one.
// The "/get" form (Data = {page, id}) pages on through the query kept under that id. The rows
// are those of the non-paged lists (order.list, trader.list, position.list) and the settled days
// the PC keeps (PcHistory).
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PcPages {

    /** Open queries per PC client: id -> the rows selected by the first request. */
    private static final Map<PcLinkService.PcClient, Map<Integer, JsonArray>> QUERIES = new java.util.WeakHashMap<>();
    private static int nextId = 1;

    private PcPages() {
    }

    static boolean handles(String topic) {
        return topic.startsWith("page.");
    }

    static JsonElement answer(PcLinkService link, PcLinkService.PcClient pc, String topic, JsonElement data, String[] error) {
        JsonObject d = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        JsonObject page = d.has("page") && d.get("page").isJsonObject() ? d.getAsJsonObject("page") : new JsonObject();
        int count = page.has("countPerpage") ? Math.max(1, page.get("countPerpage").getAsInt()) : 100;
        int from = page.has("position") ? Math.max(0, page.get("position").getAsInt()) : 0;
        synchronized (pc) {
            Map<Integer, JsonArray> open = QUERIES.computeIfAbsent(pc, k -> new LinkedHashMap<>());
            int id;
            JsonArray rows;
            if (topic.endsWith("/get")) {
                id = d.has("id") ? d.get("id").getAsInt() : 0;
                rows = open.get(id);
                if (rows == null) {
                    error[0] = "查询已失效，请重新查询";
                    return null;
                }
            } else {
                JsonObject cond = d.has("cond") && d.get("cond").isJsonObject() ? d.getAsJsonObject("cond") : new JsonObject();
                rows = select(link, pc, topic, cond);
                if (rows == null) {
                    error[0] = "不支持的查询:" + topic;
                    return null;
                }
                id = nextId++;
                open.put(id, rows);
            }
            JsonArray datas = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + count); i++) datas.add(rows.get(i));
            int next = from + count < rows.size() ? from + count : -1;
            if (next == -1) open.remove(id);
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("position", next);
            out.addProperty("errMsg", "");
            out.add("datas", datas);
            return out;
        }
    }

    /** The rows a first request selects: the accounts in cond.acts (indexes; empty means all). */
    private static JsonArray select(PcLinkService link, PcLinkService.PcClient pc, String topic, JsonObject cond) {
        List<Long> acts = new ArrayList<>();
        if (cond.has("acts") && cond.get("acts").isJsonArray()) for (JsonElement a : cond.getAsJsonArray("acts")) acts.add(a.getAsLong());
        switch (topic) {
            case "page.order.list":
                return ofAccounts(pc.list("order.list"), acts);
            case "page.trader.list":
                return ofAccounts(pc.list("trader.list"), acts);
            case "page.position.list":
                return link.positions(pc, acts);
            case "page.hisAccount.list":
                return historyAccounts(pc, cond.has("sourceMode") ? cond.get("sourceMode").getAsInt() : 1);
            case "page.hisCapital.list":
            case "page.hisPosition.list":
            case "page.hisOrder.list":
            case "page.hisTrader.list":
                return PcHistory.pageRows(pc, topic, cond);
            default:
                return null;
        }
    }

    private static JsonArray ofAccounts(JsonArray list, List<Long> acts) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (acts.isEmpty() || acts.contains(e.getAsJsonObject().get("index").getAsLong())) out.add(e.deepCopy());
        }
        return out;
    }

    /**
     * HisPageAccountBean rows of a source: 2 the PC's local futures accounts, 1 those its
     * strategies' signals trade, 5 the cloud accounts (none on this PC).
     */
    private static JsonArray historyAccounts(PcLinkService.PcClient pc, int sourceMode) {
        JsonArray out = new JsonArray();
        List<String> signalled = new ArrayList<>();
        for (JsonElement s : pc.list("signals")) signalled.add(str(s.getAsJsonObject(), "tradeId"));
        for (JsonElement e : pc.list("accounts")) {
            String tradeId = str(e.getAsJsonObject(), "tradeId");
            if (sourceMode == 5 || sourceMode == 1 && !signalled.contains(tradeId)) continue;
            JsonObject userId = new JsonObject();
            userId.addProperty("hashCode", tradeId.hashCode());
            userId.addProperty("id", tradeId);
            JsonObject acc = new JsonObject();
            acc.addProperty("hashCode", tradeId.hashCode());
            acc.addProperty("marketType", 0);
            acc.addProperty("tradeId", tradeId);
            acc.add("userId", userId);
            acc.addProperty("userName", str(e.getAsJsonObject(), "broker"));
            JsonObject row = new JsonObject();
            row.add("account", acc);
            row.addProperty("sourceMode", sourceMode);
            row.addProperty("display", tradeId);
            out.add(row);
        }
        return out;
    }
}
