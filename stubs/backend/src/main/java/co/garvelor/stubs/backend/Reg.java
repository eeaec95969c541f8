// Part of the stand-in for the app's own servers: sign-in by mobile number and OTP, the new host's
// registration steps (stored and read back by step), main/general, the dashboard and the more page.
package co.garvelor.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static co.garvelor.stubs.backend.Json.*;

final class Reg {
    static final Map<String, String> CITIES = Map.of("1", "الرياض", "2", "جدة", "3", "الدمام");
    static final Map<String, String> AREAS = Map.of("11", "الملقا", "12", "النرجس", "21", "الشاطئ", "22", "أبحر", "31", "الشاطئ الغربي");
    /** the pages that end-user-step's named steps complete: the journey pages (3), the unit photos (16, the last) */
    static final Map<String, Integer> END_STEPS = Map.of("journey_pages", 3, "unit_photos", 16);
    static final Map<String, String> DIRECTIONS = Map.of("1", "شمال", "2", "جنوب", "3", "شرق", "4", "غرب");

    /** the hosts' support line, and the system property that makes main/general and the home page demand an app update */
    static final String SUPPORT_MOBILE = "920000000", SUPPORT_EMAIL = "hosts@garvelor.example", FORCE_UPDATE = "garvelor.stub.force_update";

    private Reg() {}

    static String city(String id) { return CITIES.getOrDefault(id, ""); }

    static String area(String id) { return AREAS.getOrDefault(id, ""); }

    static String direction(String id) { return DIRECTIONS.getOrDefault(id, ""); }

    static JsonObject step(int last) {
        return o("last_step", last, "current_step", last + 1, "next_step", last + 2, "last_action", "", "current_action", "", "next_action", "");
    }

    /** register/user-registration-data: every stored step of the caller, read back */
    static JsonObject regData(Req r) {
        JsonObject u = r.user(), g = obj(u, "reg");
        JsonObject c = r.b.db.find("chalet", num(g, "chalet_id")), un = r.b.db.find("unit", num(g, "unit_id"));
        JsonObject out = o("success", true, "provider_id", String.valueOf(r.uid), "chalet_id", c == null ? "" : String.valueOf(num(c, "id")),
                "unit_id", un == null ? "" : String.valueOf(num(un, "id")), "email", str(u, "email"), "step", step((int) num(g, "last_step")));
        out.add("album_guidance", albumGuidance(r.b.db, un));
        if (c != null) {
            out.add("property_info", o("title", str(c, "title"), "category", String.valueOf(num(c, "category_id"))));
            out.add("property_map", o("lat", str(c, "lat"), "lng", str(c, "lng"), "address", str(c, "address")));
            out.add("property_location", o("city", o("id", str(c, "city"), "value", city(str(c, "city"))), "area", o("id", str(c, "area"), "value", area(str(c, "area"))),
                    "direction", o("id", str(c, "direction"), "value", direction(str(c, "direction")))));
            JsonArray main = new JsonArray();
            for (var k : list(c, "main_amenities")) main.add(o("key", k.getAsString(), "status", true, "title", "", "image", ""));
            out.add("property_detail", o("sqm", str(c, "sqm"), "main_amenities", main));
            out.addProperty("property_description", str(c, "description"));
            out.add("property_features", list(c, "features"));
        }
        if (un != null) {
            out.add("unit_rooms", o("total_rooms", str(un, "rooms"), "total_single_beds", str(un, "single_beds"), "total_master_beds", str(un, "master_beds")));
            out.add("unit_bathroom", o("toilet_count", str(un, "toilet_count"), "amenities", list(un, "bathroom")));
            out.add("unit_kitchen", o("food_table_capacity", str(un, "food_table_capacity"), "amenities", list(un, "kitchen")));
            out.add("unit_amenities", list(un, "amenities"));
            JsonObject m = obj(un, "magales");
            out.add("unit_magales", o("main_hall_capacity", str(m, "main_hall_capacity"), "extra_hall_capacity", str(m, "extra_hall_capacity"),
                    "outer_hall_capacity", str(m, "outer_hall_capacity"), "outer_molhq_capacity", str(m, "outer_molhq_capacity")));
            out.add("unit_pools", list(un, "pools"));
            JsonObject p = obj(un, "prices");
            out.add("unit_prices", o("normal", str(p, "mid"), "thursday", str(p, "thu"), "friday", str(p, "fri"), "saturday", str(p, "sat"), "down_payment_percent", str(un, "down_payment")));
            JsonArray imgs = new JsonArray();
            for (JsonObject ph : Provider.photos(r.b.db, un)) imgs.add(Provider.photo(ph));
            out.add("unit_photos", o("main", imgs.isEmpty() ? null : imgs.get(0), "images", imgs));
        }
        return out;
    }

