// Part of the stand-in for the app's own servers: the in-memory records, by kind and id.
package co.garvelor.stubs.backend;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Predicate;

final class Store {
    private final Map<String, TreeMap<Long, JsonObject>> kinds = new HashMap<>();
    private long seq = 1000;

    TreeMap<Long, JsonObject> tab(String kind) { return kinds.computeIfAbsent(kind, k -> new TreeMap<>()); }

    JsonObject add(String kind, JsonObject rec) {
        long id = rec.has("id") && !rec.get("id").isJsonNull() ? rec.get("id").getAsLong() : ++seq;
        rec.addProperty("id", id);
        tab(kind).put(id, rec);
        return rec;
    }

    /** The record, or 404 in the caller's envelope. */
    JsonObject get(String kind, Object id) {
        JsonObject o = find(kind, id);
        if (o == null) throw new Backend.Fail(404, "العنصر غير موجود (" + kind + " " + id + ")", "id");
        return o;
    }

    JsonObject find(String kind, Object id) {
        try { return tab(kind).get(Long.parseLong(String.valueOf(id).trim())); } catch (NumberFormatException e) { return null; }
    }

    JsonObject remove(String kind, Object id) { get(kind, id); return tab(kind).remove(Long.parseLong(String.valueOf(id).trim())); }

    List<JsonObject> all(String kind) { return new ArrayList<>(tab(kind).values()); }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) { return all(kind).stream().filter(p).toList(); }

    List<JsonObject> by(String kind, String field, Object value) { return where(kind, o -> Json.str(o, field).equals(String.valueOf(value))); }

    /** the kinds a record names by id, whose host it belongs to */
    private static final String[][] OWNED_BY = {{"chalet_id", "chalet"}, {"unit_id", "unit"}, {"reservation_id", "reservation"}, {"chat_id", "chat"}, {"ticket_id", "ticket"}};

    /** The host a record belongs to: its provider_id, or the host of the chalet, unit, reservation, chat or ticket (or first of units_ids) it names; 0 for none. */
    long owner(JsonObject x) {
        if (x.has("provider_id")) return Json.num(x, "provider_id");
        for (String[] k : OWNED_BY) { JsonObject to = x.has(k[0]) ? find(k[1], Json.num(x, k[0])) : null; if (to != null) return owner(to); }
        if (x.get("units_ids") instanceof com.google.gson.JsonArray a && !a.isEmpty()) { JsonObject u = find("unit", a.get(0).getAsLong()); if (u != null) return owner(u); }
        return 0;
    }

    /** The records of a kind that belong to the host. */
    List<JsonObject> mine(String kind, long host) { return where(kind, o -> owner(o) == host); }
}
