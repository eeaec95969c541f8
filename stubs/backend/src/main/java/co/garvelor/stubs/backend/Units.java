// Part of the stand-in for the app's own servers: chalets, units, photos and videos, the legacy calendar
// calls, minimum nights, weekly/monthly reservation settings, entry instructions, reservations, points,
// price recommendations and the publish experience.
package co.garvelor.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.*;

import static co.garvelor.stubs.backend.Json.*;

final class Units {
    private Units() {}

    static JsonArray pools(Req r) {
        JsonArray a = new JsonArray();
        for (int i = 0; r.p.containsKey("pools[" + i + "][style]") || r.p.containsKey("pools[" + i + "][area_w]"); i++) {
            JsonObject p = j(r.under("pools[" + i + "][")).getAsJsonObject();
            JsonObject q = new JsonObject();
            p.entrySet().forEach(e -> q.add(e.getKey().replace("]", ""), e.getValue()));
            q.addProperty("id", i + 1);
            a.add(q);
        }
        return a;
    }

    /** One score card of points-details: its points out of max and the sheet that says how it is counted and what to do. */
    static JsonObject card(String title, long points, int max, String value, String how) {
        JsonObject sheet = o("title", title, "data", arr(o("key", title, "value", value, "value_color", "#000000", "value_icon", 0, "bold", 1)),
                "buttons", arr(o("text", "إغلاق", "type", "close"), o("text", "حسّن " + title, "type", "action")), "how_to_calc", o("title", "طريقة الحساب", "list", arr(how)), "ticket", null);
        return o("title", title, "points", Math.min(points, max), "max", max, "sheet", sheet, "change_in_points", 0, "change_type", 0, "change_color", "#757575",
                "percent", Math.min(points, max) * 100 / max, "hint", "");
    }

    /** The unit's quality score (unit-points/points-details), computed from its photos, videos, state, licence, reviews, nights, chats, instructions and discounts. */
    static JsonObject score(Store db, JsonObject u) {
        long id = num(u, "id"), photos = list(u, "photos").size(), videos = list(u, "videos").size(), nights = 0, chats = 0, replied = 0;
        for (JsonObject r : db.by("reservation", "unit_id", id)) nights += num(r, "nights");
        OptionalDouble review = db.by("review", "unit_id", id).stream().mapToLong(r -> num(r, "score")).average();
        for (JsonObject c : db.by("chat", "unit_id", id)) { chats++; if (db.by("message", "chat_id", num(c, "id")).stream().anyMatch(m -> num(m, "sender_id") == db.owner(u))) replied++; }
        long rate = chats == 0 ? 10 : replied * 10 / chats;
        JsonObject perf = o("photos", card("الصور", photos * 2, 10, photos + " صور", "نقطتان لكل صورة"),
                "videos", card("الفيديو", videos * 5, 5, videos + " فيديو", "5 نقاط لفيديو واحد"),
                "availability", card("إتاحة الوحدة", num(u, "status") == 1 ? 10 : 0, 10, num(u, "status") == 1 ? "منشورة" : "موقوفة", "10 نقاط للوحدة المنشورة"),
                "MOT_licence", card("ترخيص السياحة", Provider.motOk(u) ? 10 : 0, 10, Provider.motOk(u) ? "موثق" : "غير موثق", "10 نقاط للترخيص الموثق"),
                "reviews", card("التقييمات", Math.round(review.orElse(0) * 2), 20, review.isPresent() ? String.valueOf(review.getAsDouble()) : "لا تقييمات", "متوسط التقييم × 2"),
                "nights", card("الليالي المحجوزة", nights * 2, 20, nights + " ليالٍ", "نقطتان لكل ليلة"),
                "response_rate", card("نسبة الرد", rate, 10, replied + "/" + chats, "نسبة المحادثات التي رددت عليها"),
                "response_speed", card("سرعة الرد", rate, 10, replied + "/" + chats, "الرد في نفس اليوم"));
        JsonObject special = o("instructions", card("تعليمات الوصول", db.by("instruction", "unit_id", id).isEmpty() ? 0 : 10, 10, "", "10 نقاط لتعليمات الوصول"),
                "discount", card("الخصومات", db.by("discount", "unit_id", id).isEmpty() ? 0 : 10, 10, "", "10 نقاط لخصم فعال"));
        long pp = 0, pm = 0, sp = 0, sm = 0;
        for (var e : perf.entrySet()) { pp += num(e.getValue().getAsJsonObject(), "points"); pm += num(e.getValue().getAsJsonObject(), "max"); }
        for (var e : special.entrySet()) { sp += num(e.getValue().getAsJsonObject(), "points"); sm += num(e.getValue().getAsJsonObject(), "max"); }
        JsonObject p = o("max", pm, "points", pp, "title", "نقاط الأداء", "text", ""), s = o("max", sm, "points", sp, "title", "نقاط التميز", "text", "");
        return o("unit_id", id, "chalet_id", num(u, "chalet_id"), "unit_title", str(u, "title"), "unit_MOT", o("mot_licensed_ref", 0, "is_licensed", Provider.motOk(u) ? 1 : 0),
                "total_points", o("points", pp + sp, "max", pm + sm, "percent", (pp + sp) * 100 / (pm + sm), "change_value", 0, "change_type", 0, "static_text", "نقطة", "change_hint_text", "لا تغيير", "change_hint_color", "#757575"),
                "performance_points", o("max", pm, "points", pp, "title", "نقاط الأداء", "list", perf), "special_points", o("max", sm, "points", sp, "title", "نقاط التميز", "list", special),
                "points_sheet", o("title", "نظام النقاط", "performance", p, "special", s), "cards", o("new_unit", null, "tickets", null));
    }

