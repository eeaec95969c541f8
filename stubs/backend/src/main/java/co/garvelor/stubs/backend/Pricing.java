// Part of the stand-in for the app's own servers: the pricing service (/pricing/api/v1/): calendars, night
// prices, bulk prices, blocked days, discounts, weekly/monthly discounts and iCal links, in the
// {status, success, message, data} envelope.
package co.garvelor.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static co.garvelor.stubs.backend.Json.*;

final class Pricing {
    static final String[] AR = {"يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو", "يوليو", "أغسطس", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر"};

    private Pricing() {}

    static JsonObject env(Object data) { return o("status", 200, "success", true, "message", "تم بنجاح", "data", data); }

    static JsonObject unit(Req r, Object id) { return r.b.db.get("unit", id); }

    static long uid(Req r) { return r.ids.isEmpty() ? r.id("unit_id") : r.seg(0); }

    static List<LocalDate> dates(Req r) {
        List<LocalDate> l = new ArrayList<>();
        for (String s : r.list("dates")) for (String x : s.split(",")) if (!x.isBlank()) l.add(Cal.date(x));
        return l;
    }

    static YearMonth month(Req r) {
        String ym = r.s("year_month", "");
        try { return ym.isEmpty() ? YearMonth.now() : YearMonth.parse(ym.substring(0, 7)); } catch (RuntimeException e) { throw new Backend.Fail(422, "year_month غير صحيح", "year_month"); }
    }

    /** One day of a unit's month: 1 open / 0 past, blocked, booked, price and discount. */
    static JsonObject day(Store db, JsonObject u, LocalDate d) {
        long id = num(u, "id");
        JsonObject res = Cal.booking(db, id, d);
        int disc = Cal.discount(db, id, d);
        return o("id", null, "date", d.toString(), "day_status", d.isBefore(LocalDate.now()) ? 0 : 1, "is_today", d.equals(LocalDate.now()) ? 1 : 0,
                "price", String.valueOf(Cal.price(u, d) * (100 - disc) / 100), "is_busy", Cal.busy(u, d) ? 1 : 0, "has_discount", disc > 0 ? 1 : 0,
                "in_season", season(db, d) != null ? 1 : 0, "has_reservation", res != null ? 1 : 0, "season", season(db, d) == null ? null : pick(season(db, d), "title", "color", "border_color"),
                "reservation", res == null ? null : o("id", num(res, "id"), "calendar_status", calStatus(res)));
    }

    /** the stored season that holds the day, or null */
    static JsonObject season(Store db, LocalDate d) {
        return db.all("season").stream().filter(x -> !d.isBefore(LocalDate.parse(str(x, "start_date"))) && !d.isAfter(LocalDate.parse(str(x, "end_date")))).findFirst().orElse(null);
    }

    static int calStatus(JsonObject res) {
        if (num(res, "type") == 2) return 3;
        return LocalDate.parse(str(res, "check_out")).isBefore(LocalDate.now()) ? 1 : num(res, "status") == 1 ? 4 : 2;
    }

    /** landing/year status: 0 past, 1 open, 2 blocked, 3 booked, 4 booked outside the app */
    static int status(Store db, JsonObject u, LocalDate d) {
        JsonObject res = Cal.booking(db, num(u, "id"), d);
        return res != null ? (num(res, "type") == 2 ? 4 : 3) : Cal.busy(u, d) ? 2 : d.isBefore(LocalDate.now()) ? 0 : 1;
    }

    static JsonObject discountOut(Store db, JsonObject x) {
        JsonArray ds = list(x, "dates");
        boolean finished = !ds.isEmpty() && ds.asList().stream().allMatch(e -> LocalDate.parse(e.getAsString()).isBefore(LocalDate.now()));
        // usage by the dates that have come (today counts): 0 none, 2 some, 1 all
        long come = ds.asList().stream().filter(e -> !LocalDate.parse(e.getAsString()).isAfter(LocalDate.now())).count();
        return o("id", num(x, "id"), "title", str(x, "title"), "percent", num(x, "percent"), "status", num(x, "status"), "dates", ds,
                "UsageStatus", come == 0 ? 0 : come < ds.size() ? 2 : 1, "is_finished", finished ? 1 : 0);
    }

    static JsonObject wm(Store db, JsonObject u, int ref) {
        int nights = ref == 0 ? 7 : 30;
        double sum = 0;
        for (int i = 0; i < nights; i++) sum += Cal.price(u, LocalDate.now().plusDays(i));
        for (JsonObject w : db.by("wm", "unit_id", num(u, "id")))
            if (num(w, "discount_reference") == ref)
                return o("id", num(w, "id"), "percent", num(w, "percent"), "status", num(w, "status"), "SumPrice", sum * (100 - num(w, "percent")) / 100);
        return o("id", null, "percent", null, "status", null, "SumPrice", sum);
    }

    static JsonObject saveDiscount(Req r, JsonObject x) {
        JsonObject b = r.jo();
        String title = r.need("title");
        long unit = r.id("unit_id");
        unit(r, unit);
        int pct = r.i("discount_value", 0);
        if (pct <= 0 || pct >= 100) throw new Backend.Fail(422, "نسبة الخصم غير صحيحة", "discount_value");
        JsonArray ds = new JsonArray();
        for (String d : r.list("custom_dates")) ds.add(Cal.date(d).toString());
        if (ds.isEmpty()) throw new Backend.Fail(422, "اختر أيام الخصم", "custom_dates");
        if (!b.has("status") || r.i("status", 1) == 1) overlap(r.b.db, unit, ds, num(x, "id"));
        x.addProperty("title", title); x.addProperty("unit_id", unit); x.addProperty("percent", pct);
        x.addProperty("status", b.has("status") ? r.i("status", 1) : 1); x.add("dates", ds);
        return r.b.db.add("discount", x);
    }

    /** A day may carry one active discount: another active one on the same day answers 400. */
    static void overlap(Store db, long unit, JsonArray days, long self) {
        for (JsonObject o : db.by("discount", "unit_id", unit))
            if (num(o, "id") != self && num(o, "status") == 1)
                for (JsonElement d : days) if (list(o, "dates").contains(d)) throw new Backend.Fail(400, "يوجد خصم مفعل يوم " + d.getAsString(), null);
    }

    static void busy(Req r, boolean on) {
        JsonObject u = unit(r, r.id("unit_id"));
        List<LocalDate> ds = dates(r);
        if (ds.isEmpty()) throw new Backend.Fail(422, "اختر الأيام", "dates");
        for (LocalDate d : ds) Cal.day(u, d).addProperty("busy", on);
    }

    static void prices(Req r) {
        JsonObject u = unit(r, r.id("unit_id")), p = obj(u, "prices");
        int n = 0;
        for (String k : new String[]{"sat", "mid", "thu", "fri"})
            if (!r.s(k, "").isEmpty()) { int v = r.i(k, -1); if (v <= 0) throw new Backend.Fail(422, "السعر غير صحيح", k); p.addProperty(k, v); n++; }
        if (n == 0) throw new Backend.Fail(422, "أدخل سعراً", "mid");
        for (var e : obj(u, "days").entrySet()) e.getValue().getAsJsonObject().remove("price");
    }

    static JsonObject ical(Req r, JsonObject x) {
        String link = r.need("ical_link"), name = r.need("platform_name");
        if (!link.startsWith("http")) throw new Backend.Fail(422, "رابط التقويم غير صحيح", "ical_link");
        // a new link, or a link changed by an edit, waits for its next sync
        if (!link.equals(str(x, "ical_link"))) x.addProperty("sync_status", "Pending");
        x.addProperty("ical_link", link); x.addProperty("platform_name", name);
        return x;
    }

    static void routes(Backend b) {
        Store db = b.db;
        b.on("PR", "GET calendar/{}/monthly-lite", r -> {
            JsonObject u = unit(r, uid(r));
            YearMonth m = month(r);
            JsonArray days = new JsonArray();
            for (int i = 1; i <= m.lengthOfMonth(); i++) days.add(day(db, u, m.atDay(i)));
            return env(o("days", days, "min_price", Cal.minPrice(u), "number_of_months", 12));
        });
        b.on("PR", "GET calendar/{}/monthly", r -> {
            JsonObject u = unit(r, uid(r));
            YearMonth m = month(r);
            JsonArray days = new JsonArray(), busy = new JsonArray(), res = new JsonArray();
            LocalDate start = null;
            for (int i = 1; i <= m.lengthOfMonth() + 1; i++) {
                LocalDate d = m.atDay(1).plusDays(i - 1);
                if (i <= m.lengthOfMonth()) days.add(day(db, u, d));
                boolean bz = i <= m.lengthOfMonth() && Cal.busy(u, d);
                if (bz && start == null) start = d;
                if (!bz && start != null) { busy.add(o("start_date", start.toString(), "end_date", d.minusDays(1).toString())); start = null; }
            }
            for (JsonObject x : db.by("reservation", "unit_id", num(u, "id")))
                if (num(x, "status") != Cal.CANCELLED && !LocalDate.parse(str(x, "check_out")).isBefore(m.atDay(1)) && !LocalDate.parse(str(x, "check_in")).isAfter(m.atEndOfMonth()))
                    res.add(o("id", num(x, "id"), "check_in", str(x, "check_in"), "check_out", str(x, "check_out"), "client_name", str(x, "user_name"), "calendar_status", calStatus(x)));
            JsonArray seasons = new JsonArray();
            for (JsonObject x : db.all("season")) {
                JsonArray active = new JsonArray();
                for (LocalDate d = m.atDay(1); !d.isAfter(m.atEndOfMonth()); d = d.plusDays(1)) if (season(db, d) == x) active.add(d.toString());
                if (!active.isEmpty()) { JsonObject y = pick(x, "title", "color", "border_color", "start_date", "end_date"); y.add("active_dates", active); seasons.add(y); }
            }
            return env(o("days", days, "busy_days", busy, "reservation_days", res, "seasons", seasons));
        });
        b.on("PR", "GET unit-calender", r -> {
            JsonObject u = unit(r, r.id("unit_id")), c = db.get("chalet", num(u, "chalet_id"));
            return env(o("unit_id", num(u, "id"), "chalet_id", num(c, "id"), "unit_title", str(u, "title"), "chalet_title", str(c, "title"),
                    "cover", str(u, "cover"), "start_date", LocalDate.now().withDayOfMonth(1).toString(), "NumberOfMonths", 12, "is_new", 0, "min_price", Cal.minPrice(u)));
        });
        b.on("PR", "GET unit-year-calender", r -> {
            JsonObject u = unit(r, r.id("unit_id"));
            int n = r.i("NumberOfMonths", 12);
            JsonArray years = new JsonArray();
            JsonObject y = null;
            for (int i = 0; i < n; i++) {
                YearMonth m = YearMonth.now().plusMonths(i);
                if (y == null || num(y, "name") != m.getYear()) years.add(y = o("name", m.getYear(), "months", arr()));
                JsonArray days = new JsonArray();
                for (int d = 1; d <= m.lengthOfMonth(); d++)
                    days.add(o("date", m.atDay(d).toString(), "status", status(db, u, m.atDay(d)), "is_today", m.atDay(d).equals(LocalDate.now()) ? 1 : 0, "is_season", season(db, m.atDay(d)) != null));
                list(y, "months").add(o("month", m.getMonthValue(), "name_ar", AR[m.getMonthValue() - 1], "name_en", m.getMonth().toString(), "days", days));
            }
            return env(o("years", years));
        });
        b.on("PR", "GET chalet-calender", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : r.mine("chalet")) {
                JsonArray units = new JsonArray();
                for (JsonObject u : db.by("unit", "chalet_id", num(c, "id"))) {
                    JsonArray days = new JsonArray();
                    for (int i = 0; i < 30; i++) { LocalDate d = LocalDate.now().plusDays(i); days.add(o("date", d.toString(), "status", status(db, u, d), "is_today", i == 0 ? 1 : 0)); }
                    units.add(o("unit_id", num(u, "id"), "title", str(u, "title"), "is_online", bool(u, "online"), "days", days));
                }
                out.add(o("id", num(c, "id"), "title", str(c, "title"), "units", units));
            }
            return env(o("chalet", out));
        });
        b.on("PR", "GET chalets-unit", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : r.mine("chalet")) {
                JsonArray units = new JsonArray();
                int min = Integer.MAX_VALUE;
                for (JsonObject u : db.by("unit", "chalet_id", num(c, "id"))) {
                    units.add(o("id", num(u, "id"), "title", str(u, "title"), "code", str(u, "code"), "is_new", 0, "image", str(u, "cover")));
                    min = Math.min(min, Cal.minPrice(u));
                }
                out.add(o("id", num(c, "id"), "title", str(c, "title"), "min_price", units.isEmpty() ? 0 : min, "current_date", LocalDate.now().toString(), "units", units));
            }
            return env(out);
        });
        b.on("PR", "GET pricing/current-week", r -> {
            JsonObject u = unit(r, r.id("unit_id"));
            JsonArray out = new JsonArray();
            for (String k : new String[]{"mid", "thu", "fri", "sat"}) out.add(o("label", k, "price", String.valueOf(num(obj(u, "prices"), k))));
            return env(out);
        });
        b.on("PR", "GET pricing/multiple", r -> {
            JsonObject u = unit(r, r.id("unit_id"));
            List<LocalDate> ds = dates(r);
            if (ds.isEmpty()) throw new Backend.Fail(422, "اختر الأيام", "dates");
            int lo = Integer.MAX_VALUE, hi = 0, flo = Integer.MAX_VALUE, fhi = 0, sum = 0;
            boolean anyBusy = false, booked = false, discounted = false;
            JsonObject season = null;
            // the money rows: each night's price (after its discount), then their total
            JsonArray rows = new JsonArray();
            ds.sort(null);
            for (LocalDate d : ds) {
                int p = Cal.price(u, d), off = Cal.discount(db, num(u, "id"), d), f = p * (100 - off) / 100;
                lo = Math.min(lo, p); hi = Math.max(hi, p); flo = Math.min(flo, f); fhi = Math.max(fhi, f);
                anyBusy |= Cal.busy(u, d); booked |= Cal.booking(db, num(u, "id"), d) != null; discounted |= off > 0;
                if (season == null) season = season(db, d);
                rows.add(o("key", "ليلة " + d, "value", String.valueOf(f), "is_key_bold", 0, "is_value_bold", 0));
                sum += f;
            }
            rows.add(o("key", "الإجمالي", "value", String.valueOf(sum), "is_key_bold", 1, "is_value_bold", 1));
            return env(o("min_price", Cal.minPrice(u), "show_reservation_btn", booked ? 0 : 1, "any_busy", anyBusy ? 1 : 0,
                    "date", o("min", ds.get(0).toString(), "max", ds.size() > 1 ? ds.get(ds.size() - 1).toString() : null),
                    "final_price", discounted ? o("min", String.valueOf(flo), "max", fhi != flo ? String.valueOf(fhi) : null) : null,
                    "price", o("min", String.valueOf(lo), "max", hi != lo ? String.valueOf(hi) : null),
                    "prices_details", rows,
                    "season", season == null ? null : pick(season, "title", "description", "icon", "image", "color", "secondary_color", "border_color"), "ical", null));
        });
        b.on("PR", "PUT pricing/dates/update", r -> {
            JsonObject u = unit(r, r.id("unit_id"));
            JsonObject ds = r.jo().getAsJsonObject("dates");
            if (ds == null || ds.size() == 0) throw new Backend.Fail(422, "اختر الأيام", "dates");
            for (var e : ds.entrySet()) {
                int p = e.getValue().getAsInt();
                if (p <= 0) throw new Backend.Fail(422, "السعر غير صحيح", "dates");
                Cal.day(u, Cal.date(e.getKey())).addProperty("price", p);
            }
            return env(null);
        });
        b.on("PR", "POST busy/bulk", r -> { busy(r, true); return env(null); });
        b.on("PR", "DELETE busy/bulk", r -> { busy(r, false); return env(null); });
        b.on("PR", "POST pricing/create-year|PUT pricing/bulk/update", r -> { prices(r); return env(null); });
        b.on("PR", "POST pricing/validate", r -> {
            JsonObject u = unit(r, r.id("unit_id"));
            int min = Cal.minPrice(u) / 2, p = r.i("price", -1);
            boolean ok = r.s("price") == null || p >= min;
            return o("success", ok, "min_allowed_price", String.valueOf(min), "hint", ok ? "" : "أقل سعر مسموح " + min,
                    "price_drop_success_message", ok ? "تم تحديث السعر" : null, "max_allowed_coupon", "50", "main_hint", null);
        });
        // discounts
        b.on("PR", "GET discount/listing", r -> {
            JsonObject u = unit(r, r.id("unit_id"));
            JsonArray out = new JsonArray();
            for (JsonObject x : db.by("discount", "unit_id", num(u, "id"))) out.add(discountOut(db, x));
            return env(o("weekly", wm(db, u, 0), "monthly", wm(db, u, 1), "discounts", out));
        });
        b.on("PR", "GET discount/recommendation", r -> {
            JsonObject u = unit(r, r.id("unit_id"));
            JsonArray out = new JsonArray();
            for (LocalDate d : dates(r)) out.add(o("date", d.toString(), "price_before", String.valueOf(Cal.price(u, d))));
            return env(o("unit", o("title", str(u, "title")), "discount_data", out, "discount_setting", o("steps", o("min_discount_percentage", 5, "max_discount_percentage", 70))));
        });
        b.on("PR", "GET discounts/{}", r -> {
            JsonObject x = db.get("discount", r.seg(0)), u = unit(r, num(x, "unit_id"));
            JsonArray out = new JsonArray();
            for (JsonElement d : list(x, "dates")) out.add(o("date", d.getAsString(), "price_before_discount", String.valueOf(Cal.price(u, LocalDate.parse(d.getAsString())))));
            return env(o("title", str(x, "title"), "percent", num(x, "percent"), "discount_days", out, "discount_setting", o("steps", o("min_discount_percentage", 5, "max_discount_percentage", 70))));
        });
        b.on("PR", "POST discounts", r -> env(saveDiscount(r, new JsonObject())));
        b.on("PR", "PUT discounts/{}", r -> env(saveDiscount(r, db.get("discount", r.seg(0)))));
        b.on("PR", "DELETE discounts/{}", r -> { db.remove("discount", r.seg(0)); return env(null); });
        b.on("PR", "PUT discount/status", r -> {
            JsonObject x = db.get("discount", r.id("discount_id"));
            if (r.i("status", 0) == 1) overlap(db, num(x, "unit_id"), list(x, "dates"), num(x, "id"));
            x.addProperty("status", r.i("status", 0));
            return env(discountOut(db, x));
        });
        Backend.H wmSave = r -> {
            JsonObject x = r.ids.isEmpty() ? new JsonObject() : db.get("wm", r.seg(0));
            unit(r, r.id("unit_id"));
            int pct = r.i("discount_value", -1);
            if (pct < 0 || pct >= 100) throw new Backend.Fail(422, "نسبة الخصم غير صحيحة", "discount_value");
            x.addProperty("unit_id", r.id("unit_id")); x.addProperty("discount_reference", r.i("discount_reference", 0));
            x.addProperty("status", r.i("status", 1)); x.addProperty("percent", pct);
            return env(db.add("wm", x));
        };
        b.on("PR", "POST weekly-monthly-discounts|PUT weekly-monthly-discounts/{}", wmSave);
        // iCal links
        b.on("PR", "GET ical-sync/ical-info/{}", r -> {
            JsonObject u = unit(r, r.seg(0)), c = db.get("chalet", num(u, "chalet_id"));
            JsonArray syncs = new JsonArray();
            String latest = null;
            for (JsonObject x : db.by("ical", "unit_id", num(u, "id"))) {
                syncs.add(pick(x, "id", "unit_id", "platform_name", "ical_link", "sync_status"));
                if (x.has("synced_at")) latest = str(x, "synced_at");
            }
            return env(o("unit", o("name", str(u, "title"), "photo", str(u, "cover"), "code", str(u, "code"), "address", str(c, "address"),
                    "ical_link", b.baseUrl() + "/pricing/api/v1/ical/" + num(u, "id") + ".ics"), "syncs", syncs, "latest_sync", latest,
                    "add_sync_button_enabled", syncs.size() < 5, "sync_button_enabled", !syncs.isEmpty()));
        });
        b.on("PR", "POST ical-sync", r -> {
            unit(r, r.id("unit_id"));
            JsonObject x = ical(r, o("unit_id", r.id("unit_id")));
            return env(db.add("ical", x));
        });
        b.on("PR", "PUT ical-sync/{}", r -> env(ical(r, db.get("ical", r.seg(0)))));
        b.on("PR", "DELETE ical-sync/{}", r -> env(db.remove("ical", r.seg(0))));
        b.on("PR", "POST ical-sync/sync-all/{}", r -> {
            unit(r, r.seg(0));
            String now = java.time.LocalDateTime.now().format(ChatProps.SECONDS);
            for (JsonObject x : db.by("ical", "unit_id", r.seg(0))) { x.addProperty("sync_status", "Success"); x.addProperty("synced_at", now); }
            return env(o("latest_sync", now));
        });
    }
}
