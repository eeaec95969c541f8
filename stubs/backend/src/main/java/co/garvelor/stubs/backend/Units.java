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

    static JsonObject points(Store db, JsonObject u) {
        int photos = list(u, "photos").size(), total = Math.min(100, 40 + photos * 5 + (list(u, "videos").isEmpty() ? 0 : 10));
        return o("id", num(u, "id"), "chalet_id", num(u, "chalet_id"), "unit_id", num(u, "id"), "unit_title", str(u, "title"), "total_points", total,
                "total_max_points", 100, "main_points", total, "total_points_percent", total, "total_point_color", "#2E7D32", "total_points_hint", "",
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
                "code", str(u, "code"), "capacity", num(u, "capacity"), "area", num(c, "area"), "paymentType", 1, "downPayment", str(u, "down_payment"), "dayDownPayment", str(u, "down_payment"),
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
        o.addProperty("provider_id", 1);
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
        b.on("P", "unit-points/points-details|unit-points/points-factors", r -> Provider.both(points(db, db.get("unit", r.id("unit_id")))));
        // units
        b.on("P", "unit/index", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject u : db.all("unit")) l.add(Provider.unitOut(db, u));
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
                case "info" -> { u.addProperty("title", r.need("title")); if (r.s("capacity") != null) u.addProperty("capacity", r.i("capacity", 0)); }
                case "bedrooms" -> { u.addProperty("rooms", r.i("rooms", r.i("total_rooms", 0))); u.addProperty("single_beds", r.i("single_beds", 0)); u.addProperty("master_beds", r.i("master_beds", 0)); }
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
            for (JsonObject p : Provider.photos(db, u)) l.add(Provider.photo(p));
            for (JsonElement v : list(u, "videos")) { JsonObject x = v.getAsJsonObject(); l.add(o("id", num(x, "id"), "isMain", false, "is_video", true, "path", str(x, "video"), "full", str(x, "video"), "thumb", str(x, "thumbnail"))); }
            // the photo tabs (EditUnitPhotosTabsActivity) read guid and list: sections by category, the videos, the gallery and its main photo
            JsonArray gallery = new JsonArray(), videos = new JsonArray(), sections = new JsonArray();
            JsonObject main = null;
            Map<Long, JsonArray> byCat = new TreeMap<>();
            for (JsonObject p : Provider.photos(db, u)) {
                gallery.add(Provider.photo(p));
                byCat.computeIfAbsent(num(p, "category_id"), k -> new JsonArray()).add(Provider.photo(p));
                if (num(p, "is_main") == 1) main = Provider.photo(p);
            }
            byCat.forEach((cat, ps) -> sections.add(o("category", o("id", cat, "cat_key", "c" + cat, "category", "الصور"), "title", "الصور", "photos", ps,
                    "total", o("remaining", 0, "required", 1, "uploaded", ps.size()))));
            for (JsonElement v : list(u, "videos")) { JsonObject x = v.getAsJsonObject(); videos.add(o("id", num(x, "id"), "videoUrl", str(x, "video"), "path", str(x, "video"), "status", 1, "has_request", false)); }
            JsonObject lists = o("edit", o("categories", arr(), "sections", sections, "video", o("category", o("id", 0, "cat_key", "video", "category", "الفيديو"), "extra", arr(), "title", "الفيديو",
                    "total", o("remaining", 2 - videos.size(), "required", 0, "uploaded", videos.size()), "videos", videos)),
                    "sort", o("gallery", gallery, "main_photo", o("title", "الصورة الرئيسية", "total", main == null ? 0 : 1, "photos", main)));
            return Provider.both(o("images", l, "photos", l, "gallery", l, "album_guidance", o("main_photo", o("photos", l, "title", "الصور", "category_id", 0)),
                    "guid", o("max_image_size", 10, "max_images", 50, "remaining_images", 50 - gallery.size(), "uploaded_images", gallery.size(), "under_review_images", 0), "list", lists));
        };
        b.on("P", "unit-photos/view-album|unit/list-photos|unit-photos/publish-photos-list", album);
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
            for (JsonObject m : db.all("minnight")) l.add(night(db, m));
            JsonObject p = Provider.page(r, l);
            p.addProperty("contain_individual", true);
            return p;
        });
        b.on("P", "unit/minimum-nights-available-units|reservation-setting/available-units", r ->
                Provider.both(o("available_units", Provider.free(db, r.path.startsWith("unit") ? "minnight" : "rsetting", -1), "contain_individual", true)));
        b.on("P", "unit/minimum-nights-view-details", r -> {
            JsonObject m = db.get("minnight", r.id("id"));
            JsonArray l = new JsonArray();
            for (JsonElement e : Provider.unitsOf(db, list(m, "units_ids"))) l.add(o("minimum_nights", num(m, "minimum_nights"), "unit_name", str(e.getAsJsonObject(), "value")));
            return Provider.both(o("minimum_nights_units", l));
        });
        b.on("P", "unit/minimum-nights-edit", r -> {
            JsonObject m = db.get("minnight", r.id("id"));
            return Provider.both(o("contain_individual", true, "minimum_nights_units", night(db, m), "selected_unit", Provider.unitsOf(db, list(m, "units_ids")),
                    "available_units", Provider.free(db, "minnight", num(m, "id"))));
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
        b.on("P", "reservation-setting/index|reservation-setting/list", r -> Provider.page(r, db.all("rsetting")));
        b.on("P", "reservation-setting/edit", r -> {
            JsonObject s = db.get("rsetting", r.id("id"));
            JsonObject x = s.deepCopy();
            x.add("units", Provider.unitsOf(db, list(s, "units_ids")));
            return Provider.both(o("contain_individual", true, "reservation_setting", x, "selected_unit", Provider.unitsOf(db, list(s, "units_ids")),
                    "available_units", Provider.free(db, "rsetting", num(s, "id"))));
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
            for (JsonObject x : db.all("instruction")) l.add(instruction(db, x));
            JsonObject p = Provider.page(r, l);
            p.addProperty("instructions_alert", "");
            return p;
        });
        b.on("P", "instructions/types", r -> Provider.both(o("types", arr(o("key", "1", "value", "تعليمات الدخول"), o("key", "2", "value", "تعليمات المغادرة"), o("key", "3", "value", "رقم المسؤول")))));
        b.on("P", "instructions/managers", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject m : db.all("manager")) l.add(o("key", str(m, "mobile"), "value", str(m, "name")));
            l.add(o("key", str(r.user(), "mobile"), "value", str(r.user(), "username")));
            return Provider.both(o("managers", l));
        });
        b.on("P", "instructions/create|instructions/edit", r -> {
            JsonObject x = r.path.endsWith("edit") ? db.get("instruction", r.id("id")) : new JsonObject();
            int type = (int) r.id("type");
            x.addProperty("type", type); x.addProperty("typeText", type == 1 ? "تعليمات الدخول" : type == 2 ? "تعليمات المغادرة" : "رقم المسؤول");
            x.addProperty("content", r.need("content"));
            String unit = r.need("choose_unit");
            JsonObject u = db.get("unit", unit);
            x.addProperty("unit_id", num(u, "id")); x.addProperty("chalet_id", num(u, "chalet_id"));
            JsonArray imgs = new JsonArray();
            Set<String> del = new HashSet<>(r.list("deleteImages"));
            for (JsonElement e : list(x, "images")) if (!del.contains(str(e.getAsJsonObject(), "id")) && !del.contains(str(e.getAsJsonObject(), "url"))) imgs.add(e);
            for (var f : r.files.values()) { JsonObject k = b.keep(f); imgs.add(o("id", imgs.size() + 1, "url", str(k, "url"))); }
            x.add("images", imgs);
            return Provider.ok(instruction(db, db.add("instruction", x)));
        });
        b.on("P", "instructions/delete", r -> { db.remove("instruction", r.id("id")); return Provider.ok(); });
        // reservations
        b.on("P", "reservation/filter", r -> {
            Set<String> st = new HashSet<>(Arrays.asList(r.s("status", "").split(",")));
            st.remove("");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : db.all("reservation")) {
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
            for (String[] k : new String[][]{{"weekdays", "mid"}, {"thursday", "thu"}, {"friday", "fri"}, {"saturdays", "sat"}, {"weekends", "fri"}}) {
                int cur = (int) num(p, k[1]), rec = Math.max(100, cur);
                pr.add(k[0], o("min", rec / 2, "max", rec * 2, "recommended", rec, "current", cur, "probability", 70,
                        "text", o("title", "", "footer", "", "hint", ""), "steps", o("total", 10, "recommended", 5, "step_value", Math.max(1, rec / 10)), "reservation_probability", arr()));
            }
            return Provider.both(o("unit", o("title", str(u, "title"), "city", Reg.city(str(c, "city")), "area", Reg.area(str(c, "area")), "bedrooms", String.valueOf(num(u, "rooms")),
                            "is_commercial", 0, "location", o("lat", Double.parseDouble(str(c, "lat").isEmpty() ? "0" : str(c, "lat")), "lng", Double.parseDouble(str(c, "lng").isEmpty() ? "0" : str(c, "lng")))),
                    "price_recommendation_text", o("title", "الأسعار المقترحة", "description", ""), "analytics_text", o("title", "", "text", arr()),
                    "price_recommendation", pr, "map", o("text", o("map", "", "footer", o("unit", "", "area", "", "analytics", "")), "map", arr()),
                    "discount_setting", arr()));
        });
        b.on("P", "price-recommendation/save-unit-prices", r -> {
            JsonObject u = db.get("unit", r.id("unit_id")), p = obj(u, "prices");
            int n = 0;
            for (String[] k : new String[][]{{"sat", "saturdays"}, {"mid", "weekdays"}, {"thu", "thursday"}, {"fri", "friday"}})
                for (String f : k) if (r.s(f) != null) { p.addProperty(k[0], r.id(f)); n++; }
            if (n == 0) throw new Backend.Fail(422, "أدخل الأسعار", "mid");
            return Provider.ok();
        });
        b.on("P", "price-recommendation/save-unit-discounts", r -> {
            JsonObject u = db.get("unit", r.id("unit_id"));
            r.p.forEach((k, v) -> { if (!k.equals("unit_id")) obj(u, "rec_discounts").addProperty(k, v); });
            return Provider.ok();
        });
        b.on("P", "publish-experience/index", r -> {
            JsonObject u = db.get("unit", r.id("id")), c = db.get("chalet", num(u, "chalet_id"));
            return Provider.both(o("title", str(u, "title"), "hint", "", "unit_data", Provider.unitOut(db, u), "unit_images", Provider.photos(db, u).size(),
                    "property_information", o("status", !str(c, "title").isEmpty()), "unit_information", o("status", num(u, "rooms") > 0),
                    "basic_prices", o("status", Cal.minPrice(u) > 0), "unit_images_status", o("status", Provider.photos(db, u).size() >= 5), "check_in_out", o("status", true),
                    "booking_conditions", o("status", true), "property_agreement", o("status", true), "eid_prices", o("status", true), "add_existing_reservations", o("status", true)));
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
            for (JsonObject c : db.all("chalet")) {
                JsonArray units = new JsonArray();
                for (JsonObject u : db.by("unit", "chalet_id", num(c, "id"))) if (num(u, "status") != 1)
                    units.add(o("unit_id", num(u, "id"), "chalet_id", num(c, "id"), "title", str(u, "title"), "chalet_title", str(c, "title"), "unit_image", str(u, "cover"),
                            "progress_text", "", "total_steps", "5", "completed_steps", "3", "unit_state", "draft"));
                l.add(o("chalet_id", num(c, "id"), "title", str(c, "title"), "concurrent_units", units, "rejected_units", arr()));
            }
            return Provider.both(o("title", "وحداتك", "negative_text", "لاحقاً", "positive_text", "أكمل", "chalets", l));
        });
    }
}