    /** a unit's album_guidance: its photo limits, its photo categories (Units.PHOTO_SECTIONS) with their photos, the gallery and the main photo */
    static JsonObject albumGuidance(Store db, JsonObject un) {
        List<JsonObject> ps = un == null ? List.of() : Provider.photos(db, un);
        int min = 3, max = 50;
        JsonArray gallery = new JsonArray(), main = new JsonArray(), sections = new JsonArray(), cats = new JsonArray();
        for (JsonObject p : ps) { gallery.add(Provider.photo(p)); if (num(p, "is_main") == 1) main.add(Provider.photo(p)); }
        for (String[] sec : Units.PHOTO_SECTIONS) {
            JsonArray have = new JsonArray();
            for (JsonObject p : ps) if (String.valueOf(num(p, "category_id")).equals(sec[0])) have.add(Provider.photo(p));
            sections.add(o("title", sec[1], "category", o("id", Integer.parseInt(sec[0]), "cat_key", sec[0], "category", sec[1]), "photos", have, "extra", arr(),
                    "total", o("required", 1, "uploaded", have.size(), "remaining", Math.max(0, 1 - have.size())), "guid", o("bold_text", sec[1], "icon", "", "description", "")));
            cats.add(o("id", Integer.parseInt(sec[0]), "category", sec[1], "isSelected", false));
        }
        return o("guid", o("min_images", min, "max_images", max, "uploaded_images", ps.size(), "remaining_images", max - ps.size(), "required_images", Math.max(0, min - ps.size()),
                        "text", "أضف " + min + " صور على الأقل", "description", "صوّر كل قسم من الوحدة بوضوح", "enable_button", ps.size() >= min ? 1 : 0,
                        "list", arr(o("bold_text", "صور واضحة", "icon", "", "description", "في ضوء النهار")), "policy", o("title", "", "hint", "", "points", arr())),
                "main_photo", o("title", "الصورة الرئيسية", "category_id", 0, "photos", main, "total", o("required", 1, "uploaded", main.size(), "remaining", 1 - main.size()),
                        "guid", o("bold_text", "الصورة الرئيسية", "icon", "", "description", "")),
                "list", sections, "gallery", gallery, "categories", cats);
    }