    static JsonObject points(Store db, JsonObject u) {
        JsonObject t = obj(score(db, u), "total_points");
        int photos = list(u, "photos").size(), total = (int) num(t, "points");
        return o("id", num(u, "id"), "chalet_id", num(u, "chalet_id"), "unit_id", num(u, "id"), "unit_title", str(u, "title"), "total_points", total,
                "total_max_points", num(t, "max"), "main_points", total, "total_points_percent", num(t, "percent"), "total_point_color", "#2E7D32", "total_points_hint", "",
                "static_color", "#2E7D32", "static_text", "نقطة", "change_in_total_points_value", 0, "change_in_total_points_hint_text", "لا تغيير", "change_in_total_points_hint_color", "#757575", "search_rank_hint", "",
                "extra_points", o("title", "نقاط إضافية", "total", photos * 5, "info", "", "lotti", "",
                        "photos", o("label", "الصور", "title", "الصور", "value", photos, "max", 20, "hint", "", "color", "#1565C0", "header", "", "note", "", "unitId", String.valueOf(num(u, "id")), "chaletId", String.valueOf(num(u, "chalet_id")), "case", 1),
                        "videos", o("label", "الفيديو", "title", "الفيديو", "value", list(u, "videos").size(), "max", 1, "hint", "", "color", "#1565C0", "header", "", "note", "", "unitId", String.valueOf(num(u, "id")), "chaletId", String.valueOf(num(u, "chalet_id")), "case", 2)),
                "total_reservaion_card", o("title", "الحجوزات", "value", db.by("reservation", "unit_id", num(u, "id")).size(), "max", 10, "change_in_points", 0, "hint", "", "color", "#2E7D32", "header", ""));
    }

    static JsonObject unitView(Req r, JsonObject u) {
        Store db = r.b.db;
        JsonObject c = db.get("chalet", num(u, "chalet_id")), p = obj(u, "prices"), ps = obj(u, "props"), sec = obj(u, "sections");
        long cat = sec.has("cats") ? num(sec, "cats") : num(c, "category_id");
        JsonArray photos = new JsonArray(), videos = new JsonArray();
        for (JsonObject ph : Provider.photos(db, u)) photos.add(Provider.photo(ph));
        for (JsonElement v : list(u, "videos")) videos.add(v);
        String cover = str(u, "cover");
        return o("id", num(u, "id"), "unit_id", num(u, "id"), "chalet_id", num(c, "id"), "chaletId", num(c, "id"), "unitId", num(u, "id"), "title", str(u, "title"),
                "code", str(u, "code"), "capacity", num(u, "capacity"), "area", num(u, "area"), "paymentType", 1, "downPayment", str(u, "down_payment"), "dayDownPayment", str(u, "down_payment"),
                "minPayment", str(u, "down_payment"), "description", str(u, "description"), "chalet_title", str(c, "title"), "isPublished", num(u, "status") == 1,
                "canPublished", true, "url", "https://app.example/unit/" + num(u, "id"), "deepLink", "app://unit/" + num(u, "id"), "min_images", 5, "minImagesCount", 5,
                "coverphoto", o("id", 0, "base_url", "", "path", cover, "full", cover, "small", cover, "thumb", cover, "_links", arr()),
                "unit_photos", photos, "gallery", photos, "panorama", arr(), "boxGallery", arr(), "unit_videos", o("data", videos),
                "total_unit_photos", String.valueOf(photos.size()), "pending_unit_photos", "0",
                "normal_price", arr(o("id", 1, "price", num(p, "mid"), "label", "الأحد - الأربعاء", "name", "mid", "unit_id", num(u, "id")),
                        o("id", 2, "price", num(p, "thu"), "label", "الخميس", "name", "thu", "unit_id", num(u, "id")),
                        o("id", 3, "price", num(p, "fri"), "label", "الجمعة", "name", "fri", "unit_id", num(u, "id")),
                        o("id", 4, "price", num(p, "sat"), "label", "السبت", "name", "sat", "unit_id", num(u, "id"))),
                "chalet_for_text", cat == 2 ? "للعزاب" : "للعائلات",
                "options", o("pools", list(u, "pools"), "kitchen", arr(), "toilets", arr(), "cats", arr(o("id", cat, "title", cat == 2 ? "للعزاب" : "للعائلات")), "frees", arr(), "poolTypes", arr(),
                        "main", o("unit_id", num(u, "id"), "total_rooms", num(u, "rooms"), "total_master_beds", num(u, "master_beds"), "total_single_beds", num(u, "single_beds"),
                                "toilet_count", num(u, "toilet_count"), "food_table_capacity", num(u, "food_table_capacity"), "chalet_id", num(c, "id"),
                                "main_hall_capacity", num(sec, "main_hall_capacity"), "extra_hall_capacity", num(sec, "extra_hall_capacity"),
                                "outer_hall_capacity", num(sec, "outer_hall_capacity"), "outer_molhq_capacity", num(sec, "outer_molhq_capacity"))),
                "quickOptions", o("total_rooms", num(u, "rooms"), "total_master_beds", num(u, "master_beds"), "total_single_beds", num(u, "single_beds"), "persons_count", num(u, "capacity")),
                "amenities", arr(), "kitchen", arr(), "toilets", arr(), "reviews", arr(), "extraDescription", arr(), "allUnits", arr(),
                "address", o("area", Reg.area(str(c, "area")), "city", Reg.city(str(c, "city"))),
                "chalet", o("id", num(c, "id"), "title", str(c, "title"), "lat", str(c, "lat"), "lng", str(c, "lng"), "check_in_hour", str(ps, "check_in_time"),
                        "check_out_hour", str(ps, "check_out_time"), "address", o("address", str(c, "address"), "city", Reg.city(str(c, "city")), "area", Reg.area(str(c, "area"))),
                        "description", str(c, "description"), "status", num(c, "status"), "published", num(c, "status")));
    }

    /** launch discounts offered with the recommended prices: key, title, description, default percent */
    static final String[][] DISCOUNTS = {{"first_bookings_discount", "خصم أول الحجوزات", "لأول ثلاث حجوزات", "15"}, {"weekly_discount", "خصم الإقامة الأسبوعية", "لسبع ليال أو أكثر", "10"},
            {"monthly_discount", "خصم الإقامة الشهرية", "لثلاثين ليلة أو أكثر", "20"}};
    /** photo sections a unit needs before publishing: category id, title */
    static final String[][] PHOTO_SECTIONS = {{"1", "الواجهة الخارجية"}, {"2", "الجلسة الداخلية"}, {"3", "غرفة النوم"}};

    /** the publish checklist of a unit: property, unit, photos, agreement, check-in/out, prices, booking terms, existing reservations */
    static boolean[] checklist(Req r, JsonObject u) {
        JsonObject c = r.b.db.get("chalet", num(u, "chalet_id")), ps = obj(u, "props");
        return new boolean[]{!str(c, "title").isEmpty(), num(u, "rooms") > 0, "pending".equals(str(u, "photo_review")), bool(r.user(), "registered"),
                !str(ps, "check_in_time").isEmpty(), Cal.minPrice(u) > 0, !str(ps, "cancel_policy").isEmpty(), bool(u, "publish_requested")};
    }

    static int steps(boolean[] done) {
        int n = 0;
        for (boolean d : done) if (d) n++;
        return n;
    }

