// Part of the stand-in for the app's own servers: the small starting data set (one host with two chalets,
// three units and one refused, reservations, chat rooms and one or two items for every other list), created in code;
// records that name no chalet, unit, reservation or ticket of the host carry its provider_id.
package co.garvelor.stubs.backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import static co.garvelor.stubs.backend.Json.*;

final class Seed {
    static final String MOBILE = "500000001";

    private Seed() {}

    static void fill(Backend b) {
        Store db = b.db;
        LocalDate t = LocalDate.now();
        db.add("user", o("id", 1, "mobile", MOBILE, "username", "سالم المضيف", "firstname", "سالم", "lastname", "المضيف",
                "email", "host@example.com", "registered", true, "gender", "male", "birth_date", "1990-01-01", "avatar", "",
                "country_code", 966, "current_city", 1, "wallet", 0, "stc_accepted", false, "period", "2", "period_data", "thu",
                "agreement", o("agreed", "1", "agreed_at", t.minusMonths(6).toString())));
        db.add("chalet", o("id", 1, "title", "شاليه النخيل", "category_id", 1, "city", "1", "area", "11", "direction", "1",
                "address", "حي الملقا، الرياض", "lat", "24.8", "lng", "46.6", "status", 1, "sqm", "600",
                "description", "شاليه عائلي مع مسبح", "provider_id", 1));
        db.add("chalet", o("id", 2, "title", "استراحة الواحة", "category_id", 2, "city", "2", "area", "21", "direction", "2",
                "address", "حي الشاطئ، جدة", "lat", "21.5", "lng", "39.1", "status", 1, "sqm", "400",
                "description", "استراحة قريبة من البحر", "provider_id", 1));
        unit(db, 11, 1, "الوحدة أ", "A-11", 500, 650, 800, 900);
        unit(db, 12, 1, "الوحدة ب", "B-12", 400, 500, 700, 750);
        unit(db, 21, 2, "الوحدة الرئيسية", "C-21", 300, 350, 450, 500);
        // a unit whose publishing was refused, with the reviewers' reason
        JsonObject refused = unit(db, 22, 2, "الملحق", "D-22", 250, 300, 400, 450);
        refused.addProperty("status", 0); refused.addProperty("online", false);
        refused.addProperty("reject_reason", "صور الوحدة غير واضحة، أعد تصويرها في ضوء النهار");
        for (JsonObject u : db.all("unit")) u.addProperty("area", 150);
        // the door PIN of the unit of the first coming reservation, not yet sent to its guest
        obj(db.get("unit", 11), "props").addProperty("pin_code", "7391");
        res(db, 101, 11, "محمد أحمد", "555000111", t.plusDays(3), 2, 3, 1);
        res(db, 102, 12, "خالد العتيبي", "555000222", t.minusDays(6), 2, 3, 1);
        res(db, 103, 21, "سارة علي", "555000333", t.plusDays(10), 3, 3, 2);
        for (JsonObject r : db.all("reservation")) {
            long rid = num(r, "id");
            JsonObject chat = db.add("chat", o("chat_uid", "chat-" + rid, "client_id", 500 + rid, "client_name", str(r, "user_name"),
                    "unit_id", num(r, "unit_id"), "reservation_id", rid, "is_support", 0, "label", ""));
            r.addProperty("chat_uid", str(chat, "chat_uid"));
            db.add("message", o("chat_id", num(chat, "id"), "message", "السلام عليكم، هل الوحدة متاحة؟", "sender_id", 500 + rid,
                    "receiver_id", 1, "message_type", 2, "seen", 1, "created_at", t.minusDays(1) + " 10:00:00"));
            db.add("message", o("chat_id", num(chat, "id"), "message", "أهلاً بك، نعم متاحة", "sender_id", 1,
                    "receiver_id", 500 + rid, "message_type", 2, "seen", 0, "created_at", t.minusDays(1) + " 10:05:00"));
        }
        db.add("review", o("reservation_id", 102, "user_name", "خالد العتيبي", "unit_id", 12, "comment", "مكان نظيف ومريح", "score", 9,
                "count_clean", 9, "count_staff", 9, "count_value", 8, "count_info", 9, "reply", "", "date", t.minusDays(3).toString()));
        db.add("review", o("reservation_id", 100, "user_name", "فهد السبيعي", "unit_id", 11, "comment", "إطلالة جميلة وخدمة سريعة", "score", 9,
                "count_clean", 9, "count_staff", 8, "count_value", 9, "count_info", 9, "reply", "", "date", t.minusDays(20).toString()));
        db.add("rating", o("reservation_id", 100, "count_clean", 9, "count_condition", 9, "comment", "", "rated", true));
        db.add("notification", o("provider_id", 1, "type", "reservation", "ref_id", 101, "message", "حجز جديد للوحدة أ", "seen", 0, "unit", "الوحدة أ",
                "date", t.toString(), "time", "09:00"));
        db.add("notification", o("provider_id", 1, "type", "review", "ref_id", 102, "message", "تقييم جديد من خالد", "seen", 1, "unit", "الوحدة ب",
                "date", t.minusDays(2).toString(), "time", "18:30"));
        db.add("ticket", o("provider_id", 1, "ticket_no", "T-1001", "ticketReason", "استفسار عن التحويل", "body", "متى يصل التحويل؟", "status", 1,
                "chalet", "شاليه النخيل", "unit", "الوحدة أ", "date", t.minusDays(4).toString(), "time", "12:00"));
        db.add("ticket_comment", o("ticket_id", num(db.all("ticket").get(0), "id"), "comment", "يصل خلال ٣ أيام عمل", "by", "support",
                "date", t.minusDays(3).toString(), "time", "13:00"));
        db.add("bank", o("provider_id", 1, "type", 1, "type_text", "حساب بنكي", "bank_id", 1, "bank_name", "البنك الأهلي",
                "account_name", "سالم المضيف", "account_iban", "0380000000608010167519", "mobile", "", "verified", 1));
        db.add("statement", o("provider_id", 1, "date", t.minusMonths(1).withDayOfMonth(1).toString(), "amount", "1500.00", "reservations", "[102]"));
        db.add("transfer", o("code", "TR-5001", "reservation_id", 102, "amount", "1300.00", "due_date", t.minusDays(2).toString(),
                "status", 2, "statusText", "تم التحويل", "color", "#2E7D32"));
        db.add("invoice", o("provider_id", 1, "code", "INV-9001", "date", t.minusMonths(1).toString(), "amount", "200.00", "taxRate", 15));
        db.add("coupon", o("name", "خصم الصيف", "code", "SUMMER10", "type", 1, "value", "10", "amount", "10", "usage_limit", 50,
                "coupon_uses", 3, "status", 1, "chalet_id", 1, "date_start", t.toString(), "date_end", t.plusMonths(1).toString(), "units_ids", arr(11, 12)));
        // a claim that the reviewers sent back to the host for evidence (status 2)
        db.add("claim", o("reservation_id", 102, "description", "كسر في باب المسبح", "lose_amount", "300", "status", 2,
                "lose_types", arr("1"), "links", arr(), "images", arr(), "comments", arr(o("id", 1, "comment", "يرجى إرفاق صور الضرر وفاتورة الإصلاح",
                        "created_at", t.minusDays(1).toString(), "from", "support", "sender", "support"))));
        db.add("instruction", o("type", 1, "typeText", "تعليمات الدخول", "chalet_id", 1, "unit_id", 11, "content", "المفتاح عند الحارس",
                "images", arr(), "mobile", "", "selected_mobile", ""));
        db.add("request", o("provider_id", 1, "chalet", "شاليه النخيل", "unit", "الوحدة أ", "reason", "تعديل العنوان", "column", "العنوان", "type", "تعديل بيانات العقار", "created_by", "سالم المضيف",
                "status", 1, "statusText", "قيد المراجعة", "statusColor", "#F9A825", "date", t.minusDays(1).toString(), "time", "11:00", "showCancelButton", true));
        db.add("template", o("provider_id", 1, "custom_title", "ترحيب", "custom_description", "أهلاً بك في شاليه النخيل", "is_label", 0));
        db.add("suggestion", o("content", "إضافة تقويم سنوي", "status", 1, "likes", 4, "date", t.minusDays(8).toString()));
        db.add("vat", o("chalet_id", 1, "chalet", "شاليه النخيل", "vat_number", "300000000000003", "national_address", "RRRD2929",
                "commercial_record", "1010101010", "postal_zone", "12345", "building_number", "2929", "street", "طريق الملك"));
        db.add("minnight", o("minimum_nights", 2, "units_ids", arr(11)));
        db.add("rsetting", o("weekly_discount", 10, "monthly_discount", 20, "units_ids", arr(12)));
        db.add("discount", o("title", "خصم نهاية الأسبوع", "unit_id", 11, "percent", 15, "status", 1,
                "dates", arr(t.plusDays(20).toString(), t.plusDays(21).toString())));
        db.add("season", o("title", "موسم الشتاء", "description", "أيام يكثر فيها الطلب", "icon", "", "image", null, "color", "#E3F2FD",
                "secondary_color", "#1565C0", "border_color", "#1565C0", "start_date", t.plusDays(2).toString(), "end_date", t.plusDays(9).toString()));
        db.add("ical", o("unit_id", 11, "platform_name", "Airbnb", "ical_link", "https://calendar.example/ical/11.ics", "sync_status", "Success"));
        db.add("manager", o("provider_id", 1, "user_id", 7, "name", "مدير الحجوزات", "mobile", "555000777", "status", 1, "notifications", 1));
        db.add("report", o("provider_id", 1, "start_date", t.minusDays(7).toString(), "views", 120, "sales", "2400", "points", 80));
        db.add("article", o("title", "كيف تزيد حجوزاتك", "description", "نصائح لتحسين صور الوحدة", "category_id", 1,
                "created_at", t.minusDays(10).toString()));
        // an older card, shown once the article's is closed: tips on the photos of unit 11
        db.add("popup", o("provider_id", 1, "body", "حسّن صور الوحدة أ", "action_text", "نصائح التصوير", "action", "15", "data", "11", "smile", 2));
        db.add("popup", o("provider_id", 1, "body", "اقرأ: كيف تزيد حجوزاتك", "action_text", "اقرأ المقال", "action", "2", "data", String.valueOf(num(db.all("article").get(0), "id")), "smile", 3));
        db.add("suspension", o("provider_id", 1, "reason", "إلغاء حجوزات مؤكدة", "created_at", t.minusMonths(2).toString(), "days", 3,
                "end_date", t.minusMonths(2).plusDays(3).toString()));
        db.add("survey", o("provider_id", 1, "title", "استبيان رضا المضيفين", "text_question", "هل لديك ملاحظات أخرى؟", "questions", arr(
                o("id", "1", "label", "ما مدى سهولة إدارة الحجوزات؟", "low_rate_text", "صعبة", "high_rate_text", "سهلة"),
                o("id", "2", "label", "ما مدى رضاك عن الدعم؟", "low_rate_text", "غير راضٍ", "high_rate_text", "راضٍ جداً"))));
    }

