// Stand-in for the PC client's own user data that the phone reads or copies: its watchlist (the
// custom quote groups, read with customquote.list and replaced by cmd.customquote.list2) and its
// per-account trade multiples (sysSetting.access/accTradeMulti/future, kept with the other
// sysSetting values of the client).
package com.garriro.standin;

import static com.garriro.standin.UserService.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class PcUserData {

    private PcUserData() {
    }

    static boolean handles(String topic) {
        return topic.equals("customquote.list") || topic.equals("cmd.customquote.list2");
    }

    /** customquote.list answers the watchlist (CustomQuoteBean list); cmd.customquote.list2 replaces it with the groups sent (CustomerQuoteBody list). */
    static JsonElement answer(PcLinkService.PcClient pc, String topic, JsonElement data) {
        synchronized (pc) {
            if (topic.equals("cmd.customquote.list2")) {
                JsonArray groups = new JsonArray();
                if (data.isJsonArray()) {
                    for (JsonElement g : data.getAsJsonArray()) groups.add(group(g.getAsJsonObject()));
                }
                pc.lists.put("customquote.list", groups);
                return new JsonPrimitive("ok");
            }
            return pc.list("customquote.list");
        }
    }

    /** An uploaded group (members as {id, name}) in the list's form (members as {HashCode, Name}). */
    private static JsonObject group(JsonObject in) {
        JsonObject g = new JsonObject();
        g.addProperty("GroupName", str(in, "GroupName"));
        JsonArray seconds = new JsonArray();
        if (in.has("groupMember")) {
            for (JsonElement s : in.getAsJsonArray("groupMember")) {
                JsonObject so = s.getAsJsonObject();
                JsonArray members = new JsonArray();
                if (so.has("member")) {
                    for (JsonElement m : so.getAsJsonArray("member")) {
                        JsonObject mo = m.getAsJsonObject();
                        members.add(member(mo.has("HashCode") ? mo.get("HashCode").getAsLong() : mo.get("id").getAsLong(),
                                mo.has("Name") ? str(mo, "Name") : str(mo, "name")));
                    }
                }
                JsonObject second = new JsonObject();
                second.addProperty("secondGroupName", str(so, "secondGroupName"));
                second.add("member", members);
                seconds.add(second);
            }
        }
        g.add("groupMember", seconds);
        return g;
    }

    private static JsonObject member(long hashCode, String name) {
        JsonObject m = new JsonObject();
        m.addProperty("HashCode", hashCode);
        m.addProperty("Name", name);
        return m;
    }

    /** Adds a group (with one second-level group) of the stand-in market's contracts to the PC client's watchlist. */
    public static void addQuoteGroup(PcLinkService.PcClient pc, String groupName, String secondGroupName, String... symbols) {
        StandInServer server = StandInServer.get();
        JsonArray members = new JsonArray();
        for (String symbol : symbols) {
            MarketService.Contract c = server.market.contracts.get(symbol);
            members.add(member(com.garriro.stubs.jni.MarketFeed.hashOf(symbol), c == null ? symbol : c.name));
        }
        JsonObject second = new JsonObject();
        second.addProperty("secondGroupName", secondGroupName);
        second.add("member", members);
        JsonArray seconds = new JsonArray();
        seconds.add(second);
        JsonObject g = new JsonObject();
        g.addProperty("GroupName", groupName);
        g.add("groupMember", seconds);
        synchronized (pc) {
            pc.list("customquote.list").add(g);
        }
    }

    /** Sets on the PC client the futures trade multiple of one of its accounts (FutureMultiBean, enabled). */
    public static void setFutureMultiple(PcLinkService.PcClient pc, String investor, float multiple) {
        synchronized (pc) {
            String key = "sysSetting.access/accTradeMulti/future";
            JsonObject bean = pc.sysSettings.get(key);
            if (bean == null) {
                bean = new JsonObject();
                bean.add("datas", new JsonArray());
                pc.sysSettings.put(key, bean);
            }
            bean.addProperty("isEnabled", true);
            JsonArray datas = bean.getAsJsonArray("datas");
            for (JsonElement d : datas) {
                if (investor.equals(str(d.getAsJsonObject().getAsJsonObject("acc"), "tradeId"))) {
                    d.getAsJsonObject().addProperty("multi", multiple);
                    return;
                }
            }
            JsonObject userId = new JsonObject();
            userId.addProperty("id", investor);
            userId.addProperty("hashCode", investor.hashCode());
            JsonObject acc = new JsonObject();
            acc.addProperty("tradeId", investor);
            acc.addProperty("hashCode", investor.hashCode());
            acc.add("userId", userId);
            acc.addProperty("marketType", 0);
            JsonObject d = new JsonObject();
            d.add("acc", acc);
            d.addProperty("multi", multiple);
            datas.add(d);
        }
    }
}