    /** one block of the publish checklist */
    static JsonObject card(String heading, boolean done, String... hints) {
        JsonArray h = new JsonArray();
        for (String x : hints) h.add(o("bold", "", "medium", x));
        return o("heading", heading, "status", done ? 1 : 2, "statusText", o("text", done ? "مكتمل" : "غير مكتمل", "color", done ? "#2E7D32" : "#F9A825"), "hint", h,
                "hasNote", false, "notes", o("image", "", "title", "", "text", "", "date", ""), "hasConditions", hints.length > 1,
                "info", o("title", heading, "body", String.join("، ", hints), "lotti", "", "bottom_test", "حسناً"));
    }

    static JsonObject night(Store db, JsonObject m) {
        return o("id", String.valueOf(num(m, "id")), "minimum_nights", num(m, "minimum_nights"), "units", Provider.unitsOf(db, list(m, "units_ids")));
    }

    static JsonObject prices(Store db, JsonArray ids, int pct, int type) {
        JsonArray l = new JsonArray();
        int nights = type == 2 ? 30 : 7;
        for (JsonElement e : ids) {
            JsonObject u = db.find("unit", e.getAsLong());
            if (u == null) continue;
            int before = 0;
            for (int i = 0; i < nights; i++) before += Cal.price(u, LocalDate.now().plusDays(i));
            l.add(o("unit_name", str(u, "title"), "price_before", before, "price_after", before * (100 - pct) / 100));
        }
        return Provider.both(o("prices", l, "availablePrices", l));
    }

    static JsonObject instruction(Store db, JsonObject x) {
        JsonObject o = x.deepCopy();
        o.addProperty("head", str(x, "typeText"));
        o.addProperty("provider_id", db.owner(x));
        return o;
    }