    /** saves one registration step into the caller's chalet and unit (made on the first step that needs them) */
    static JsonObject save(Req r, String name) {
        Store db = r.b.db;
        JsonObject u = r.user(), g = obj(u, "reg");
        JsonObject c = db.find("chalet", num(g, "chalet_id"));
        if (c == null && !name.equals("add-user-email") && !name.equals("end-user-step")) {
            c = db.add("chalet", o("title", "", "category_id", 1, "city", "", "area", "", "direction", "", "address", "", "lat", "", "lng", "", "status", 0, "provider_id", r.uid));
            g.addProperty("chalet_id", num(c, "id"));
            JsonObject un = Seed.unit(db, 0, num(c, "id"), "الوحدة 1", "U-" + num(c, "id"), 0, 0, 0, 0);
            un.addProperty("status", 0); un.addProperty("online", false);
            for (String k : new String[]{"rooms", "single_beds", "master_beds", "toilet_count", "description"}) un.remove(k);
            g.addProperty("unit_id", num(un, "id"));
        }
        JsonObject un = db.find("unit", num(g, "unit_id"));
        switch (name) {
            case "add-user-email" -> u.addProperty("email", r.need("email"));
            case "property-info" -> { c.addProperty("title", r.need("title")); c.addProperty("category_id", r.i("category", 1)); }
            case "property-detail" -> { c.addProperty("sqm", r.need("sqm")); c.add("main_amenities", j(r.list("amenities"))); }
            case "property-location" -> { c.addProperty("city", r.need("city")); c.addProperty("area", r.need("area")); c.addProperty("direction", r.s("direction", "")); }
            case "property-map" -> { c.addProperty("lat", r.need("lat")); c.addProperty("lng", r.need("lng")); c.addProperty("address", r.s("address", "")); }
            case "property-description" -> c.addProperty("description", r.need("description"));
            case "property-features" -> c.add("features", j(r.list("amenities")));
            case "unit-rooms" -> { un.addProperty("rooms", r.i("rooms", 0)); un.addProperty("single_beds", r.i("single_beds", 0)); un.addProperty("master_beds", r.i("master_beds", 0)); r.need("rooms"); }
            case "unit-bathroom" -> { un.addProperty("toilet_count", r.id("toilet_count")); un.add("bathroom", j(r.list("amenities"))); }
            case "unit-kitchen" -> { un.addProperty("food_table_capacity", r.s("food_table_capacity", "0")); un.add("kitchen", j(r.list("amenities"))); }
            case "unit-amenities" -> un.add("amenities", j(r.list("amenities")));
            case "unit-magales" -> un.add("magales", j(r.under("")));
            case "unit-pools" -> un.add("pools", Units.pools(r));
            case "unit-prices" -> {
                JsonObject p = obj(un, "prices");
                p.addProperty("sat", r.id("sat")); p.addProperty("mid", r.id("mid")); p.addProperty("thu", r.id("thu")); p.addProperty("fri", r.id("fri"));
                un.addProperty("down_payment", r.i("minPayment", 30));
            }
            default -> { }
        }
        int idx = List.of(Provider.STEPS).indexOf(name);
        int last = name.equals("end-user-step") ? END_STEPS.getOrDefault(r.need("step"), 0) : idx >= 0 ? idx + 2 : (int) num(g, "last_step");
        g.addProperty("last_step", Math.max(last, (int) num(g, "last_step")));
        if (last >= 16) { u.addProperty("registered", true); if (c != null) c.addProperty("status", 1); }
        return o("success", true, "message", Provider.SAVED, "step", step((int) num(g, "last_step")));
    }

