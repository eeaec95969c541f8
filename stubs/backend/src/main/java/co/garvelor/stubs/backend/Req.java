// Part of the stand-in for the app's own servers: one parsed request (query, form, multipart and JSON fields merged).
package co.garvelor.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

final class Req {
    final Backend b;
    String method, fam, path;
    /** numeric path segments, in order */
    List<String> ids = List.of();
    final Map<String, String> p = new LinkedHashMap<>();
    final Map<String, Backend.Upload> files = new LinkedHashMap<>();
    JsonElement json;
    long uid;

    Req(Backend b) { this.b = b; }

    String s(String k) { return p.get(k); }

    String s(String k, String def) { String v = p.get(k); return v == null || v.isEmpty() ? def : v; }

    /** A required field: absent or empty answers 422 naming the field. */
    String need(String k) {
        String v = p.get(k);
        if (v == null || v.isBlank()) throw new Backend.Fail(422, "حقل " + k + " مطلوب", k);
        return v;
    }

    long id(String k) {
        String v = need(k);
        try { return Long.parseLong(v.trim()); } catch (NumberFormatException e) { throw new Backend.Fail(422, "قيمة " + k + " غير صحيحة", k); }
    }

    /** n-th numeric path segment */
    long seg(int n) { return Long.parseLong(ids.get(n)); }

    int i(String k, int def) {
        try { return Integer.parseInt(s(k, "" + def).trim()); } catch (NumberFormatException e) { return def; }
    }

    /** Values of k[0], k[1], ... (and of a JSON array k) in order. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        if (json != null && json.isJsonObject() && json.getAsJsonObject().get(k) instanceof com.google.gson.JsonArray a)
            for (JsonElement e : a) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        for (int n = 0; p.containsKey(k + "[" + n + "]"); n++) out.add(p.get(k + "[" + n + "]"));
        if (out.isEmpty()) for (var e : p.entrySet()) if (e.getKey().startsWith(k + "[")) out.add(e.getValue());
        return out;
    }

    /** Every field whose key starts with prefix, the prefix cut off. */
    Map<String, String> under(String prefix) {
        Map<String, String> m = new LinkedHashMap<>();
        p.forEach((k, v) -> { if (k.startsWith(prefix)) m.put(k.substring(prefix.length()), v); });
        return m;
    }

    JsonObject jo() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }

    JsonObject user() { return b.db.get("user", uid); }

    /** the signed-in host's own records of a kind */
    List<JsonObject> mine(String kind) { return b.db.mine(kind, uid); }

    List<JsonObject> mine(String kind, java.util.function.Predicate<JsonObject> p) { return mine(kind).stream().filter(p).toList(); }
}
