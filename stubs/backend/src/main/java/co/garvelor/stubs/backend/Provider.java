// Part of the stand-in for the app's own servers: the provider API (/api/vb/provider/) — sign-in and the
// new host's registration steps, profile and settings, dashboard, chalets and units with photos and videos,
// minimum nights, reservations, reviews, finance, coupons, chat templates, claims, MoT licences, tickets,
// change requests and the blog. Answers use {success, message, data} and {items, _links.next} lists.
package co.garvelor.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static co.garvelor.stubs.backend.Json.*;

final class Provider {
    static final String SAVED = "تم الحفظ بنجاح";
    /** the reasons a host can give for blocking a guest */
    static final JsonArray BLOCK_REASONS = arr(o("id", "1", "reason", "مخالفة الأنظمة"), o("id", "2", "reason", "إزعاج الجيران"), o("id", "3", "reason", "إتلاف الممتلكات"));
    static final String[] STEPS = {"add-user-email", "", "property-info", "property-map", "property-location", "property-detail", "unit-rooms",
            "unit-magales", "unit-pools", "unit-kitchen", "unit-bathroom", "unit-amenities", "property-features", "property-description"};

    private Provider() {}

    /** the hosts' program questions: id, question, options..., key of the right option (1-based) */
    static final String[][] PROGRAM = {{"1", "متى يجب تأكيد الحجز للضيف؟", "فوراً عند وصول الطلب", "بعد يوم", "1"},
            {"2", "ماذا تفعل إذا تغيّر سعر الوحدة؟", "أطلب فرق السعر من الضيف", "أحدّث السعر في التطبيق", "2"}};

    /** every program question answered right by the user */
    static boolean programDone(JsonObject user) {
        for (String[] q : PROGRAM) if (!q[q.length - 1].equals(str(obj(user, "obs"), q[0]))) return false;
        return true;
    }

    /** a week-report figure with the colour it is shown in */
    static JsonObject shown(Object value) { return o("value", String.valueOf(value), "color", "#2E7D32"); }

    static JsonObject ok() { return o("success", true, "message", SAVED); }

    static JsonObject ok(Object data) { JsonObject x = ok(); x.add("data", j(data)); return x; }

    /** fields both at the root and under data (the callers parse one or the other) */
    static JsonObject both(JsonObject fields) { JsonObject x = ok(fields); fields.entrySet().forEach(e -> x.add(e.getKey(), e.getValue())); return x; }