    static JsonObject general(Req r) {
        Store db = r.b.db;
        JsonObject u = r.user();
        JsonArray chalets = new JsonArray(), ids = new JsonArray();
        for (JsonObject c : r.mine("chalet")) chalets.add(Provider.chaletOut(db, c));
        JsonArray items = arr(o("id", "1", "value", "مسبح"), o("id", "2", "value", "شواية"), o("id", "3", "value", "ملعب"));
        return o("success", true, "data", o("user_name", str(u, "username"), "user_number", str(u, "mobile"), "verification_text", "",
                "chalets", chalets, "cities", CITIES, "pool_types", arr(o("id", "1", "value", "خارجي"), o("id", "2", "value", "داخلي")),
                "kitchen_items", items, "bathroom_items", items, "amenities_items", items,
                "unit_categories_items", arr(o("id", "1", "value", "شاليه", "description", "")), "chalet_categories", arr(o("id", "1", "value", "شاليه"), o("id", "2", "value", "استراحة")),
                "holidays", arr(), "android_version", "1", "force_update", Boolean.getBoolean(FORCE_UPDATE), "require_updates", false, "agreement", true, "agreementAlert", "",
                "suspend", num(u, "suspended") > 0, "suspendAlert", false, "suspensionCount", 0, "isInstructions", !r.mine("instruction").isEmpty(), "popup", "",
                "stc_policy_accepted", bool(u, "stc_accepted"), "stc_heading", "", "stc_description", "أوافق على استلام مبالغ الحجوزات في محفظة STC Pay المسجلة برقم جوالي، وعلى أن يتحقق التطبيق من الرقم قبل كل تحويل.", "stc_x_clear", true, "enableNewFinance", true,
                "hide_popup_suggestions", bool(u, "hide_popup_suggestions"), "isPaymentVerified", !r.mine("bank").isEmpty(), "paymentVerifiedTxt", "",
                "is_provider_plus", obj(u, "plus").has("slug"), "is_provider_plus_subscribe", false, "property_type_popup", false, "show_verify_popup", !u.has("verification"),
                "program_status", false, "late_button", false, "publish_experience_v2", false, "manager_chat", null,
                "mot_data", o("main_heading", "ترخيص وزارة السياحة", "main_desc", "", "time_text", "", "mot_link", "", "description", "", "mot_start_date_time", "", "mot_end_date_time", ""),
                "sticky_notification", null, "amplitude_user_properties", o("first_name", str(u, "firstname"), "last_name", str(u, "lastname"), "user_id", r.uid, "phone_number", str(u, "mobile")),
                "yaqeen_countries_list", arr(o("key", "SA", "value", "السعودية")), "socket", o("support", "", "chat", ""), "verification_data", Provider.verification(u),
                "current_online_units_count", String.valueOf(r.mine("unit", x -> num(x, "status") == 1).size()),
                "chat_config", o("base_url", r.b.baseUrl() + "/api/v2/", "max_size", 10, "host_point", "broadcasting/auth", "support_point", "broadcasting/auth",
                        "host_pusher_app_key", "local", "host_pusher_host", Realtime.HOST, "host_pusher_port", "0", "host_pusher_scheme", "ws",
                        "support_pusher_app_key", "local", "support_pusher_host", "127.0.0.1", "support_pusher_port", "0", "support_pusher_scheme", "ws"),
                "contact_us_provider_mobile", SUPPORT_MOBILE, "contact_us_provider_email", SUPPORT_EMAIL));
    }

    /** a stored chatbot card (body, action, data, smile) as the dashboard's popup reads it; the newest one not acted on is shown */
    static JsonObject popup(JsonObject u, JsonObject p) {
        return o("id", num(p, "id"), "isCloseExist", true, "isHeaderWithXClearExist", false, "isHeaderExist", true, "headerMain", "مرحباً", "headerMainColour", "#1B5E20",
                "name", str(u, "firstname"), "nameColour", "#212121", "headerIcon", "", "isLottiOrPhotoExist", false, "lotti", "", "photo", "",
                "body1Text", str(p, "body"), "body1Colour", "#212121", "body2Text", "", "body2Colour", "#212121", "isActionMainExist", true,
                "actionMainText", str(p, "action_text"), "actionMainAction", str(p, "action"), "mainActionAdditionalData", str(p, "data"),
                "isAction2Exist", false, "smileType", num(p, "smile"), "additional_popup", null, "target_id", null);
    }

