// Part of the stand-in for the app's own servers: small builders for the JSON answers.
package co.garvelor.stubs.backend;

import com.google.gson.*;

import java.util.Collection;
import java.util.Map;

final class Json {
    private Json() {}

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean x) return new JsonPrimitive(x);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(j(x)); return a; }
        if (v instanceof Map<?, ?> m) { JsonObject o = new JsonObject(); m.forEach((k, x) -> o.add(String.valueOf(k), j(x))); return o; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... xs) {
        JsonArray a = new JsonArray();
        for (Object x : xs) a.add(j(x));
        return a;
    }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static long num(JsonObject o, String k) { JsonElement e = o.get(k); try { return e == null || e.isJsonNull() ? 0 : e.getAsLong(); } catch (RuntimeException x) { return e.getAsString().isBlank() ? 0 : (long) e.getAsDouble(); } }

    static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : !"0".equals(e.getAsString()) && !e.getAsString().isEmpty()); }

    static JsonObject obj(JsonObject o, String k) { if (o.get(k) instanceof JsonObject x) return x; JsonObject x = new JsonObject(); o.add(k, x); return x; }

    static JsonArray list(JsonObject o, String k) { if (o.get(k) instanceof JsonArray x) return x; JsonArray x = new JsonArray(); o.add(k, x); return x; }

    /** copy of o with only the named keys (a key "a=b" renames b to a) */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) { int i = k.indexOf('='); String to = i < 0 ? k : k.substring(0, i), from = i < 0 ? k : k.substring(i + 1); r.add(to, o.has(from) ? o.get(from) : JsonNull.INSTANCE); }
        return r;
    }
}