    /** a unit with the given id (0: a fresh one) */
    static JsonObject unit(Store db, long id, long chalet, String title, String code, int mid, int sat, int thu, int fri) {
        return db.add("unit", o("id", id == 0 ? null : id, "chalet_id", chalet, "title", title, "code", code, "capacity", 10, "status", 1, "online", true,
                "prices", o("sat", sat, "mid", mid, "thu", thu, "fri", fri), "down_payment", 30, "rooms", 3, "single_beds", 2,
                "master_beds", 1, "toilet_count", 2, "description", "وحدة مريحة", "photos", arr(), "videos", arr(), "cover", "",
                "days", o(), "props", o("check_in_time", "16:00", "check_out_time", "12:00", "cancel_policy", "flexible",
                        "wifi_network_name", "Chalet-" + id, "wifi_network_password", "12345678", "entry_method_type", "reception"),
                "amenities", arr(), "pools", arr()));
    }

    static void res(Store db, long id, long unit, String name, String mobile, LocalDate in, int nights, int status, int type) {
        db.add("reservation", o("id", id, "unit_id", unit, "user_name", name, "user_mobile", mobile, "user_email", "",
                "check_in", in.toString(), "check_out", in.plusDays(nights).toString(), "nights", nights, "price", 0, "paid", 0,
                "status", status, "type", type, "source", type == 1 ? "app" : "external", "notes", "", "payment_method", "cash",
                "discount", 0, "uid_number", "", "created_at", in.minusDays(5).toString(), "attended", true));
    }
}