    static void routes(Backend b) {
        Store db = b.db;
        // chalets
        b.on("P", "chalet/list-edit", r -> {
            JsonObject c = db.get("chalet", r.id("id"));
            JsonObject item = Provider.chaletOut(db, c);
            item.addProperty("city_name", Reg.city(str(c, "city"))); item.addProperty("area_name", Reg.area(str(c, "area")));
            item.addProperty("direction_value", Reg.direction(str(c, "direction"))); item.addProperty("can_edit_city", true);
            item.add("cats", arr(o("cat_id", num(c, "category_id")))); item.add("cats_ids", arr(num(c, "category_id")));
            return o("success", true, "item", item, "url", "https://app.example/chalet/" + num(c, "id"));
        });
        b.on("P", "chalet/edit", r -> {
            JsonObject c = db.get("chalet", r.id("id"));
            int n = 0;
            for (String k : new String[]{"title", "lat", "lng", "address", "direction", "city", "area", "description"})
                if (r.s(k) != null) { if (r.s(k).isBlank() && !k.equals("address")) throw new Backend.Fail(422, "حقل " + k + " مطلوب", k); c.addProperty(k, r.s(k)); n++; }
            if (!r.list("cats_ids").isEmpty()) { c.addProperty("category_id", Long.parseLong(r.list("cats_ids").get(0))); n++; }
            if (n == 0) throw new Backend.Fail(422, "لا توجد بيانات للتعديل", "title");
            return Provider.ok(c);
        });
        b.on("P", "chalet/publish|chalet/unpublish", r -> {
            JsonObject c = db.get("chalet", r.id("id"));
            boolean on = r.path.endsWith("/publish");
            if (!on) r.need("status_reason");
            c.addProperty("status", on ? 1 : 0);
            for (JsonObject u : db.by("unit", "chalet_id", num(c, "id"))) { u.addProperty("status", on ? 1 : 0); u.addProperty("online", on); }
            return o("success", true, "message", on ? "تم نشر المكان" : "تم إيقاف المكان", "popup", null, "program_status", false, "late_button", false);
        });
        b.on("P", "chalet/points", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject u : db.by("unit", "chalet_id", r.id("chalet_id"))) l.add(points(db, u));
            return Provider.both(o("unit_reward_hint", "", "items", l));
        });
        b.on("P", "unit-points/points-details", r -> Provider.both(score(db, db.get("unit", r.id("unit_id")))));
        b.on("P", "unit-points/points-factors", r -> {
            JsonObject u = db.get("unit", r.id("unit_id")), c = obj(obj(obj(score(db, u), "performance_points"), "list"), r.need("factor"));
            JsonArray nights = new JsonArray();
            for (JsonObject x : db.by("reservation", "unit_id", num(u, "id")))
                nights.add(o("id", num(x, "id"), "date", str(x, "check_in"), "points", num(x, "nights") * 2,
                        "info", arr(o("key", "الضيف", "value", str(x, "user_name")), o("key", "الليالي", "value", String.valueOf(num(x, "nights"))))));
            JsonObject pts = o("key", str(c, "title"), "value", String.valueOf(num(c, "points")), "max", num(c, "max"), "color", "#2E7D32");
            return Provider.both(o("title", str(c, "title"), "points", arr(pts, pts), "description", o("text", str(c, "hint"), "hint", "", "color", "#757575"), "nights_data", nights));
        });
        // units
        b.on("P", "unit/index", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject u : r.mine("unit")) l.add(Provider.unitOut(db, u));
            return Provider.both(o("units", l, "items", l));
        });
        b.on("P", "chalet/unit-view", r -> {
            JsonObject u = db.get("unit", r.id("unit_id")), v = unitView(r, u);
            return o("success", true, "items", arr(v), "chalet_id", num(u, "chalet_id"), "url", str(v, "url"), "deepLink", str(v, "deepLink"));
        });
        b.on("P", "chalet/unit-edit-section", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            String s = r.need("section");
            switch (s) {
                case "info" -> {
                    u.addProperty("title", r.need("title")); if (r.s("capacity") != null) u.addProperty("capacity", r.i("capacity", 0));
                    if (r.s("area") != null) u.addProperty("area", r.i("area", 0)); if (r.s("minPayment") != null) u.addProperty("down_payment", r.i("minPayment", 0));
                }
                case "bedrooms" -> { u.addProperty("rooms", r.i("total_rooms", 0)); u.addProperty("single_beds", r.i("total_single_beds", 0)); u.addProperty("master_beds", r.i("total_master_beds", 0)); }
                case "bathrooms" -> u.addProperty("toilet_count", r.id("toilet_count"));
                case "kitchen" -> { u.addProperty("food_table_capacity", r.i("food_table_capacity", 0)); u.add("kitchen", j(r.list("amenities"))); }
                case "amenities" -> u.add("amenities", j(r.list("amenities")));
                case "pools" -> u.add("pools", pools(r));
                case "description" -> u.addProperty("description", r.need("description"));
                case "photos" -> {
                    if (r.s("unit_cover") != null) u.addProperty("cover", r.s("unit_cover"));
                    List<String> ph = r.list("photos");
                    if (!ph.isEmpty()) {
                        JsonArray ids = new JsonArray();
                        for (String x : ph) for (JsonObject p : Provider.photos(db, u)) if (x.equals(String.valueOf(num(p, "id"))) || x.equals(str(p, "url")) || x.equals(str(p, "path"))) ids.add(num(p, "id"));
                        if (!ids.isEmpty()) u.add("photos", ids);
                    }
                }
                default -> r.p.forEach((k, v) -> { if (!k.equals("unit_id") && !k.equals("section")) obj(u, "sections").addProperty(k, v); });
            }
            return Provider.ok(unitView(r, u));
        });
        b.on("P", "unit/publish|unit/unpublish", r -> {
            JsonObject u = db.get("unit", r.id("id"));
            boolean on = r.path.endsWith("/publish");
            if (!on) r.need("status_reason");
            if (on && Cal.minPrice(u) <= 0) throw new Backend.Fail(422, "أدخل أسعار الوحدة قبل النشر", "prices");
            u.addProperty("status", on ? 1 : 0); u.addProperty("online", on);
            return o("success", true, "message", on ? "تم نشر الوحدة" : "تم إيقاف الوحدة", "popup", null, "program_status", false, "late_button", false);
        });
        // photos and videos
        b.on("P", "chalet/chalet-unit-photos|chalet/chalet-unit-cover", r -> {
            if (r.files.isEmpty()) throw new Backend.Fail(422, "أرفق صورة", "file");
            JsonArray fs = new JsonArray();
            for (Backend.Upload f : r.files.values()) {
                JsonObject k = b.keep(f);
                fs.add(o("name", f.name(), "size", f.bytes().length, "type", f.type(), "url", str(k, "url"), "path", str(k, "url"), "base_url", "", "delete_url", ""));
            }
            return o("success", true, "files", fs);
        });
        b.on("P", "chalet/delete-photos", r -> {
            String path = r.need("path");
            for (JsonObject u : db.all("unit")) {
                JsonArray keep = new JsonArray();
                for (JsonObject p : Provider.photos(db, u)) if (path.equals(str(p, "url")) || path.equals(str(p, "path"))) db.remove("photo", num(p, "id")); else keep.add(num(p, "id"));
                u.add("photos", keep);
            }
            return Provider.ok();
        });
        b.on("P", "unit-photos/upload", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            if (r.files.isEmpty()) throw new Backend.Fail(422, "أرفق صورة", "images");
            JsonArray added = new JsonArray();
            for (Backend.Upload f : r.files.values()) added.add(Provider.photo(Provider.addPhoto(r, u, f, r.i("category_id", 0))));
            return Provider.ok(added);
        });
        Backend.H album = r -> {
            JsonObject u = db.get("unit", r.id(r.p.containsKey("unit_id") ? "unit_id" : "id"));
            JsonArray l = new JsonArray();
            for (JsonObject p : Provider.photos(db, u)) { JsonObject x = Provider.photo(p); if (p.has("crop")) x.add("crop", p.get("crop")); l.add(x); }
            for (JsonElement v : list(u, "videos")) { JsonObject x = v.getAsJsonObject(); l.add(o("id", num(x, "id"), "isMain", false, "is_video", true, "path", str(x, "video"), "full", str(x, "video"), "thumb", str(x, "thumbnail"))); }
            // the photo tabs (EditUnitPhotosTabsActivity) read guid and list: the sections of the unit's kind as the album guidance names them, the videos, the gallery and its main photo
            JsonArray gallery = new JsonArray(), videos = new JsonArray(), sections = Reg.albumGuidance(db, u).getAsJsonArray("list");
            JsonObject main = null;
            for (JsonObject p : Provider.photos(db, u)) {
                gallery.add(Provider.photo(p));
                if (num(p, "is_main") == 1) main = Provider.photo(p);
            }
            for (JsonElement v : list(u, "videos")) { JsonObject x = v.getAsJsonObject(); videos.add(o("id", num(x, "id"), "videoUrl", str(x, "video"), "path", str(x, "video"), "status", 1, "has_request", 0,
                    "thumbnails", o("small", str(x, "thumbnail"), "medium", str(x, "thumbnail"), "large", str(x, "thumbnail"), "xlarge", str(x, "thumbnail")))); }
            JsonObject lists = o("edit", o("categories", arr(), "sections", sections, "video", o("category", o("id", 0, "cat_key", "video", "category", "الفيديو"), "extra", arr(), "title", "الفيديو",
                    "total", o("remaining", 2 - videos.size(), "required", 0, "uploaded", videos.size()), "videos", videos)),
                    "sort", o("gallery", gallery, "main_photo", o("title", "الصورة الرئيسية", "total", main == null ? 0 : 1, "photos", main)));
            return Provider.both(o("images", l, "photos", l, "gallery", l, "album_guidance", o("main_photo", o("photos", l, "title", "الصور", "category_id", 0)),
                    "guid", o("max_image_size", 10, "max_images", 50, "remaining_images", 50 - gallery.size(), "uploaded_images", gallery.size(), "under_review_images", 0), "list", lists));
        };
        b.on("P", "unit-photos/view-album|unit/list-photos", album);
        b.on("P", "unit-photos/publish-photos-list", r -> {
            // the photo sections the publish checklist asks for; photos not yet reviewed carry status 0
            JsonObject u = db.get("unit", r.id("unit_id"));
            JsonArray sections = new JsonArray(), all = new JsonArray();
            int missing = 0;
            for (String[] sec : PHOTO_SECTIONS) {
                JsonArray have = new JsonArray(), need = new JsonArray();
                for (JsonObject ph : Provider.photos(db, u)) if (String.valueOf(num(ph, "category_id")).equals(sec[0])) { JsonObject x = Provider.photo(ph); x.addProperty("status", 0); have.add(x); all.add(x); }
                if (have.isEmpty()) { missing++; need.add(o("id", Long.parseLong(sec[0]), "missing_id", Long.parseLong(sec[0]), "category_id", Long.parseLong(sec[0]), "status", 0, "text", "أضف صورة " + sec[1])); }
                sections.add(o("cat_key", sec[0], "title", sec[1], "total", 1, "completed", have.isEmpty() ? 0 : 1, "missing_photos", need, "photos", have));
            }
            boolean sent = "pending".equals(str(u, "photo_review"));
            return o("success", true, "status", sent ? "pending" : "required", "required", missing,
                    "data", arr(o("header", "", "title", "المطلوبة", "description", sent ? "صورك قيد المراجعة" : "أضف صور الأقسام المطلوبة", "photos", all, "list", sections),
                            o("header", "", "title", "المقبولة", "description", "", "photos", arr(), "list", arr())),
                    "button", o("text", "إرسال للمراجعة", "enable", missing == 0 ? 1 : 0, "hint", missing == 0 ? "" : "متبقي " + missing + " صور"));
        });
        b.on("P", "unit-photos/set-image-category", r -> {
            db.get("unit", r.id("unit_id"));
            JsonObject p = db.get("photo", r.id("id"));
            p.addProperty("category_id", r.id("category_id"));
            return Provider.ok(Provider.photo(p));
        });
        b.on("P", "unit-photos/delete-photo", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            JsonObject p = db.remove("photo", r.id("id"));
            u.add("photos", j(Provider.photos(db, u).stream().map(x -> num(x, "id")).toList()));
            if (str(u, "cover").equals(str(p, "url"))) u.addProperty("cover", Provider.photos(db, u).isEmpty() ? "" : str(Provider.photos(db, u).get(0), "url"));
            return Provider.ok();
        });
        b.on("P", "unit-photos/cancel-request|unit-photos/request-review", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            if (r.path.endsWith("request-review"))
                for (String[] sec : PHOTO_SECTIONS)
                    if (Provider.photos(db, u).stream().noneMatch(ph -> String.valueOf(num(ph, "category_id")).equals(sec[0]))) throw new Backend.Fail(422, "أضف صورة " + sec[1], "unit_id");
            u.addProperty("photo_review", r.path.endsWith("request-review") ? "pending" : "");
            return Provider.ok();
        });
        b.on("P", "unit/set-cover-photo", r -> {
            JsonObject p = db.get("photo", r.id("id")), u = db.get("unit", num(p, "unit_id"));
            for (JsonObject x : Provider.photos(db, u)) x.addProperty("is_main", num(x, "id") == num(p, "id") ? 1 : 0);
            u.addProperty("cover", str(p, "url"));
            return Provider.ok();
        });
        b.on("P", "unit/delete-sort-photos", r -> {
            JsonObject u = db.get("unit", r.id("id"));
            Set<String> del = new HashSet<>(r.list("deleteItems"));
            JsonArray ids = new JsonArray();
            List<String> sort = r.list("sortItems");
            for (String s : sort.isEmpty() ? Provider.photos(db, u).stream().map(x -> String.valueOf(num(x, "id"))).toList() : sort)
                if (!del.contains(s) && db.find("photo", s) != null) ids.add(Long.parseLong(s));
            for (String s : del) db.tab("photo").remove(Long.parseLong(s));
            u.add("photos", ids);
            return Provider.ok();
        });
        b.on("P", "unit/apply-crop", r -> {
            String path = r.need("path");
            for (JsonObject p : db.all("photo")) if (path.equals(str(p, "url")) || path.equals(str(p, "path")))
                p.add("crop", o("x", r.s("x"), "y", r.s("y"), "width", r.s("width"), "height", r.s("height"), "angle", r.s("angle")));
            return Provider.ok();
        });
        b.on("P", "unit/add-videos", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            Backend.Upload v = r.files.get("video");
            if (v == null) throw new Backend.Fail(422, "أرفق الفيديو", "video");
            JsonObject vid = db.add("video", o("unit_id", num(u, "id"), "video", str(b.keep(v), "url"),
                    "thumbnail", r.files.containsKey("thumbnail") ? str(b.keep(r.files.get("thumbnail")), "url") : ""));
            list(u, "videos").add(pick(vid, "id", "video", "thumbnail"));
            return Provider.ok(pick(vid, "id", "video", "thumbnail"));
        });
        b.on("P", "unit/video-delete", r -> {
            JsonObject v = db.remove("video", r.id("id")), u = db.get("unit", num(v, "unit_id"));
            JsonArray keep = new JsonArray();
            for (JsonElement e : list(u, "videos")) if (num(e.getAsJsonObject(), "id") != num(v, "id")) keep.add(e);
            u.add("videos", keep);
            return Provider.ok();
        });
        b.on("P", "pool/delete|chalet/unit-pool-delete", r -> {
            String id = r.need("pool_id");
            for (JsonObject u : db.all("unit")) {
                JsonArray keep = new JsonArray();
                for (JsonElement e : list(u, "pools")) if (!id.equals(str(e.getAsJsonObject(), "id"))) keep.add(e);
                u.add("pools", keep);
            }
            return Provider.ok();
        });
        // legacy calendar
        Backend.H monthly = r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            JsonArray booked = new JsonArray(), busy = new JsonArray(), fresh = new JsonArray();
            for (var e : obj(u, "days").entrySet()) if (bool(e.getValue().getAsJsonObject(), "busy")) busy.add(e.getKey());
            for (JsonObject x : db.by("reservation", "unit_id", num(u, "id"))) {
                if (num(x, "status") == Cal.CANCELLED) continue;
                for (LocalDate d : Cal.dates(str(x, "check_in"), str(x, "check_out"))) booked.add(d.toString());
                if (!LocalDate.parse(str(x, "check_in")).isBefore(LocalDate.now())) fresh.add(Provider.resOut(db, x));
            }
            return Provider.both(o("reserved_dates", booked, "busy_dates", busy, "new_reservations", fresh));
        };
        b.on("P", "unit/calendar-monthly", monthly);
        b.on("P", "unit/add-busy", r -> {
            JsonObject u = db.get("unit", r.id("id"));
            LocalDate d = Cal.date(r.need("date"));
            if (Cal.booking(db, num(u, "id"), d) != null) throw new Backend.Fail(422, "اليوم محجوز", "date");
            Cal.day(u, d).addProperty("busy", !Cal.busy(u, d));
            return o("success", true, "message", Cal.busy(u, d) ? "تم إغلاق اليوم" : "تم فتح اليوم");
        });
        b.on("P", "unit/add-busy-avail-days|pricing/disabled-dates", r -> {
            List<String> days = r.list("days");
            List<String> units = r.list("units");
            if (units.isEmpty()) units = List.of(r.need("id"));
            if (days.isEmpty() && r.s("date") != null) days = List.of(r.s("date"));
            if (days.isEmpty()) throw new Backend.Fail(422, "اختر الأيام", "days");
            // the legacy month calendar sends type 1 to close the chosen days and 2 to open them, and shows the lists it gets back
            boolean legacy = r.path.startsWith("unit");
            boolean on = legacy ? "1".equals(r.s("type")) : !"avail".equals(r.s("type")) && !"1".equals(r.s("type")) && !"open".equals(r.s("type"));
            for (String id : units) { JsonObject u = db.get("unit", id); for (String d : days) Cal.day(u, Cal.date(d)).addProperty("busy", on); }
            if (legacy) { r.p.put("unit_id", units.get(0)); return monthly.handle(r); }
            return Provider.ok();
        });
        // minimum nights
        b.on("P", "unit/minimum-nights", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.mine("minnight")) l.add(night(db, m));
            JsonObject p = Provider.page(r, l);
            p.addProperty("contain_individual", true);
            return p;
        });
        b.on("P", "unit/minimum-nights-available-units|reservation-setting/available-units", r ->
                Provider.both(o("available_units", Provider.free(r, r.path.startsWith("unit") ? "minnight" : "rsetting", -1), "contain_individual", true)));
        b.on("P", "unit/minimum-nights-view-details", r -> {
            JsonObject m = db.get("minnight", r.id("id"));
            JsonArray l = new JsonArray();
            for (JsonElement e : Provider.unitsOf(db, list(m, "units_ids"))) l.add(o("minimum_nights", num(m, "minimum_nights"), "unit_name", str(e.getAsJsonObject(), "value")));
            return Provider.both(o("minimum_nights_units", l));
        });
        b.on("P", "unit/minimum-nights-edit", r -> {
            JsonObject m = db.get("minnight", r.id("id"));
            return Provider.both(o("contain_individual", true, "minimum_nights_units", night(db, m), "selected_unit", Provider.unitsOf(db, list(m, "units_ids")),
                    "available_units", Provider.free(r, "minnight", num(m, "id"))));
        });
        b.on("P", "unit/minimum-nights-create|unit/minimum-nights-update", r -> {
            JsonObject m = r.path.endsWith("update") ? db.get("minnight", r.id("id")) : new JsonObject();
            int n = (int) r.id("minimum_nights");
            if (n < 1 || n > 30) throw new Backend.Fail(422, "عدد الليالي بين 1 و 30", "minimum_nights");
            m.addProperty("minimum_nights", n);
            m.add("units_ids", Provider.ids(r, "units_ids"));
            return Provider.ok(night(db, db.add("minnight", m)));
        });
        b.on("P", "unit/minimum-nights-delete", r -> { db.remove("minnight", r.id("id")); return Provider.ok(); });
        // weekly/monthly reservation settings
        b.on("P", "reservation-setting/index|reservation-setting/list", r -> Provider.page(r, r.mine("rsetting")));
        b.on("P", "reservation-setting/edit", r -> {
            JsonObject s = db.get("rsetting", r.id("id"));
            JsonObject x = s.deepCopy();
            x.add("units", Provider.unitsOf(db, list(s, "units_ids")));
            return Provider.both(o("contain_individual", true, "reservation_setting", x, "selected_unit", Provider.unitsOf(db, list(s, "units_ids")),
                    "available_units", Provider.free(r, "rsetting", num(s, "id"))));
        });
        b.on("P", "reservation-setting/create|reservation-setting/update", r -> {
            JsonObject s = r.path.endsWith("update") ? db.get("rsetting", r.id("id")) : new JsonObject();
            int w = r.i("weekly_discount", 0), m = r.i("monthly_discount", 0);
            if (w < 0 || w > 50 || m < 0 || m > 70 || w + m == 0) throw new Backend.Fail(422, "نسبة الخصم غير صحيحة", "weekly_discount");
            s.addProperty("weekly_discount", w); s.addProperty("monthly_discount", m);
            s.add("units_ids", Provider.ids(r, "units_ids"));
            return Provider.ok(db.add("rsetting", s));
        });
        b.on("P", "reservation-setting/delete", r -> { db.remove("rsetting", r.id("id")); return Provider.ok(); });
        b.on("P", "reservation-setting/show-prices", r -> prices(db, Provider.ids(r, "units_ids"), r.i("percentage", 0), r.i("type", 1)));
        b.on("P", "reservation-setting/view-details", r -> {
            JsonObject s = db.get("rsetting", r.id("id"));
            int type = r.i("type", 1);
            return prices(db, list(s, "units_ids"), (int) num(s, type == 2 ? "monthly_discount" : "weekly_discount"), type);
        });
        // entry instructions
        b.on("P", "instructions/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.mine("instruction")) l.add(instruction(db, x));
            JsonObject p = Provider.page(r, l);
            p.addProperty("instructions_alert", "");
            return p;
        });
        // the sheet reads both lists as items of id and value (TypesModel, KeyValue)
        b.on("P", "instructions/types", r -> Provider.both(o("items", arr(o("id", "1", "value", "تعليمات الدخول"), o("id", "2", "value", "تعليمات المغادرة"), o("id", "3", "value", "رقم المسؤول")))));
        b.on("P", "instructions/managers", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject m : r.mine("manager")) l.add(o("id", str(m, "mobile"), "value", str(m, "name")));
            l.add(o("id", str(r.user(), "mobile"), "value", str(r.user(), "username")));
            return Provider.both(o("items", l));
        });
        b.on("P", "instructions/create|instructions/edit", r -> {
            JsonObject x = r.path.endsWith("edit") ? db.get("instruction", r.id("id")) : o("provider_id", r.uid);
            int type = (int) r.id("type");
            x.addProperty("type", type); x.addProperty("typeText", type == 1 ? "تعليمات الدخول" : type == 2 ? "تعليمات المغادرة" : "رقم المسؤول");
            x.addProperty("content", r.need("content"));
            // choose_unit 1: all units (unit 0), 2: the unit of unit_id
            JsonObject u = r.need("choose_unit").equals("1") ? null : db.get("unit", r.need("unit_id"));
            x.addProperty("unit_id", u == null ? 0 : num(u, "id")); x.addProperty("chalet_id", u == null ? 0 : num(u, "chalet_id"));
            // the images are their URLs, as the app reads them and names the deleted ones
            JsonArray imgs = new JsonArray();
            Set<String> del = new HashSet<>(r.list("deleteImages"));
            for (JsonElement e : list(x, "images")) if (!del.contains(e.getAsString())) imgs.add(e);
            for (var f : r.files.values()) imgs.add(str(b.keep(f), "url"));
            x.add("images", imgs);
            return Provider.ok(instruction(db, db.add("instruction", x)));
        });
        b.on("P", "instructions/delete", r -> { db.remove("instruction", r.id("id")); return Provider.ok(); });
        // reservations
        b.on("P", "reservation/filter", r -> {
            Set<String> st = new HashSet<>(Arrays.asList(r.s("status", "").split(",")));
            st.remove("");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : r.mine("reservation")) {
                if (!r.s("id", "").isEmpty() && !r.s("id").equals(String.valueOf(num(x, "id")))) continue;
                if (!r.s("user_name", "").isEmpty() && !str(x, "user_name").contains(r.s("user_name"))) continue;
                if (!r.s("type", "").isEmpty() && !Arrays.asList(r.s("type").split(",")).contains(String.valueOf(num(x, "type")))) continue;
                if (!st.isEmpty() && !st.contains(String.valueOf(num(x, "status")))) continue;
                l.add(Provider.resOut(db, x));
            }
            String sort = r.s("sort", "created_at").replace("-", "");
            l.sort((x, y) -> str(y, sort.equals("check_in") ? "check_in" : "created_at_format").compareTo(str(x, sort.equals("check_in") ? "check_in" : "created_at_format")));
            JsonObject p = Provider.page(r, l);
            p.addProperty("reservations_count", l.size());
            return p;
        });
        b.on("P", "reservation/view", r -> Provider.resView(db, db.get("reservation", r.id("id"))));
        b.on("P", "reservation/add-external", r -> {
            JsonObject x = Provider.saveRes(r, new JsonObject());
            return o("success", true, "message", "تمت إضافة الحجز", "reservation", Provider.resOut(db, x), "data", Provider.resOut(db, x));
        });
        b.on("P", "reservation/edit-external", r -> Provider.ok(Provider.resOut(db, Provider.saveRes(r, db.get("reservation", r.id("id"))))));
        b.on("P", "reservation/delete", r -> {
            JsonObject x = db.get("reservation", r.id("id"));
            if (num(x, "type") != 2) throw new Backend.Fail(422, "لا يمكن حذف حجز التطبيق", "id");
            db.remove("reservation", num(x, "id"));
            return Provider.ok();
        });
        b.on("P", "reservation/attendance", r -> {
            JsonObject x = db.get("reservation", r.id("id"));
            x.addProperty("attended", false);
            return Provider.ok(Provider.resOut(db, x));
        });
        b.on("P", "timeline/{}", r -> {
            JsonObject x = db.get("reservation", r.seg(0)), ps = obj(db.get("unit", num(x, "unit_id")), "props");
            LocalDate in = LocalDate.parse(str(x, "check_in")), out = LocalDate.parse(str(x, "check_out")), t = LocalDate.now();
            return o("status", true, "data", o("is_active", !t.isAfter(out), "entry_method_type", str(ps, "entry_method_type"), "has_arrival_instructions", !str(ps, "extra_check_in_instructions").isEmpty(),
                    "confirmation", o("key", "confirmation", "title", "تأكيد الحجز", "sub_title", str(x, "created_at"), "status", num(x, "status") == 3),
                    "arrival", o("key", "arrival", "title", "تعليمات الوصول", "sub_title", str(ps, "check_in_time"), "status", !str(ps, "extra_check_in_instructions").isEmpty()),
                    "pincode", o("key", "pincode", "title", "رمز الدخول", "sub_title", str(ps, "pin_code"), "status", bool(x, "pincode_sent")),
                    "check_in", o("key", "check_in", "title", "الوصول", "sub_title", in.toString(), "status", !t.isBefore(in)),
                    "check_out", o("key", "check_out", "title", "المغادرة", "sub_title", out.toString(), "status", t.isAfter(out))));
        });
        b.on("P", "call-request/get-phone", r -> o("success", true, "phone", str(db.get("reservation", r.id("reservation_id")), "user_mobile")));
        // price recommendation and publish experience
        b.on("P", "price-recommendation/new-unit-recommendation", r -> {
            JsonObject u = db.get("unit", r.id("unit_id")), p = obj(u, "prices"), c = db.get("chalet", num(u, "chalet_id"));
            JsonObject pr = new JsonObject();
            JsonArray near = new JsonArray();
            for (String[] k : new String[][]{{"weekdays", "mid"}, {"thursday", "thu"}, {"friday", "fri"}, {"saturdays", "sat"}, {"weekends", "fri"}}) {
                // recommended: the mean price of that day over the units of the same city, on a grid of ten steps
                long sum = 0, n = 0;
                for (JsonObject x : db.all("unit")) {
                    JsonObject xc = db.get("chalet", num(x, "chalet_id"));
                    if (str(xc, "city").equals(str(c, "city")) && num(obj(x, "prices"), k[1]) > 0) { sum += num(obj(x, "prices"), k[1]); n++; }
                    if (k[1].equals("mid") && str(xc, "city").equals(str(c, "city")))
                        near.add(o("location", o("lat", Double.parseDouble(str(xc, "lat")), "lng", Double.parseDouble(str(xc, "lng"))), "is_main", num(x, "id") == num(u, "id") ? 1 : 0, "weekday_price", String.valueOf(num(obj(x, "prices"), "mid"))));
                }
                int step = Math.max(10, (int) (n == 0 ? 300 : sum / n) / 10), rec = step * 10, cur = (int) num(p, k[1]);
                pr.add(k[0], o("min", rec - 5 * step, "max", rec + 5 * step, "recommended", rec, "current", cur, "probability", cur <= rec ? 80 : 40,
                        "text", o("title", "السعر المقترح", "footer", "", "hint", ""), "steps", o("total", 10, "recommended", 5, "step_value", step),
                        "reservation_probability", arr(o("description", "سعر أعلى من المنطقة", "percent", 30, "hint", "احتمال حجز منخفض", "range", o("from", rec + step + 1, "to", rec + 5 * step)),
                                o("description", "سعر قريب من المقترح", "percent", 60, "hint", "احتمال حجز متوسط", "range", o("from", rec - step, "to", rec + step)),
                                o("description", "سعر أقل من المنطقة", "percent", 90, "hint", "احتمال حجز مرتفع", "range", o("from", rec - 5 * step, "to", rec - step - 1)))));
            }
            JsonObject saved = obj(u, "rec_discounts");
            JsonArray ds = new JsonArray();
            for (String[] d : DISCOUNTS) ds.add(o("title", d[1], "key", d[0], "description", d[2], "percent", saved.has(d[0]) ? str(saved, d[0]) : d[3]));
            return Provider.both(o("unit", o("title", str(u, "title"), "city", Reg.city(str(c, "city")), "area", Reg.area(str(c, "area")), "bedrooms", String.valueOf(num(u, "rooms")),
                            "is_commercial", 0, "location", o("lat", Double.parseDouble(str(c, "lat").isEmpty() ? "0" : str(c, "lat")), "lng", Double.parseDouble(str(c, "lng").isEmpty() ? "0" : str(c, "lng")))),
                    "price_recommendation_text", o("title", "الأسعار المقترحة", "description", ""), "analytics_text", o("title", "", "text", arr()),
                    "price_recommendation", pr, "map", o("text", o("map", "أسعار الوحدات القريبة", "footer", o("unit", str(u, "title"), "area", Reg.area(str(c, "area")), "analytics", "")), "map", near),
                    "discount_setting", arr(o("title", "خصومات الإطلاق", "icon", "", "discount", ds))));
        });
        b.on("P", "price-recommendation/save-unit-prices", r -> {
            JsonObject u = db.get("unit", r.id("unit_id")), p = obj(u, "prices");
            // two tabs: weekdays (Sunday-Wednesday) and weekends (Thursday-Saturday); four tabs: each day
            String[][] fields = {{"weekday_price", "mid"}, {"weekend_price", "thu", "fri", "sat"}, {"thursday_price", "thu"}, {"friday_price", "fri"}, {"saturday_price", "sat"}};
            r.id("weekday_price");
            for (String[] f : fields) if (r.s(f[0]) != null) for (int i = 1; i < f.length; i++) p.addProperty(f[i], r.id(f[0]));
            return Provider.ok();
        });
        b.on("P", "price-recommendation/save-unit-discounts", r -> {
            JsonObject u = db.get("unit", r.id("unit_id")), saved = new JsonObject();
            for (String[] d : DISCOUNTS) if (r.s(d[0]) != null) saved.addProperty(d[0], r.id(d[0]));
            u.add("rec_discounts", saved);
            // the weekly and monthly ones become the unit's own reservation setting
            for (JsonObject x : db.all("rsetting")) list(x, "units_ids").remove(new com.google.gson.JsonPrimitive(num(u, "id")));
            if (num(saved, "weekly_discount") + num(saved, "monthly_discount") > 0)
                db.add("rsetting", o("weekly_discount", num(saved, "weekly_discount"), "monthly_discount", num(saved, "monthly_discount"), "units_ids", arr(num(u, "id"))));
            // the last step of the price path of the publish checklist: the unit goes live
            if (Cal.minPrice(u) <= 0) throw new Backend.Fail(422, "أكمل الأسعار أولاً", "unit_id");
            u.addProperty("status", 1); u.addProperty("online", true);
            return Provider.ok();
        });
        b.on("P", "publish-experience/index", r -> {
            JsonObject u = db.get("unit", r.id("id")), c = db.get("chalet", num(u, "chalet_id")), ps = obj(u, "props");
            boolean[] done = checklist(r, u);
            int n = steps(done);
            return o("title", "نشر " + str(u, "title"), "hint", "أكمل الخطوات لنشر وحدتك", "enable_show_price_recommendation", !done[5],
                    "enable_show_building_button", done[0] && done[1], "declaration_program_done_before", Provider.programDone(r.user()),
                    "clicking_data", o("chalet_id", num(c, "id"), "unit_name", str(u, "title"), "prevMonthCount", 0),
                    "unit_data", o("unit_id", num(u, "id"), "title", str(u, "title"), "unit_image", str(u, "cover"), "total_steps", String.valueOf(done.length),
                            "completed_steps", String.valueOf(n), "progress_text", n + " من " + done.length + " خطوات مكتملة"),
                    "property_information", card("بيانات العقار", done[0], "اسم العقار وموقعه"), "unit_information", card("بيانات الوحدة", done[1], "الغرف والمرافق", "السعة والوصف"),
                    "unit_images", card("صور الوحدة", done[2], "صور كل أقسام الوحدة"), "property_agreement", card("اتفاقية العقار", done[3], "الموافقة على الاتفاقية"),
                    "check_in_out", card("الدخول والخروج", done[4], "وقت الدخول " + str(ps, "check_in_time"), "وقت الخروج " + str(ps, "check_out_time")),
                    "basic_prices", card("الأسعار الأساسية", done[5], "أسعار أيام الأسبوع"), "eid_prices", card("أسعار المواسم", true, "أسعار الأعياد"),
                    "booking_conditions", card("شروط الحجز", done[6], "سياسة الإلغاء", "التأمين"), "add_existing_reservations", card("الحجوزات الحالية", done[7], "أغلق الأيام المحجوزة مسبقاً"));
        });
        b.on("P", "publish-experience/publish", r -> {
            JsonObject u = db.get("unit", r.id("id"));
            if (Cal.minPrice(u) <= 0) throw new Backend.Fail(422, "أكمل الأسعار أولاً", "id");
            u.addProperty("status", 1); u.addProperty("online", true);
            return Provider.ok();
        });
        b.on("P", "publish-experience/request-publish-new-unit", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            u.addProperty("publish_requested", true);
            return Provider.unitOut(db, u);
        });
        b.on("P", "publish-experience/provider-chalet-units", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject c : r.mine("chalet")) {
                JsonArray units = new JsonArray(), rejected = new JsonArray();
                // a unit whose publishing was refused carries the reason; it is listed as rejected, with the reason as its row's text
                for (JsonObject u : db.by("unit", "chalet_id", num(c, "id"))) if (num(u, "status") != 1)
                    (u.has("reject_reason") ? rejected : units).add(o("unit_id", num(u, "id"), "chalet_id", num(c, "id"), "title", str(u, "title"), "chalet_title", str(c, "title"), "unit_image", str(u, "cover"),
                            "progress_text", str(u, "reject_reason"), "total_steps", "8", "completed_steps", String.valueOf(steps(checklist(r, u))), "unit_state", steps(checklist(r, u)) == 8 ? 1 : 2));
                l.add(o("chalet_id", num(c, "id"), "title", str(c, "title"), "concurrent_units", units, "rejected_units", rejected));
            }
            return Provider.both(o("title", "وحداتك", "negative_text", "لاحقاً", "positive_text", "أكمل", "chalets", l));
        });
    }
}