    /** a {items, _links, _meta} page of 20 */
    static JsonObject page(Req r, List<? extends JsonElement> all) {
        int page = Math.max(1, r.i("page", 1)), size = 20, pages = Math.max(1, (all.size() + size - 1) / size);
        String self = r.b.baseUrl() + "/api/vb/provider/" + r.path + "?page=";
        JsonObject links = o("self", o("href", self + page));
        if (page < pages) links.add("next", o("href", self + (page + 1)));
        return o("success", true, "items", j(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))),
                "_links", links, "_meta", o("totalCount", all.size(), "pageCount", pages, "currentPage", page, "perPage", size));
    }

    static JsonObject unitOut(Store db, JsonObject u) {
        JsonObject c = db.get("chalet", num(u, "chalet_id"));
        return o("id", num(u, "id"), "chalet_id", num(c, "id"), "title", str(u, "title"), "custom_title", str(u, "title"), "code", str(u, "code"),
                "canPublished", true, "status", String.valueOf(num(u, "status")), "image", str(u, "cover"), "state", num(u, "status") == 1 ? "online" : "offline",
                "chalet_cat_id", String.valueOf(num(c, "category_id")), "chalet_cat_ar", "شاليه", "chalet_cat_en", "Chalet");
    }

    static JsonObject chaletOut(Store db, JsonObject c) {
        JsonArray units = new JsonArray();
        for (JsonObject u : db.by("unit", "chalet_id", num(c, "id"))) units.add(unitOut(db, u));
        return o("id", String.valueOf(num(c, "id")), "title", str(c, "title"), "status", num(c, "status"), "published", String.valueOf(num(c, "status")),
                "property_type", "1", "address", o("city", Reg.city(str(c, "city")), "city_id", num(c, "city"), "area", Reg.area(str(c, "area")),
                        "area_id", num(c, "area"), "direction", Reg.direction(str(c, "direction")), "address", str(c, "address")),
                "url", "https://app.example/chalet/" + num(c, "id"), "category_text", "شاليه", "category_id", num(c, "category_id"),
                "chalet_cat_ar", "شاليه", "chalet_cat_en", "Chalet", "location", o("id", num(c, "id"), "item_id", num(c, "id"), "lat", str(c, "lat"),
                        "lng", str(c, "lng"), "address", str(c, "address"), "place_id", ""),
                "units", units, "area", Reg.area(str(c, "area")), "city", Reg.city(str(c, "city")));
    }

    static JsonObject photo(JsonObject p) {
        String url = str(p, "url");
        return o("id", num(p, "id"), "base_url", "", "path", url, "full", url, "small", url, "thumb", url, "_links", arr(), "isMain", bool(p, "is_main"),
                "is_main", num(p, "is_main"), "is_video", false, "img_source", url, "category_id", num(p, "category_id"), "status", 1, "url", url);
    }

    static JsonObject addPhoto(Req r, JsonObject u, Backend.Upload f, long category) {
        JsonObject k = r.b.keep(f);
        JsonObject p = r.b.db.add("photo", o("unit_id", num(u, "id"), "url", str(k, "url"), "path", str(k, "path"), "category_id", category, "is_main", 0));
        list(u, "photos").add(num(p, "id"));
        if (str(u, "cover").isEmpty()) { u.addProperty("cover", str(p, "url")); p.addProperty("is_main", 1); }
        return p;
    }

    static List<JsonObject> photos(Store db, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : list(u, "photos")) { JsonObject p = db.find("photo", e.getAsLong()); if (p != null) l.add(p); }
        return l;
    }

    static JsonObject resOut(Store db, JsonObject x) {
        JsonObject u = db.get("unit", num(x, "unit_id")), c = db.get("chalet", num(u, "chalet_id"));
        int total = Cal.total(db, x), st = (int) num(x, "status");
        LocalDate out = LocalDate.parse(str(x, "check_out"));
        JsonObject review = db.by("review", "reservation_id", num(x, "id")).stream().findFirst().orElse(null);
        return o("id", num(x, "id"), "user_name", str(x, "user_name"), "chaletName", str(c, "title"), "unitName", str(u, "title"),
                "check_in", str(x, "check_in"), "check_in_label", str(x, "check_in"), "check_out", str(x, "check_out"), "check_out_label", str(x, "check_out"),
                "nights", num(x, "nights"), "original_price", String.valueOf(total), "price", String.valueOf(total), "status", st,
                "statusText", STATUS[Math.min(st, STATUS.length - 1)], "type", num(x, "type"), "typeText", num(x, "type") == 1 ? "حجز عبر التطبيق" : "حجز خارجي",
                "color", st == Cal.CANCELLED ? "#C62828" : "#2E7D32", "created_at_format", str(x, "created_at"), "is_checked_out", out.isBefore(LocalDate.now()),
                "has_provider_rating", !db.by("rating", "reservation_id", num(x, "id")).isEmpty(),
                "user_review", review == null ? null : o("id", num(review, "id"), "score", num(review, "score"), "comment", str(review, "comment")));
    }

    static JsonObject ticket(JsonObject t) {
        return o("ticket_id", num(t, "id"), "ticket_no", num(t, "id"), "chalet", str(t, "chalet"), "unit", str(t, "unit"), "body", str(t, "body"),
                "ticketReason", str(t, "ticketReason"), "date", str(t, "date"), "time", str(t, "time"),
                "status", o("statusText", num(t, "status") == 1 ? "مفتوحة" : "مغلقة", "statusColor", num(t, "status") == 1 ? "#F9A825" : "#2E7D32"));
    }

    static final String[] STATUS = {"", "بانتظار الدفع", "مدفوع جزئياً", "مؤكد", "مكتمل", "ملغي", "منتهي"};

    static JsonObject resView(Store db, JsonObject x) {
        JsonObject r = resOut(db, x), u = db.get("unit", num(x, "unit_id")), c = db.get("chalet", num(u, "chalet_id"));
        int total = Cal.total(db, x), paid = (int) num(x, "paid");
        JsonObject ps = obj(u, "props"), chat = db.by("chat", "chat_uid", str(x, "chat_uid")).stream().findFirst().orElse(new JsonObject());
        JsonObject more = o("day_price", total / Math.max(1, num(x, "nights")), "total", String.valueOf(total), "avg_price", String.valueOf(total / Math.max(1, num(x, "nights"))),
                "paid_amount", String.valueOf(paid), "remaining", String.valueOf(total - paid), "checkinHour", str(ps, "check_in_time"), "checkoutHour", str(ps, "check_out_time"),
                "check_in_hour", str(ps, "check_in_time"), "check_out_hour", str(ps, "check_out_time"), "chalet_id", num(c, "id"), "unit_id", num(u, "id"),
                "unit_url", "https://app.example/unit/" + num(u, "id"), "insurance", "0", "coupon_discount", "0", "discount", String.valueOf(num(x, "discount")),
                "user_email", str(x, "user_email"), "user_mobile", str(x, "user_mobile"), "clientNumber", str(x, "user_mobile"), "uid_number", str(x, "uid_number"),
                "notes", str(x, "notes"), "source", str(x, "source"), "payment_method", str(x, "payment_method"), "allowCall", !LocalDate.parse(str(x, "check_out")).isBefore(LocalDate.now()), "notAttendanceButton", bool(x, "attended"),
                "chalet_location", o("lat", str(c, "lat"), "lng", str(c, "lng"), "address", str(c, "address"), "place_id", "", "item_id", num(c, "id")),
                "chat_options", o("chat_uid", str(x, "chat_uid"), "to_id", num(chat, "client_id"), "unit_id", num(u, "id"), "client_id", num(chat, "client_id"), "provider_id", num(c, "provider_id"), "chalet_id", num(c, "id"), "is_support", 0),
                "provider_id", num(c, "provider_id"), "created_at", str(x, "created_at"), "has_batches", false, "transfer_batches", arr(), "credit_types", o(), "has_coupon", false,
                "payment_items", o("has_coupon", false, "coupon_discount", "0", "payment_method", str(x, "payment_method"), "price", String.valueOf(total), "paid_amount", String.valueOf(paid), "remaining", String.valueOf(total - paid)),
                "invoice_items", o("nights", num(x, "nights"), "avg_price", String.valueOf(total / Math.max(1, num(x, "nights"))), "original_price", String.valueOf(total), "price", String.valueOf(total),
                        "services", arr(), "vat_amount", 0, "vat_record", "", "coupon_discount", "0", "has_coupon", false),
                "transfer", o("transfer_amount", String.valueOf(paid), "due_date", str(x, "check_out"), "code", "TR-" + num(x, "id"), "vat", "0", "paid_amount", paid,
                        "commission", "0", "total_amount", String.valueOf(total), "mobile", "", "transfer_status", "", "transfer_type", ""),
                "canCallGuest", true, "chalet_category_text", "شاليه", "chalet_for_text", "للعائلات", "chalet_original_title", str(c, "title"),
                "unit_original_title", str(u, "title"), "unit_custom_title", str(u, "title"), "paymentMethod", str(x, "payment_method"),
                "paymentMethodKey", str(x, "payment_method"), "clientIsVerified", false, "verify_label", "غير موثق", "created_by", num(x, "type") == 1 ? str(x, "user_name") : "المضيف", "url_name", num(x, "type") == 1 ? "عرض الفاتورة الضريبية" : "", "transfer_batch_text", "",
                "reserve_manager_mobile", db.mine("manager", num(c, "provider_id")).isEmpty() ? "" : str(db.mine("manager", num(c, "provider_id")).get(0), "mobile"),
                "due_amount", o("vat", "0", "commission", "0", "total_amount", String.valueOf(total), "commission_info", "", "paid_amount", String.valueOf(paid)));
        more.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    static JsonObject saveRes(Req r, JsonObject x) {
        JsonObject u = r.b.db.get("unit", r.id("unit_id"));
        LocalDate in = Cal.date(r.need("check_in"));
        LocalDate out = r.s("check_out", "").isEmpty() ? in.plusDays(Math.max(1, r.i("nights", 1))) : Cal.date(r.s("check_out"));
        if (!out.isAfter(in)) throw new Backend.Fail(422, "تاريخ المغادرة يجب أن يكون بعد الوصول", "check_out");
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            JsonObject other = Cal.booking(r.b.db, num(u, "id"), d);
            if (other != null && num(other, "id") != num(x, "id")) throw new Backend.Fail(422, "اليوم " + d + " محجوز", "check_in");
        }
        String name = r.need("name");
        x.addProperty("unit_id", num(u, "id")); x.addProperty("user_name", name); x.addProperty("user_mobile", r.s("phone", ""));
        x.addProperty("check_in", in.toString()); x.addProperty("check_out", out.toString()); x.addProperty("nights", out.toEpochDay() - in.toEpochDay());
        x.addProperty("price", r.i("price", 0)); x.addProperty("paid", r.i("paid", 0)); x.addProperty("discount", r.i("discount", 0));
        x.addProperty("payment_method", r.s("payment_method", "cash")); x.addProperty("notes", r.s("notes", "")); x.addProperty("uid_number", r.s("uid_number", ""));
        x.addProperty("source", r.s("source", "external")); x.addProperty("type", 2);
        x.addProperty("status", r.i("status", x.has("status") ? (int) num(x, "status") : 3));
        boolean fresh = !x.has("id");
        if (!x.has("created_at")) x.addProperty("created_at", LocalDate.now().toString());
        r.b.db.add("reservation", x);
        if (fresh) r.b.db.add("popup", o("provider_id", r.uid, "body", "حجز جديد من " + name + " في " + str(u, "title"), "action_text", "عرض الحجز", "action", "1", "data", String.valueOf(num(x, "id")), "smile", 1));
        return x;
    }

    static List<KV> units(Req r) {
        List<KV> l = new ArrayList<>();
        for (JsonObject u : r.mine("unit")) l.add(new KV(String.valueOf(num(u, "id")), str(u, "title")));
        return l;
    }

    record KV(String key, String value) {}

    static JsonArray kv(List<KV> l) { JsonArray a = new JsonArray(); for (KV k : l) a.add(o("key", k.key(), "value", k.value(), "id", k.key(), "name", k.value())); return a; }

    static JsonArray unitsOf(Store db, JsonArray ids) {
        List<KV> l = new ArrayList<>();
        for (JsonElement e : ids) { JsonObject u = db.find("unit", e.getAsLong()); if (u != null) l.add(new KV(String.valueOf(num(u, "id")), str(u, "title"))); }
        return kv(l);
    }

    /** the host's units that no other record of this kind already covers */
    static JsonArray free(Req r, String kind, long except) {
        Set<Long> used = new HashSet<>();
        for (JsonObject x : r.mine(kind)) if (num(x, "id") != except) for (JsonElement e : list(x, "units_ids")) used.add(e.getAsLong());
        List<KV> l = new ArrayList<>();
        for (KV k : units(r)) if (!used.contains(Long.parseLong(k.key()))) l.add(k);
        return kv(l);
    }

    static JsonArray ids(Req r, String k) {
        JsonArray a = new JsonArray();
        for (String s : r.list(k)) { r.b.db.get("unit", s); a.add(Long.parseLong(s.trim())); }
        if (a.isEmpty()) throw new Backend.Fail(422, "اختر وحدة واحدة على الأقل", k);
        return a;
    }

    /** the host's verification data, with the e-mail and mobile number that the host has now */
    static JsonObject verification(JsonObject u) {
        JsonObject v = u.has("verification") ? u.getAsJsonObject("verification").deepCopy() : o();
        v.addProperty("incharge_email", str(u, "email"));
        v.addProperty("incharge_mobile_number", str(u, "mobile"));
        if (!v.has("vat_number")) v.addProperty("vat_number", "");
        if (!v.has("provider_name")) v.addProperty("provider_name", str(u, "username"));
        return v;
    }

    static void routes(Backend b) {
        Store db = b.db;
        Reg.routes(b);
        Units.routes(b);
        Money.routes(b);

        // ---- profile and settings ----
        b.on("P", "profile", r -> {
            JsonObject u = r.user();
            String token = b.sessions.entrySet().stream().filter(e -> e.getValue() == r.uid).map(Map.Entry::getKey).findFirst().orElse("");
            return o("id", r.uid, "username", str(u, "username"), "mobile", str(u, "mobile"), "email", str(u, "email"), "gender", str(u, "gender"),
                    "avatar", str(u, "avatar"), "birth_date", str(u, "birth_date"), "country_code", num(u, "country_code"), "current_city", num(u, "current_city"),
                    "isVerified", u.has("verification"), "verificationId", null, "total_reviews", String.valueOf(r.mine("review").size()), "avg_review", Math.round(r.mine("review").stream().mapToLong(v -> num(v, "score")).average().orElse(0)),
                    "reservations", String.valueOf(r.mine("reservation").size()), "access_token", token, "chat_access_token", str(u, "chat_token"),
                    "percent", r.mine("review").isEmpty() ? 0 : 100 * r.mine("review", v -> num(v, "score") >= 8).size() / r.mine("review").size(),
                    "profile", o("firstname", str(u, "firstname"), "lastname", str(u, "lastname"), "host_resident_type", 1),
                    "verification_data", Provider.verification(u), "campaign", null, "wallet", num(u, "wallet"));
        });
        b.on("P", "profile/update-provider-info", r -> {
            String type = r.need("incharge_type"), id = r.need("incharge_id_number");
            JsonObject v = obj(r.user(), "verification");
            v.addProperty("provider_type", r.s("provider_type", "1"));
            v.addProperty("incharge_type", type);
            v.addProperty("incharge_id_number", id);
            v.addProperty("incharge_born_date", r.s("incharge_born_date", r.s("incharge_born_date_hijri", "")));
            v.addProperty("provider_name", str(r.user(), "username"));
            return ok();
        });
        b.on("P", "profile/update-email", r -> {
            String e = r.need("email");
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Backend.Fail(422, "البريد الإلكتروني غير صحيح", "email");
            r.user().addProperty("email", e);
            return ok();
        });
        b.on("P", "profile/log-out", r -> {
            b.sessions.values().removeIf(v -> v == r.uid);
            if ("delete".equals(r.s("action"))) r.user().addProperty("deleted", true);
            return o("success", true, "message", "تم تسجيل الخروج");
        });
        b.on("P", "profile/list-suspend", r -> {
            JsonArray l = new JsonArray();
            List<JsonObject> all = new ArrayList<>(r.mine("suspension"));
            Collections.reverse(all);
            for (JsonObject x : all) l.add(pick(x, "reason", "created_at", "days", "end_date"));
            return both(o("suspensions", l, "count", l.size(), "link", "https://app.example/suspension-policy"));
        });
        // the host's answer to "put my units back online" once a suspension has ended
        b.on("P", "profile/suspend", r -> {
            r.user().addProperty("suspended", 0);
            if (r.i("confirm", 0) == 1) r.mine("unit").forEach(u -> u.addProperty("status", 1));
            return ok();
        });
        b.on("P", "profile/list-tickets", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.mine("ticket")) l.add(ticket(t));
            return page(r, l);
        });
        b.on("P", "profile/ticket-comments", r -> {
            JsonObject t = ticket(db.get("ticket", r.id("ticket_id")));
            JsonArray cs = new JsonArray();
            for (JsonObject c : db.by("ticket_comment", "ticket_id", r.id("ticket_id")))
                cs.add(o("comment_id", num(c, "id"), "ticket_id", num(c, "ticket_id"), "comment", str(c, "comment"), "created_by", str(c, "by"),
                        "created_at", str(c, "date") + " " + str(c, "time"), "date", str(c, "date"), "time", str(c, "time"), "type", str(c, "by").equals("host") ? 1 : 2));
            t.add("ticketComments", cs);
            return page(r, List.of(t));
        });
        b.on("P", "profile/ticket-comment-reply", r -> {
            db.get("ticket", r.id("ticket_id"));
            return ok(db.add("ticket_comment", o("ticket_id", r.id("ticket_id"), "comment", r.need("comment"), "by", "host",
                    "date", LocalDate.now().toString(), "time", java.time.LocalTime.now().withNano(0).toString())));
        });
        b.on("P", "settings/index", r -> {
            JsonObject u = r.user(), s = obj(u, "settings");
            JsonArray banks = new JsonArray(), mgrs = new JsonArray();
            for (JsonObject x : r.mine("bank", x -> num(x, "type") == 1)) banks.add(o("id", num(x, "id"), "bank_id", num(x, "bank_id"), "bank_name", str(x, "bank_name"), "logo", "",
                    "name", str(x, "account_name"), "account_number", str(x, "account_number"), "iban_number", str(x, "account_iban")));
            // row 0 is the owner (not a manager the app sends back)
            mgrs.add(o("id", u.get("id"), "mobile", str(u, "mobile"), "status", 2, "notifications", 0, "rm", false, "profile", o("firstname", str(u, "firstname"), "lastname", str(u, "lastname"))));
            for (JsonObject m : r.mine("manager")) mgrs.add(o("id", num(m, "user_id"), "mobile", str(m, "mobile"), "status", num(m, "status"), "notifications", num(m, "notifications"),
                    "rm", true, "profile", o("firstname", str(m, "name"), "lastname", str(m, "lastname"))));
            JsonObject set = new JsonObject();
            String[] keys = {"conditions", "condition_b_amount", "cancel_policy", "checkin_hour", "checkout_hour"}, defaults = {"", "0", "flexible", "16:00", "12:00"};
            for (int i = 0; i < keys.length; i++) set.add(keys[i], o("value", s.has(keys[i]) ? str(s, keys[i]) : defaults[i]));
            return o("success", true, "settings", set, "settings_alert", !r.mine("request", x -> num(x, "status") == 1).isEmpty(), "isReservationSettings", !r.mine("minnight").isEmpty(),
                    "is_reservation_manager", !db.by("manager", "mobile", str(u, "mobile")).isEmpty(), "bankAccounts", banks, "banks", Money.banks(), "reservationManagers", mgrs,
                    "policyOptions", o("flexible", o("key", "flexible", "label", "مرنة", "conds", arr("إلغاء مجاني قبل 24 ساعة")),
                            "moderate", o("key", "moderate", "label", "متوسطة", "conds", arr("إلغاء مجاني قبل 3 أيام")), "strict", o("key", "strict", "label", "صارمة", "conds", arr("لا استرداد"))));
        });
        b.on("P", "settings/update", r -> {
            JsonObject s = obj(r.user(), "settings");
            if (r.p.isEmpty()) throw new Backend.Fail(422, "لا توجد بيانات", "settings");
            if (r.s("user_banks") != null) {
                for (JsonElement e : com.google.gson.JsonParser.parseString(r.s("user_banks")).getAsJsonArray()) {
                    JsonObject x = e.getAsJsonObject();
                    JsonObject bank = x.has("id") && db.find("bank", num(x, "id")) != null ? db.find("bank", num(x, "id")) : o("type", 1, "provider_id", r.uid);
                    for (var f : x.entrySet()) bank.add(f.getKey().equals("name") ? "account_name" : f.getKey().equals("iban_number") ? "account_iban" : f.getKey(), f.getValue());
                    bank.addProperty("bank_name", str(Money.bank(num(bank, "bank_id")), "name"));
                    db.add("bank", bank);
                }
            }
            if (r.s("reservation_managers") != null) {
                // the managers the app sends replace the host's kept ones; a known mobile keeps its user id
                List<JsonObject> kept = r.mine("manager");
                kept.forEach(m -> db.tab("manager").remove(num(m, "id")));
                if (!r.s("reservation_managers").isEmpty()) for (JsonElement e : com.google.gson.JsonParser.parseString(r.s("reservation_managers")).getAsJsonArray()) {
                    JsonObject x = e.getAsJsonObject(), old = kept.stream().filter(m -> str(m, "mobile").equals(str(x, "mobile"))).findFirst().orElse(null);
                    JsonObject m = db.add("manager", o("provider_id", r.uid, "name", str(x, "firstname"), "lastname", str(x, "lastname"), "mobile", str(x, "mobile"), "status", num(x, "status"), "notifications", num(x, "notifications")));
                    m.add("user_id", old == null ? m.get("id") : old.get("user_id"));
                }
            }
            r.p.forEach((k, v) -> { if (!k.equals("user_banks") && !k.equals("reservation_managers")) s.addProperty(k, v); });
            return ok();
        });
        b.on("P", "settings/delete-bank-account", r -> { db.remove("bank", r.id("id")); return ok(); });
        b.on("P", "settings/status-reservation-manager|settings/update-sms-notifications|settings/delete-reservation-manager", r -> {
            JsonObject m = db.by("manager", "user_id", r.need("user_id")).stream().findFirst().orElseThrow(() -> new Backend.Fail(404, "المدير غير موجود", "user_id"));
            if (r.path.endsWith("delete-reservation-manager")) db.remove("manager", num(m, "id"));
            else if (r.path.endsWith("update-sms-notifications")) m.addProperty("notifications", r.i("notifications", 0));
            else m.addProperty("status", r.i("status", 1));
            return ok();
        });
        b.on("P", "providers-vats/list", r -> {
            JsonArray vs = new JsonArray();
            Set<Long> used = new HashSet<>();
            for (JsonObject v : r.mine("vat")) {
                used.add(num(v, "chalet_id"));
                vs.add(o("id", num(v, "id"), "chalet_name", str(db.get("chalet", num(v, "chalet_id")), "title"), "vat_number", str(v, "vat_number"),
                        "status", "مفعل", "status_color", "#2E7D32"));
            }
            List<KV> l = new ArrayList<>();
            for (JsonObject c : r.mine("chalet")) if (!used.contains(num(c, "id"))) l.add(new KV(String.valueOf(num(c, "id")), str(c, "title")));
            return both(o("providers_vats", vs, "available_chalets", kv(l)));
        });
        b.on("P", "providers-vats/create", r -> {
            db.get("chalet", r.id("chalet_id"));
            String v = r.need("vat_number");
            if (!v.matches("3\\d{13}3")) throw new Backend.Fail(422, "الرقم الضريبي يجب أن يكون 15 رقماً يبدأ وينتهي بـ 3", "vat_number");
            JsonObject x = new JsonObject();
            for (String k : new String[]{"chalet_id", "national_address", "commercial_record", "postal_zone", "building_number", "street"}) x.addProperty(k, r.need(k));
            x.addProperty("vat_number", v);
            return ok(db.add("vat", x));
        });
        b.on("P", "providers-vats/delete", r -> { db.remove("vat", r.id("id")); return ok(); });
        b.on("P", "providers-suggestions/list", r -> {
            JsonObject p = page(r, db.all("suggestion"));
            p.add("data", o("items", p.get("items")));
            return p;
        });
        b.on("P", "providers-suggestions/add-suggestions", r -> ok(db.add("suggestion", o("content", r.need("content"), "status", 1, "likes", 0, "date", LocalDate.now().toString()))));
        b.on("P", "providers-suggestions/suggestions-rate", r -> {
            JsonObject s = db.get("suggestion", r.id("suggestions_id"));
            s.addProperty("likes", num(s, "likes") + ("1".equals(r.s("suggestions_type")) ? 1 : -1));
            return ok(s);
        });
        b.on("P", "providers-suggestions/hide-popup-suggestions", r -> { r.user().addProperty("hide_popup_suggestions", true); return ok(); });
        b.on("P", "notifications/index", r -> {
            List<JsonObject> l = new ArrayList<>(r.mine("notification"));
            Collections.reverse(l);
            for (JsonObject n : l) n.addProperty("tag_color", "#1565C0");
            // the app reads the date as three words (day, month, year) and puts the year first
            JsonObject p = page(r, l.stream().map(n -> { JsonObject c = n.deepCopy();
                c.addProperty("date", LocalDate.parse(str(n, "date")).format(java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("ar")))); return c; }).toList());
            p.addProperty("notifications_count", l.stream().filter(n -> num(n, "seen") == 0).count());
            l.forEach(n -> n.addProperty("seen", 1));
            return p;
        });
        b.on("P", "referral/list", r -> {
            JsonArray res = new JsonArray();
            for (JsonObject c : r.mine("chalet"))
                if (r.s("chalet_id", "").isEmpty() || r.s("chalet_id").equals(String.valueOf(num(c, "id"))))
                    res.add(o("chalet_id", num(c, "id"), "title", str(c, "title"), "code", str(c, "slug").isEmpty() ? "chalet" + num(c, "id") : str(c, "slug"),
                            "url", "https://app.example/r/" + (str(c, "slug").isEmpty() ? "chalet" + num(c, "id") : str(c, "slug")), "baseUrl", "https://app.example/r/"));
            return o("success", true, "result", res);
        });
        b.on("P", "referral/check-referral-available|referral/change-referral|garvelor-plus/valid-slug", r -> {
            String slug = r.need("slug");
            if (!slug.matches("[A-Za-z0-9_-]{3,30}")) throw new Backend.Fail(422, "الرابط يجب أن يكون من 3 إلى 30 حرفاً إنجليزياً", "slug");
            long me = r.path.startsWith("garvelor") ? -1 : r.id("chalet_id");
            for (JsonObject c : db.all("chalet"))
                if (slug.equals(str(c, "slug")) && num(c, "id") != me) return o("success", false, "message", "الرابط مستخدم", "available", false);
            if (r.path.endsWith("change-referral")) db.get("chalet", me).addProperty("slug", slug);
            return o("success", true, "message", r.path.endsWith("change-referral") ? SAVED : "الرابط متاح", "available", true);
        });
        b.on("P", "garvelor-plus/index", r -> {
            JsonObject g = obj(r.user(), "plus"), page = o("payment_path", "https://app.example/plus/subscribe?provider=" + r.uid, "status", 0, "status_text", "غير مفعله");
            if (g.has("slug")) {
                page.addProperty("id", r.uid);
                page.addProperty("slug_path", "https://app.example/plus/" + str(g, "slug"));
                g.entrySet().forEach(e -> page.add(e.getKey(), e.getValue()));
            }
            return both(page);
        });
        b.on("P", "garvelor-plus/request", r -> {
            JsonObject g = obj(r.user(), "plus");
            g.addProperty("slug", r.need("slug"));
            for (String k : new String[]{"title", "background", "color", "enable_garvelor_reviews", "enable_google_reviews", "enable_wire_transfer", "enable_credit", "twitter_url", "instagram_url"})
                if (r.s(k) != null) g.addProperty(k, r.s(k));
            if (r.files.containsKey("logo")) g.addProperty("logo_path", str(b.keep(r.files.get("logo")), "url"));
            if (r.s("remove_logo") != null) g.addProperty("logo_path", "");
            return ok(g);
        });
        b.on("P", "garvelor-plus/tracking", r -> ok());

        // ---- reports, programme, surveys, blog ----
        b.on("P", "reports/select", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject x : r.mine("report")) l.add(o("id", num(x, "id"), "start_date", str(x, "start_date"), "title", "تقرير " + str(x, "start_date")));
            return both(o("reports", l, "items", l));
        });
        b.on("P", "reports/index", r -> {
            JsonObject x = db.get("report", r.id("id"));
            LocalDate from = LocalDate.parse(str(x, "start_date")), to = from.plusDays(6);
            java.util.function.Predicate<String> week = d -> d.length() >= 10 && !LocalDate.parse(d.substring(0, 10)).isBefore(from) && !LocalDate.parse(d.substring(0, 10)).isAfter(to);
            List<JsonObject> rv = r.mine("review", v -> week.test(str(v, "date")));
            JsonArray tickets = new JsonArray();
            for (JsonObject t : r.mine("ticket", v -> week.test(str(v, "date")))) tickets.add(o("id", num(t, "id"), "comment", str(t, "ticketReason"), "date", str(t, "date")));
            // a chat a guest opened that week counts as a click on the listing, the host's first answer in it as its reply
            long views = num(x, "views"), clicks = 0, replied = 0, minutes = 0, sales = 0, confirmed = 0, reservations = 0;
            for (JsonObject c : r.mine("chat")) {
                List<JsonObject> ms = db.where("message", m -> num(m, "chat_id") == num(c, "id") && week.test(str(m, "created_at")));
                Optional<JsonObject> guest = ms.stream().filter(m -> num(m, "sender_id") != r.uid).findFirst(), host = ms.stream().filter(m -> num(m, "sender_id") == r.uid).findFirst();
                if (guest.isEmpty()) continue;
                clicks++;
                if (host.isPresent()) { replied++; minutes += java.time.Duration.between(java.time.LocalDateTime.parse(str(guest.get(), "created_at").replace(' ', 'T')),
                        java.time.LocalDateTime.parse(str(host.get(), "created_at").replace(' ', 'T'))).toMinutes(); }
            }
            for (JsonObject v : r.mine("reservation", v -> week.test(str(v, "check_in")))) { reservations++; sales += Cal.total(db, v); if (num(v, "status") == 3) confirmed++; }
            long ctr = views == 0 ? 0 : clicks * 100 / views, cr = clicks == 0 ? 0 : confirmed * 100 / clicks, speed = replied == 0 ? 0 : minutes / replied;
            long resPts = Math.min(50, confirmed * 10), revPts = Math.round(rv.stream().mapToLong(v -> num(v, "score")).average().orElse(0) * 2), chatPts = clicks == 0 ? 0 : replied * 10 / clicks,
                    speedPts = replied > 0 && speed <= 15 ? 10 : 0, crPts = Math.min(10, cr / 10), ticketPts = Math.max(0, 10 - 5L * tickets.size());
            java.util.function.Function<String, JsonObject> avg = k -> shown(String.format(Locale.ROOT, "%.1f", rv.stream().mapToLong(v -> num(v, k)).average().orElse(0)));
            return both(o("id", num(x, "id"), "tickets", o("tickets", tickets, "total_tickets", shown(tickets.size())),
                    "views", o("total_views", shown(views), "total_click", shown(clicks), "total_ctr", shown(ctr)),
                    "sales", o("total_sales", shown(sales), "total_reservations", shown(reservations), "total_confirm_reservations", shown(confirmed), "total_cr", shown(cr)),
                    "reviews", o("total_reviews", shown(rv.size()), "total_avg_reviews", avg.apply("score"), "total_clean_reviews", avg.apply("count_clean"), "total_staff_reviews", avg.apply("count_staff"),
                            "total_value_reviews", avg.apply("count_value"), "total_info_reviews", avg.apply("count_info"), "total_change_reviews", shown(0)),
                    "chat", o("total_chat", shown(clicks), "total_reply_chat", shown(replied), "total_avg_chat_reply", shown(clicks == 0 ? 0 : replied * 100 / clicks), "total_avg_chat_speed", shown(speed)),
                    "points", o("total_reservations_points", shown(resPts), "total_reviews_points", shown(revPts), "total_chat_points", shown(chatPts), "total_chat_speed_points", shown(speedPts),
                            "total_cr_points", shown(crPts), "total_tickets_points", shown(ticketPts), "total_change_points", shown(0), "total_points", shown(resPts + revPts + chatPts + speedPts + crPts + ticketPts)),
                    "performance_report", arr(o("name", "نسبة النقر إلى المشاهدة " + ctr + "%", "color", ctr < 5 ? "#C62828" : "#2E7D32", "recommendations", arr("أضف صوراً واضحة ووصفاً كاملاً لوحدتك")))));
        });
        b.on("P", "obs/index", r -> {
            // the hosts' program: one page of questions; a question counts as answered once the host's stored answer is the right one
            JsonObject given = obj(r.user(), "obs");
            JsonArray qs = new JsonArray();
            for (String[] q : PROGRAM) {
                JsonArray opts = new JsonArray();
                for (int k = 2; k < q.length - 1; k++) opts.add(o("id", k - 1, "question_id", Integer.parseInt(q[0]), "option_key", k - 1, "option_title", q[k], "correct", String.valueOf(k - 1).equals(q[q.length - 1])));
                qs.add(o("id", Integer.parseInt(q[0]), "question_desc", q[1], "answers", q[q.length - 1], "type", 0, "status", 1, "screen_settings", 0, "created_at", "",
                        "attempted", given.has(q[0]), "is_correct", q[q.length - 1].equals(str(given, q[0])), "options", opts));
            }
            return both(o("introduction", "<h3>برنامج المضيف</h3><p>شاهد المقطع وأجب عن الأسئلة قبل نشر وحدتك</p>",
                    "items", arr(o("id", 1, "screen_title", "قواعد الاستضافة", "screen_video", o("path", "program.mp4", "base_url", r.b.baseUrl() + "/files", "size", 0, "name", "program"), "questions", qs))));
        });
        b.on("P", "obs/answer", r -> {
            String id = r.need("question_id");
            if (java.util.Arrays.stream(PROGRAM).noneMatch(q -> q[0].equals(id))) throw new Backend.Fail(422, "سؤال غير معروف", "question_id");
            obj(r.user(), "obs").addProperty(id, r.need("answer"));
            return ok();
        });
        b.on("P", "survey/find", r -> both(pick(db.get("survey", r.id("id")), "id", "title", "questions", "text_question", "answers", "comment")));
        b.on("P", "survey/submit", r -> {
            JsonObject x = db.get("survey", r.id("survey_id"));
            String answers = r.need("answers");
            if (answers.split(",").length != list(x, "questions").size()) throw new Backend.Fail(422, "يرجى الإجابة على جميع الأسئلة", "answers");
            x.addProperty("answers", answers); x.addProperty("comment", r.s("comment", ""));
            return ok();
        });
        b.on("B", "list-categories", r -> ok(j(List.of(o("id", "1", "title", "نصائح الاستضافة", "description", "مقالات تساعدك", "photo_url", "", "photo_path", "",
                "photo_base_url", "", "status", "1", "created_at", LocalDate.now().toString())))));
        b.on("B", "list-posts|search-post", r -> {
            String q = r.s("search_text", ""), cat = r.s("category_id", "");
            JsonArray l = new JsonArray();
            for (JsonObject a : db.all("article"))
                if ((q.isEmpty() || str(a, "title").contains(q) || str(a, "description").contains(q)) && (cat.isEmpty() || cat.equals(String.valueOf(num(a, "category_id")))))
                    l.add(post(a));
            return ok(l);
        });
        b.on("B", "view-post", r -> ok(post(db.get("article", r.id("post_id")))));

        // ---- coupons, chat templates ----
        b.on("P", "coupon-provider/list|coupon-provider/coupons", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.mine("coupon")) {
                if ("1".equals(r.s("active")) && num(c, "status") != 1) continue;
                if (!r.s("chalet_id", "").isEmpty() && !r.s("chalet_id").equals(String.valueOf(num(c, "chalet_id")))) continue;
                JsonObject x = c.deepCopy();
                x.addProperty("amountText", str(c, "value") + (num(c, "type") == 1 ? "%" : " ر.س"));
                JsonArray names = new JsonArray();
                for (JsonElement e : list(c, "units_ids")) { JsonObject u = db.find("unit", e.getAsLong()); if (u != null) names.add(str(u, "title")); }
                x.add("chalet_units", names);
                l.add(x);
            }
            if (r.path.endsWith("coupon-provider/list")) return j(l); // CouponsActivity reads a bare array
            JsonObject p = page(r, l);
            p.add("data", p.get("items"));
            return p;
        });
        b.on("P", "coupon-provider/create", r -> {
            Map<String, String> f = new HashMap<>();
            r.under("CouponProvider[").forEach((k, v) -> f.put(k.substring(0, k.indexOf(']')), v));
            for (String k : new String[]{"name", "type", "amount", "date_start", "date_end"})
                if (f.getOrDefault(k, "").isBlank()) throw new Backend.Fail(422, "حقل " + k + " مطلوب", "CouponProvider[" + k + "]");
            f.putIfAbsent("code", f.get("name")); f.putIfAbsent("value", f.get("amount"));
            if (!db.by("coupon", "code", f.get("code")).isEmpty()) throw new Backend.Fail(422, "الكود مستخدم", "CouponProvider[code]");
            JsonObject c = j(f).getAsJsonObject();
            c.addProperty("status", 1); c.addProperty("coupon_uses", 0);
            JsonArray u = new JsonArray();
            for (var e : r.p.entrySet()) if (e.getKey().startsWith("CouponProvider[units_ids]"))
                for (String id : e.getValue().split(",")) if (!id.isBlank()) u.add(Long.parseLong(id.trim()));
            c.add("units_ids", u);
            return ok(db.add("coupon", c));
        });
        b.on("P", "coupon-provider/active|coupon-provider/deactivate", r -> {
            db.get("coupon", r.id("coupon_provider_id")).addProperty("status", r.path.endsWith("/active") ? 1 : 0);
            return ok();
        });
        b.on("P", "custom-chat-messages", r -> { JsonObject p = page(r, r.mine("template")); p.add("data", p.get("items")); return p; });
        b.on("P", "custom-chat-messages/create|custom-chat-messages/update", r -> {
            JsonObject t = r.path.endsWith("update") ? db.get("template", r.id("id")) : o("provider_id", r.uid);
            t.addProperty("custom_title", r.need("custom_title"));
            t.addProperty("custom_description", r.need("custom_description"));
            t.addProperty("is_label", r.i("is_label", 0));
            return ok(db.add("template", t));
        });
        b.on("P", "custom-chat-messages/delete|custom-chat-messages/deleteid", r -> { db.remove("template", r.id("id")); return ok(); });

        // ---- reviews ----
        b.on("P", "reviews/index", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : r.mine("review")) {
                if (!r.s("reservation_id", "").isEmpty() && !r.s("reservation_id").equals(String.valueOf(num(v, "reservation_id")))) continue;
                JsonObject u = db.get("unit", num(v, "unit_id")), x = v.deepCopy();
                x.addProperty("unit_name", str(u, "title")); x.addProperty("chalet_name", str(db.get("chalet", num(u, "chalet_id")), "title"));
                x.addProperty("score_text", num(v, "score") >= 8 ? "ممتاز" : "جيد"); x.addProperty("provider_review", db.by("rating", "reservation_id", num(v, "reservation_id")).stream().noneMatch(t -> bool(t, "rated")));
                x.add("reply", str(v, "reply").isEmpty() ? null : o("comment", str(v, "reply")));
                x.addProperty("read_only", !str(v, "reply").isEmpty()); x.addProperty("remaining_days", 7); x.addProperty("reservation_date", str(v, "date"));
                x.addProperty("is_plus", false); x.addProperty("color", "#2E7D32");
                l.add(x);
            }
            JsonObject p = page(r, l);
            double avg = l.stream().mapToLong(x -> num(x, "score")).average().orElse(0);
            p.add("avgReviews", o("count", l.size(), "text", String.format(Locale.ROOT, "%.1f", avg), "value", avg));
            return p;
        });
        b.on("P", "reviews/add-comment-on-review", r -> { db.get("review", r.id("id")).addProperty("reply", r.need("comment")); JsonObject x = ok(); x.addProperty("status", true); return x; });
        b.on("P", "reviews/user-reviews", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.mine("reservation")) {
                if (!r.s("reservation_id", "").isEmpty() && !r.s("reservation_id").equals(String.valueOf(num(x, "id")))) continue;
                if (!LocalDate.parse(str(x, "check_out")).isBefore(LocalDate.now().plusDays(1))) continue;
                JsonObject rt = db.by("rating", "reservation_id", num(x, "id")).stream().findFirst().orElse(new JsonObject());
                JsonArray blockedFor = new JsonArray();
                for (JsonElement e : BLOCK_REASONS) if (("," + str(rt, "reasons") + ",").contains("," + str(e.getAsJsonObject(), "id") + ",")) blockedFor.add(e);
                l.add(o("id", num(x, "id"), "unit_id", num(x, "unit_id"), "check_in", str(x, "check_in"), "created_by", str(x, "user_name"),
                        "user_review", bool(rt, "rated") ? pick(rt, "id", "count_clean", "count_condition", "comment") : null, "blockedOrNot", num(rt, "blocked"),
                        "block_comment", str(rt, "block_comment"), "block_reasons", blockedFor, "suspend_reasons_list", BLOCK_REASONS, "is_plus", false));
            }
            return page(r, l);
        });
        b.on("P", "reviews/add-user-reviews", r -> {
            long res = r.id("reservation_id");
            db.get("reservation", res);
            JsonObject rt = db.by("rating", "reservation_id", res).stream().findFirst().orElse(o("reservation_id", res));
            rt.addProperty("count_clean", r.i("count_clean", 0)); rt.addProperty("count_condition", r.i("count_condition", 0));
            rt.addProperty("comment", r.s("comment", "")); rt.addProperty("rated", true);
            return ok(db.add("rating", rt));
        });
        b.on("P", "reviews/unblocked-user", r -> {
            long res = Long.parseLong(r.need("reservationId"));
            db.get("reservation", res);
            JsonObject rt = db.by("rating", "reservation_id", res).stream().findFirst().orElse(o("reservation_id", res));
            rt.addProperty("blocked", r.i("blockedOrNot", 0)); rt.addProperty("block_comment", r.s("comment", "")); rt.addProperty("reasons", r.s("reasons", ""));
            return ok(db.add("rating", rt));
        });

        // ---- claims (protection) ----
        b.on("P", "claim/claim-list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : r.mine("claim")) l.add(claimOut(db, c, insurance(r.user())));
            JsonObject p = page(r, l);
            p.addProperty("insuranse_amount", insurance(r.user()));
            return p;
        });
        b.on("P", "claim/create-claim", r -> {
            JsonObject c = r.s("claim_id", "").isEmpty() ? db.add("claim", o("provider_id", r.uid, "status", 0, "reservation_id", r.i("reservation_id", 0), "links", arr(), "images", arr(), "comments", arr()))
                    : db.get("claim", r.id("claim_id"));
            for (String k : new String[]{"description", "lose_amount", "reservation_id"}) if (r.s(k) != null) c.addProperty(k, r.s(k));
            if ("1".equals(r.s("screen"))) c.add("lose_types", j(r.list("lose_types")));
            for (String l : r.list("links")) list(c, "links").add(o("id", list(c, "links").size() + 1, "url", l));
            for (var f : r.files.entrySet()) {
                String k = f.getKey().startsWith("invoices") ? "invoices" : "images";
                list(c, k).add(o("id", list(c, k).size() + 1, "url", str(b.keep(f.getValue()), "url")));
            }
            // screen 4 is the host's "upload" of the finished claim (ProtectionDetailsBeforeUploadingActivity)
            if ("4".equals(r.s("screen"))) c.addProperty("status", 1);
            // evidence sent for a claim that awaited it (ProtectionEditPhotosActivity) puts it back to the reviewers as updated
            if ("1".equals(r.s("edit")) && num(c, "status") == 2) c.addProperty("status", 3);
            JsonObject out = claimOut(db, c, insurance(r.user()));
            JsonObject x = both(out);
            x.addProperty("claim_id", num(c, "id"));
            return x;
        });
        b.on("P", "claim/comment-claim", r -> {
            JsonObject c = db.get("claim", r.id("claim_id"));
            list(c, "comments").add(o("id", list(c, "comments").size() + 1, "comment", r.need("comment"), "created_at", LocalDate.now().toString(), "from", "host", "sender", "host"));
            return o("success", true, "comments", list(c, "comments"));
        });

        b.on("P", "claim/available-reservations", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.mine("reservation")) {
                if (num(x, "type") != 1) continue;
                JsonObject u = db.get("unit", num(x, "unit_id")), c = db.get("chalet", num(u, "chalet_id"));
                long open = db.all("claim").stream().filter(k -> num(k, "reservation_id") == num(x, "id")).count();
                long unitOpen = db.all("claim").stream().filter(k -> db.by("reservation", "unit_id", num(u, "id")).stream().anyMatch(kr -> num(kr, "id") == num(k, "reservation_id"))).count();
                l.add(o("id", num(x, "id"), "chaletName", str(c, "title"), "unitName", str(u, "title"), "user_name", str(x, "user_name"),
                        "check_in", str(x, "check_in"), "check_out", str(x, "check_out"), "nights", num(x, "nights"), "price", String.valueOf(Cal.total(db, x)),
                        "total_claims", CLAIMS_PER_UNIT, "unit_opened_claims", unitOpen, "can_open_claim", open == 0 ? o("status", "1", "header", "", "body", "")
                                : o("status", "0", "header", "تنبيه", "body", "توجد مطالبة على هذا الحجز")));
            }
            return page(r, l);
        });
        b.on("P", "claim/terms", r -> both(o("content", "يغطي برنامج الحماية الأضرار التي يسببها الضيف خلال إقامته حتى مبلغ التأمين.")));
        b.on("P", "reservation/vat-bill", r -> {
            JsonObject x = db.get("reservation", r.id("id")), u = db.get("unit", num(x, "unit_id")), c = db.get("chalet", num(u, "chalet_id"));
            int total = Cal.total(db, x), nights = (int) Math.max(1, num(x, "nights")), vat = total * 15 / 115;
            return both(o("id", String.valueOf(num(x, "id")), "host_name", str(r.user(), "username"), "host_address", str(c, "address"),
                    "invoice_date", str(x, "created_at"), "due_date", str(x, "check_out"), "vat_record", "", "user_name", str(x, "user_name"), "user_address", "",
                    "vat_amount", vat, "total", String.valueOf(total), "subTotal", String.valueOf(total - vat), "day_price", String.valueOf(total / nights),
                    "nights", nights, "screen_name", "فاتورة ضريبية", "unitPhoto", ""));
        });

        // ---- change requests ----
        b.on("P", "list-of-requests/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject q : r.mine("request")) l.add(request(q));
            return page(r, l);
        });
        b.on("P", "list-of-requests/index", r -> both(request(db.get("request", r.id("request_id")))));
        b.on("P", "list-of-requests/cancel-request", r -> {
            JsonObject q = db.get("request", r.id("request_id"));
            q.addProperty("status", 3); q.addProperty("statusText", "ملغي"); q.addProperty("statusColor", "#C62828"); q.addProperty("showCancelButton", false);
            return ok();
        });

        // ---- MoT licences (Retrofit, un-enveloped) ----
        b.on("P", "chalet/index-mot", r -> {
            JsonArray valid = new JsonArray(), invalid = new JsonArray();
            for (JsonObject c : r.mine("chalet")) {
                JsonArray ok = new JsonArray(), bad = new JsonArray();
                for (JsonObject u : db.by("unit", "chalet_id", num(c, "id"))) (motOk(u) ? ok : bad).add(motUnit(u));
                if (!ok.isEmpty()) valid.add(o("id", num(c, "id"), "title", str(c, "title"), "is_alaoula", false, "units", ok, "address", str(c, "address")));
                if (!bad.isEmpty()) invalid.add(o("id", num(c, "id"), "title", str(c, "title"), "is_alaoula", false, "units", bad, "address", str(c, "address")));
            }
            return o("valid", valid, "invalid", invalid);
        });
        b.on("P", "unit/unit-mot-details", r -> {
            JsonObject u = db.get("unit", r.id("id")), x = motUnit(u);
            x.addProperty("is_alaoula", false);
            if (!u.has("mot")) x.add("mot", null); // never licensed: no licence record, so the app asks for the licence type
            x.addProperty("address", str(db.get("chalet", num(u, "chalet_id")), "address"));
            return x;
        });
        b.on("P", "mot/upload-mot-pdf", r -> {
            Backend.Upload f = r.files.get("mot_file");
            if (f == null) throw new Backend.Fail(422, "أرفق ملف الترخيص", "mot_file");
            JsonObject k = b.keep(f);
            return o("success", true, "message", SAVED, "data", o("path", str(k, "path"), "baseUrl", b.baseUrl() + "/", "type", f.type(), "size", f.bytes().length, "name", f.name()));
        });
        b.on("P", "mot/verify-sta", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            String lic = r.need("license_id");
            if (!lic.matches("\\d{5,}")) return o("success", false, "message", "رقم الترخيص غير صحيح", "end_date", null);
            String end = LocalDate.now().plusYears(1).toString();
            u.add("mot", o("start_date", r.s("start_date", LocalDate.now().toString()), "end_date", end, "is_company", "true".equals(r.s("is_company")) ? 1 : 0,
                    "licence_id", lic, "cr_number", r.s("financial_number"), "identity_id", r.s("identity_id"), "status", "valid", "file", str(obj(r.jo(), "mot_file"), "path")));
            return o("success", true, "message", "تم التحقق من الترخيص", "end_date", end);
        });
    }

    static JsonObject request(JsonObject q) {
        JsonObject x = q.deepCopy();
        x.addProperty("request_id", num(q, "id"));
        x.add("status", o("statusText", str(q, "statusText"), "statusColor", str(q, "statusColor")));
        x.addProperty("showUnit", true);
        return x;
    }

    static boolean motOk(JsonObject u) { return u.get("mot") instanceof JsonObject m && "valid".equals(str(m, "status")); }

    static JsonObject motUnit(JsonObject u) {
        return o("id", num(u, "id"), "image", str(u, "cover"), "title", str(u, "title"), "code", str(u, "code"),
                "mot", motOk(u) ? u.get("mot") : o("start_date", null, "end_date", null, "is_company", null, "licence_id", null, "cr_number", null, "identity_id", null, "status", "invalid"));
    }

    static JsonObject post(JsonObject a) {
        return o("id", num(a, "id"), "title", str(a, "title"), "content", "<p>" + str(a, "description") + "</p>", "description", str(a, "description"), "photo", "",
                "status", 1, "created_at", str(a, "created_at"), "category_id", num(a, "category_id"), "category_name", "نصائح الاستضافة");
    }

    /** claims that a unit may have open */
    static final int CLAIMS_PER_UNIT = 3;

    static long amount(String s) { try { return (long) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; } }

    /** the refundable insurance that the host asks of guests (settings condition_b_amount), "" when none */
    static String insurance(JsonObject u) { return str(obj(u, "settings"), "condition_b_amount"); }

    /** a claim; the accepted amount is the loss less the host's refundable insurance */
    static JsonObject claimOut(Store db, JsonObject c, String insurance) {
        JsonObject res = db.find("reservation", num(c, "reservation_id")), u = res == null ? null : db.find("unit", num(res, "unit_id"));
        long st = num(c, "status");
        JsonArray types = new JsonArray();
        List<String> names = new ArrayList<>();
        for (int t = 1; t <= LOSE_TYPES.length; t++) {
            boolean on = list(c, "lose_types").contains(j(String.valueOf(t)));
            types.add(o("id", t, "name", LOSE_TYPES[t - 1], "is_selected", on));
            if (on) names.add(LOSE_TYPES[t - 1]);
        }
        return o("id", num(c, "id"), "description", str(c, "description"), "amount", str(c, "lose_amount"), "status", String.valueOf(st),
                "status_text", CLAIM_STATUS[(int) st], "status_color", "#F9A825", "chaletName", u == null ? "" : str(db.get("chalet", num(u, "chalet_id")), "title"),
                "unitName", u == null ? "" : str(u, "title"), "created_at", LocalDate.now().toString(), "reservation_id", num(c, "reservation_id"),
                "isShowTransfer", false, "links", list(c, "links"), "lose_images", list(c, "images"), "invoices", list(c, "invoices"), "comments", list(c, "comments"),
                "lose_types", types, "lose_types_text", String.join("، ", names),
                "insuranceAcceptedAmount", String.valueOf(Math.max(0, amount(str(c, "lose_amount")) - amount(insurance))));
    }

    /** a claim's status (0-5) as the host reads it */
    static final String[] CLAIM_STATUS = {"مسودة", "قيد المراجعة", "بانتظار استكمال البيانات", "تم تحديث البيانات", "مقبولة", "مرفوضة"};

    static final String[] LOSE_TYPES = {"تلفيات في الأثاث", "كسر في المرافق", "فقدان مقتنيات"};
}