    static void routes(Backend b) {
        Store db = b.db;
        b.on("P", "register/login", r -> {
            String m = r.need("mobile").replaceAll("\\D", "");
            if (m.length() < 9 || m.length() > 12) throw new Backend.Fail(422, "رقم الجوال غير صحيح", "mobile");
            String code = String.format(Locale.ROOT, "%04d", b.random.nextInt(10000));
            b.otps.put(m, code);
            System.out.println("OTP for " + m + ": " + code);
            return o("success", true, "message", arr("تم إرسال رمز التحقق إلى " + m));
        });
        b.on("P", "register/verify", r -> {
            String m = r.need("mobile").replaceAll("\\D", ""), code = r.need("verify");
            if (!code.equals(b.otps.get(m))) throw new Backend.Fail(422, "رمز التحقق غير صحيح", "verify");
            b.otps.remove(m);
            JsonObject u = db.by("user", "mobile", m).stream().filter(x -> !bool(x, "deleted")).findFirst()
                    .orElseGet(() -> db.add("user", o("mobile", m, "username", "مضيف " + m, "registered", false, "email", "")));
            String token = b.token(), chat = b.token();
            b.sessions.put(token, num(u, "id"));
            b.sessions.put(chat, num(u, "id"));
            u.addProperty("chat_token", chat);
            u.addProperty("device", r.s("device", ""));
            JsonObject g = obj(u, "reg");
            if (!bool(u, "registered")) g.addProperty("last_step", Math.max(1, (int) num(g, "last_step")));
            return o("success", true, "is_new", !bool(u, "registered"), "register_step", arr(),
                    "user", o("id", num(u, "id"), "access_token", token, "chat_access_token", chat, "username", str(u, "username"), "mobile", m,
                            "email", str(u, "email"), "avatar", "", "gender", str(u, "gender"), "birth_date", str(u, "birth_date"), "country_code", 966, "current_city", 1,
                            "profile", o("firstname", str(u, "firstname"), "lastname", str(u, "lastname")), "isVerified", u.has("verification"), "percent", 0));
        });
        b.on("P", "register/user-registration-data", r -> {
            // a step going back names the page it reopens: that page becomes the current one
            if (r.s("last_step") != null) obj(r.user(), "reg").addProperty("last_step", r.i("last_step", 1) - 1);
            return regData(r);
        });
        b.on("P", "register/new-registration-form-data", r -> o("success", true,
                "chalet_categories", arr(o("id", 1, "name", "شاليه", "name_en", "Chalet", "image", ""), o("id", 2, "name", "استراحة", "name_en", "Rest house", "image", "")),
                "description_example", "شاليه عائلي هادئ مع مسبح خاص", "min_images", 5,
                "main_amenities", arr(o("key", "pool", "status", true, "title", "مسبح", "image", ""), o("key", "kitchen", "status", true, "title", "مطبخ", "image", ""),
                        o("key", "bathroom", "status", true, "title", "دورة مياه", "image", ""), o("key", "magales", "status", true, "title", "مجالس", "image", ""),
                        o("key", "room", "status", true, "title", "غرف", "image", "")),
                "amenities", o("property_features_amenities", arr(o("id", 1, "title", "مواقف", "title_en", "Parking", "image", "")),
                        "additional_amenities", arr(o("id", 2, "title", "واي فاي", "title_en", "Wi-Fi", "image", "")),
                        "kitchen_amenities", arr(o("id", 3, "title", "ثلاجة", "title_en", "Fridge", "image", "")),
                        "bathroom_amenities", arr(o("id", 4, "title", "سخان", "title_en", "Heater", "image", ""))),
                "pool_extra_details", arr(o("key", "heating", "status", false, "title", "تدفئة", "image", "")),
                "weekly_monthly_discount_info", o("enable_discount", 1, "week_max", "50", "month_max", "70", "week_hint", "", "month_hint", "", "description", ""),
                "text_hint", o("title", "نصائح", "list", arr("صور واضحة")), "journey_pages", o("1", "بيانات المكان", "2", "تفاصيل الوحدة", "3", "الصور")));
        for (String s : Provider.STEPS) if (!s.isEmpty()) b.on("P", "register/" + s, r -> save(r, s));
        b.on("P", "register/unit-prices|register/end-user-step", r -> save(r, r.path.substring(9)));
        b.on("P", "register/verify-identity", r -> {
            String id = r.s("identity_id") != null ? r.need("identity_id") : r.need("incharge_id_number");
            JsonObject v = obj(r.user(), "verification");
            v.addProperty("identity_id", id);
            v.addProperty("incharge_id_number", id);
            v.addProperty("is_company", r.s("is_company", "0"));
            v.addProperty("incharge_type", r.s("incharge_type", "1"));
            v.addProperty("birth_date", r.s("birth_date", r.s("incharge_born_date", "")));
            v.addProperty("incharge_born_date", str(v, "birth_date"));
            return Provider.ok();
        });
        b.on("P", "register/agreement-full-html", r -> {
            JsonObject u = r.user(), v = Provider.verification(u), a = obj(u, "agreement");
            JsonObject c = db.find("chalet", num(obj(u, "reg"), "chalet_id"));
            if (c == null && !r.mine("chalet").isEmpty()) c = r.mine("chalet").get(0);
            // the agreement's opening and closing texts (HTML, beside data, as the agreement screens read them): the parties and a year's term from the day it was signed (today while unsigned)
            LocalDate from = a.has("agreed_at") ? LocalDate.parse(str(a, "agreed_at")) : LocalDate.now();
            String company = str(a, "is_company").isEmpty() ? str(v, "is_company") : str(a, "is_company"), party = "2".equals(company) ? str(a, "company_name") : str(u, "username");
            JsonObject x = Provider.ok(o("owner_name", str(u, "username"), "identity_id", str(v, "identity_id"), "mobile", str(u, "mobile"), "email", str(u, "email"),
                    "chalet_name", c == null ? "" : str(c, "title"), "city_name", str(a, "city_name"), "area_name", str(a, "area_name"), "agreed", num(a, "agreed"),
                    "verified_information", o("is_company", company, "company_name", str(a, "company_name"), "financial_number", str(a, "financial_number"))));
            x.addProperty("startData", "<h3>اتفاقية استخدام المنصة</h3><p>أبرمت هذه الاتفاقية بتاريخ " + from + " بين المنصة والمضيف " + party
                    + (str(v, "identity_id").isEmpty() ? "" : " (الهوية " + str(v, "identity_id") + ")") + (c == null ? "" : " مالك " + str(c, "title")) + ".</p>");
            x.addProperty("endData", "<p>تسري هذه الاتفاقية من " + from + " حتى " + from.plusYears(1) + "، وتتجدد ما لم يطلب أحد الطرفين إنهاءها.</p>");
            return x;
        });
        b.on("P", "profile/agreement", r -> {
            JsonObject a = obj(r.user(), "agreement");
            if (!"1".equals(r.s("agreed"))) throw new Backend.Fail(422, "يجب الموافقة على الاتفاقية", "agreed");
            for (String k : new String[]{"agreed", "city_name", "area_name", "is_company", "company_name", "financial_number"}) if (r.s(k) != null) a.addProperty(k, r.s(k));
            if (!a.has("agreed_at")) a.addProperty("agreed_at", LocalDate.now().toString());
            return Provider.ok();
        });
        b.on("P", "main/general", Reg::general);
        b.on("P", "main/areas", r -> {
            String c = r.need("selected_city");
            JsonArray l = new JsonArray();
            AREAS.entrySet().stream().filter(e -> e.getKey().startsWith(c)).sorted(Map.Entry.comparingByKey()).forEach(e -> l.add(o("id", e.getKey(), "name", e.getValue())));
            return Provider.ok(o("city_areas", l));
        });
        b.on("P", "main/directions", r -> { r.need("selected_city"); return Provider.ok(o("city_directions", DIRECTIONS)); });
        b.on("P", "main/home-page-top", r -> {
            JsonArray latest = new JsonArray();
            r.mine("reservation").stream().sorted((x, y) -> str(y, "created_at").compareTo(str(x, "created_at"))).limit(5)
                    .forEach(x -> latest.add(pick(Provider.resOut(db, x), "id", "check_in", "nights", "price", "status", "statusText", "color", "user_name")));
            JsonObject rep = r.mine("report").isEmpty() ? null : r.mine("report").get(r.mine("report").size() - 1);
            return o("success", true, "data", o("last_report", rep == null ? null : pick(rep, "id", "start_date"), "latest_reservations", latest,
                    "unit_price_recommendation", o("showBlock", false, "totalUnits", r.mine("unit").size()), "publish_experience_v2", false));
        });
        b.on("P", "main/home-page-points", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject u : r.mine("unit")) l.add(Units.points(db, u));
            return o("success", true, "data", o("top_point_units_title", "نقاط الوحدات", "top_point_units_title_hint", "", "top_point_units", l));
        });
        b.on("P", "main/home-page-bottom", r -> {
            JsonObject u = r.user();
            JsonArray income = new JsonArray(), reviews = new JsonArray(), complaints = new JsonArray(), transfers = new JsonArray();
            for (JsonObject x : r.mine("reservation")) if (!LocalDate.parse(str(x, "check_in")).isBefore(LocalDate.now()))
                income.add(pick(Provider.resOut(db, x), "id", "check_in", "nights", "price", "status", "statusText", "color", "user_name"));
            for (JsonObject v : r.mine("review")) reviews.add(o("reservation_id", num(v, "reservation_id"), "username", str(v, "user_name"), "comment", str(v, "comment"),
                    "score", num(v, "score"), "score_text", "ممتاز", "total_points", num(v, "score")));
            for (JsonObject t : r.mine("ticket")) complaints.add(o("id", num(t, "id"), "created_at", str(t, "date"), "comment", str(t, "body"), "type", "1",
                    "type_text", str(t, "ticketReason"), "status", o("statusText", num(t, "status") == 1 ? "مفتوحة" : "مغلقة", "statusColor", "#F9A825")));
            for (JsonObject t : r.mine("transfer")) transfers.add(o("code", str(t, "code"), "due_date", str(t, "due_date"), "amount", str(t, "amount"),
                    "status", num(t, "status"), "statusText", str(t, "statusText"), "color", str(t, "color")));
            JsonObject art = db.all("article").get(0);
            long unseen = r.mine("notification", n -> num(n, "seen") == 0).size();
            JsonObject open = r.mine("survey", x -> !x.has("answers")).stream().findFirst().orElse(null);
            JsonObject pop = bool(u, "hide_popup_suggestions") ? null : r.mine("popup", p -> !p.has("action_taken")).stream().reduce((x, y) -> y).orElse(null);
            // the PIN banner: the coming reservations whose door PIN has not gone out yet, one of them shown
            List<JsonObject> pins = r.mine("reservation", x -> !LocalDate.parse(str(x, "check_out")).isBefore(LocalDate.now())
                    && num(x, "status") != Cal.CANCELLED && !bool(x, "pincode_sent"));
            JsonObject pinUnit = pins.isEmpty() ? null : db.get("unit", num(pins.get(0), "unit_id"));
            double avg = r.mine("review").stream().mapToLong(v -> num(v, "score")).average().orElse(0);
            java.util.function.ToIntFunction<String> avgOf = k -> (int) Math.round(r.mine("review").stream().mapToLong(v -> num(v, k)).average().orElse(0));
            return o("success", true, "data", o("latest_article", pick(art, "id", "title", "description", "created_at"),
                    "avg_reviews", o("count", (int) Math.round(avg), "text", String.format(Locale.ROOT, "%.1f", avg),
                            "count_clean", avgOf.applyAsInt("count_clean"), "count_staff", avgOf.applyAsInt("count_staff"), "count_value", avgOf.applyAsInt("count_value"), "count_info", avgOf.applyAsInt("count_info")), "chalet_unit_points_avg", (int) Math.round(r.mine("unit").stream().mapToLong(x -> num(Units.points(db, x), "total_points_percent")).average().orElse(0)), "unit_reward_hint", "", "points_color", "#2E7D32",
                    "income_reservations", income, "latest_reviews", reviews, "latest_complaints", complaints, "popup", pop == null ? null : popup(u, pop), "notifications", unseen,
                    "points_article_id", num(art, "id"), "latest_transfers", transfers, "survey_id", open == null ? null : str(open, "id"), "is_survey", open != null,
                    "nearest_invoice_balance", "0", "total_balance", Money.balance(r), "statement_balance", Money.balance(r), "newFinanceTxt", "",
                    "remaining_days", 0, "sticky_notification", o("today_reservations", pins.size(), "random_reservation_details", pinUnit == null ? null
                            : o("user", o("name", str(pins.get(0), "user_name")), "nights", num(pins.get(0), "nights"), "check_in", str(pins.get(0), "check_in"),
                                    "check_out", str(pins.get(0), "check_out"), "unit", o("title", str(pinUnit, "title"), "image", str(pinUnit, "cover")))), "force_update", Boolean.getBoolean(FORCE_UPDATE)));
        });
        b.on("P", "main/more-page", r -> {
            JsonObject u = r.user();
            long sales = r.mine("reservation").stream().mapToLong(x -> Cal.total(db, x)).sum();
            JsonObject first = r.mine("chalet").isEmpty() ? null : r.mine("chalet").get(0);
            return o("success", true, "data", o("contact_us_provider_mobile", SUPPORT_MOBILE, "total_sales", String.valueOf(sales),
                    "total_confirmed_reservations", String.valueOf(r.mine("reservation", x -> num(x, "status") == 3).size()), "total_units", String.valueOf(r.mine("unit").size()),
                    "current_online_units_count", String.valueOf(r.mine("unit", x -> num(x, "status") == 1).size()), "verification_data", Provider.verification(u),
                    "user_name", str(u, "username"), "user_number", str(u, "mobile"), "show_verify_popup", false, "can_claim_new", true, "agreement", "1".equals(str(obj(u, "agreement"), "agreed")),
                    "total_chalet_count", r.mine("chalet").size(), "first_chalet", first == null ? null : o("id", num(first, "id"), "title", str(first, "title")),
                    "android_version", "1", "iOS_version", "1"));
        });
        b.on("P", "main/sales-chart", r -> {
            // sales_type 1: booked in the app, 2: other platforms, 0 and 3: both; seven columns of view_type ending at the period's end
            String type = r.s("sales_type", "0"), view = r.s("view_type", "day");
            List<JsonObject> sold = r.mine("reservation", x -> num(x, "status") != Cal.CANCELLED && (type.equals("1") ? num(x, "type") == 1 : !type.equals("2") || num(x, "type") == 2));
            LocalDate start = r.s("sales_start_date") == null ? null : LocalDate.parse(r.s("sales_start_date")), end = r.s("sales_end_date") != null ? LocalDate.parse(r.s("sales_end_date"))
                    : sold.stream().map(x -> LocalDate.parse(str(x, "check_in"))).filter(d -> d.isAfter(LocalDate.now())).max(LocalDate::compareTo).orElse(LocalDate.now());
            JsonObject data = new JsonObject();
            for (int i = 6; i >= 0; i--) {
                LocalDate from = view.equals("month") ? end.withDayOfMonth(1).minusMonths(i) : view.equals("week") ? end.minusDays(end.getDayOfWeek().getValue() % 7).minusWeeks(i) : end.minusDays(i);
                LocalDate to = view.equals("month") ? from.plusMonths(1) : view.equals("week") ? from.plusWeeks(1) : from.plusDays(1);
                if (start != null && !to.isAfter(start)) continue;
                data.addProperty(view.equals("month") ? Pricing.AR[from.getMonthValue() - 1] : from.getDayOfMonth() + "/" + from.getMonthValue(), sold.stream().filter(x -> {
                    LocalDate d = LocalDate.parse(str(x, "check_in"));
                    return !d.isBefore(from) && d.isBefore(to) && (start == null || !d.isBefore(start)) && !d.isAfter(end);
                }).mapToInt(x -> Cal.total(db, x)).sum());
            }
            return o("success", true, "message", "", "data", data);
        });
        b.on("P", "main/update-chatbot-popups", r -> { db.get("popup", r.id("popup_id")).addProperty("action_taken", r.i("action", 0)); return Provider.ok(); });
        b.on("P", "main/chalets", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject c : r.mine("chalet")) l.add(Provider.chaletOut(db, c));
            return o("success", true, "data", o("chalets", l));
        });
        b.on("P", "amplitude/home-page", r -> o("total_units", r.mine("unit").size(), "total_reservations", r.mine("reservation").size(), "user_id", r.uid));
        b.on("P", "amplitude/unit", r -> { JsonObject u = db.get("unit", r.id("id")); return o("unit_id", num(u, "id"), "unit_title", str(u, "title"), "unit_status", num(u, "status")); });
        b.on("P", "fresh-chat/show", r -> { JsonObject u = r.user(); return o("user_id", String.valueOf(r.uid), "restore_id", str(u, "restore_id")); });
        b.on("P", "fresh-chat/store", r -> { r.user().addProperty("restore_id", r.need("restore_id")); return Provider.ok(); });
    }
}
