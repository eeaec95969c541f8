// Part of the stand-in for the app's own servers: chat (/api/v2/: rooms, messages, seen, unread counts and
// the Pusher presence auth) and the properties service (/properties/api/v1/: unit properties such as
// check-in times, entry instructions, Wi-Fi and PIN codes, S3 pre-signed uploads, reservation PIN codes).
package co.garvelor.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;

import static co.garvelor.stubs.backend.Json.*;

final class ChatProps {
    /** a stored message time: "yyyy-MM-dd HH:mm:ss", with its seconds even at :00 (LocalDateTime.toString drops them) */
    static final java.time.format.DateTimeFormatter SECONDS = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] PROPS = {"check_in_time", "check_out_time", "check_out_instructions", "extra_instructions", "extra_check_in_instructions",
            "wifi_network_name", "wifi_network_password", "cancel_policy", "reservation_conditions", "has_insurance", "insurance_amount",
            "floor_number", "apartment_number", "building_photo", "entrance_photo", "door_photo", "internal_door_photo", "reception_photo",
            "pin_code", "auto_send_pincode", "notify_pincode_change_on_reservation", "entry_method_type", "video_for_using_the_door_lock_device"};

    /** cancellation policies: key, label, condition */
    static final String[][] POLICIES = {{"free", "مجانية", "إلغاء مجاني حتى يوم الوصول"}, {"flexible", "مرنة", "إلغاء مجاني قبل 24 ساعة"},
            {"moderate", "متوسطة", "إلغاء مجاني قبل 3 أيام"}, {"strict", "صارمة", "لا استرداد بعد الحجز"}};

    private ChatProps() {}

    static JsonObject chat(Req r) {
        List<JsonObject> l = r.b.db.by("chat", "chat_uid", r.need("chat_uid"));
        if (l.isEmpty()) throw new Backend.Fail(404, "المحادثة غير موجودة", "chat_uid");
        return l.get(0);
    }

    /** A message as the app reads it; coupon and unit only on the messages that carry them. */
    static JsonObject msgOut(JsonObject m, String uid) {
        String at = str(m, "created_at");
        JsonObject out = o("id", num(m, "id"), "content", str(m, "message"), "message", str(m, "message"), "conversation_id", num(m, "chat_id"), "chat_uid", uid,
                "created_at", iso(at), "created_at_time", at.length() > 15 ? at.substring(11, 16) : at, "edited_at", m.get("edited_at"),
                "removed_at", m.get("removed_at"), "hash", str(m, "hash"), "is_sent", 1, "is_down_time", 0, "message_type", num(m, "message_type"),
                "sender_id", num(m, "sender_id"), "receiver_id", num(m, "receiver_id"), "seen", num(m, "seen"), "updated_at", at,
                "is_suspected", 0, "suspected_message", null, "attachments", m.has("attachments") ? m.get("attachments") : arr());
        for (String k : new String[]{"coupon", "unit", "location"}) if (m.has(k)) out.add(k, m.get(k));
        return out;
    }

    /** The form's name[key] fields (name[key][0] too) under their bare keys, as the app reads a unit or coupon message back. */
    static JsonObject fields(Req r, String name) {
        JsonObject out = new JsonObject();
        r.under(name + "[").forEach((k, v) -> out.addProperty(k.substring(0, k.indexOf(']')), v));
        return out;
    }

    /** a stored "yyyy-MM-dd HH:mm:ss" time as ISO date-time with this machine's offset, as the app parses it */
    static String iso(String at) {
        return java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(LocalDateTime.parse(at.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()));
    }

    static JsonObject contact(Store db, JsonObject c, long uid) {
        List<JsonObject> ms = db.by("message", "chat_id", num(c, "id"));
        JsonObject last = ms.isEmpty() ? null : ms.get(ms.size() - 1);
        JsonObject u = db.find("unit", num(c, "unit_id")), res = db.find("reservation", num(c, "reservation_id"));
        JsonObject ch = u == null ? null : db.find("chalet", num(u, "chalet_id"));
        long unread = ms.stream().filter(m -> num(m, "sender_id") != uid && num(m, "seen") == 0).count();
        return o("id", num(c, "id"), "chat_uid", str(c, "chat_uid"), "custom_title", str(c, "client_name"), "title", str(c, "client_name"),
                "name", str(c, "client_name"), "to_id", num(c, "client_id"), "client_id", num(c, "client_id"), "provider_id", uid, "chalet_id", ch == null ? 0 : num(ch, "id"),
                "chalet_title", ch == null ? "" : str(ch, "title"), "unit_code", u == null ? "" : str(u, "code"), "unit_id", num(c, "unit_id"),
                "is_support", num(c, "is_support"), "room_id", num(c, "id"), "room", str(c, "chat_uid"),
                "unit_photo", o("id", 0, "path", "", "base_url", "", "thumb", "", "full", ""), "chat_display_image", "",
                "last_message", last == null ? null : o("chat_uid", str(c, "chat_uid"), "message", str(last, "message"), "sender_id", num(last, "sender_id"),
                        "receiver_id", num(last, "receiver_id"), "seen", num(last, "seen"),
                        "created_at", String.valueOf(LocalDateTime.parse(str(last, "created_at").replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()), "attachments_counter", "0"),
                "unread_messages", unread,
                "reservation", res == null ? null : o("check_in", str(res, "check_in"), "check_out", str(res, "check_out"), "allow_attachment_and_call", true,
                        "is_in_house", !LocalDate.now().isBefore(LocalDate.parse(str(res, "check_in"))) && LocalDate.now().isBefore(LocalDate.parse(str(res, "check_out"))),
                        "is_check_in_24_hours", false),
                "reservation_text", res == null ? "" : "حجز رقم " + num(res, "id"), "chat_label", str(c, "label"));
    }

    static JsonObject props(Store db, JsonObject u) {
        JsonArray l = new JsonArray();
        int i = 1;
        JsonObject ps = obj(u, "props").deepCopy();
        // the unit page shows its booking terms card only when reservation_conditions is listed, so a unit without terms lists them blank
        if (!ps.has("reservation_conditions")) ps.addProperty("reservation_conditions", "");
        if (!ps.has("has_insurance")) ps.addProperty("has_insurance", "0");
        for (var e : ps.entrySet())
            l.add(o("id", i++, "key", e.getKey(), "type", e.getKey().endsWith("photo") ? "image" : "string", "value", e.getValue(), "options", null));
        JsonObject ct = new JsonObject();
        for (String[] k : POLICIES) ct.add(k[0], o("label", k[1], "key", k[0], "desc", "سياسة الإلغاء ال" + k[1], "conds", arr(k[2])));
        return o("status", true, "data", o("properties", o("id", num(u, "id"), "item_id", num(u, "id"), "item_type", "unit", "properties", l),
                "hostSettings", arr(), "cancellation_types", ct));
    }

    /** avg_response (share of guest messages the host answered, %) and avg_response_time (mean minutes to the answer). */
    static JsonObject responses(Store db, long uid) {
        long asked = 0, answered = 0, minutes = 0;
        for (JsonObject c : db.mine("chat", uid)) {
            LocalDateTime open = null;
            for (JsonObject m : db.by("message", "chat_id", num(c, "id"))) {
                LocalDateTime at = LocalDateTime.parse(str(m, "created_at").replace(' ', 'T'));
                if (num(m, "sender_id") != uid) { asked++; if (open == null) open = at; }
                else if (open != null) { answered++; minutes += Duration.between(open, at).toMinutes(); open = null; }
            }
        }
        long rate = asked == 0 ? 100 : 100 * answered / asked, time = answered == 0 ? 0 : minutes / answered;
        return o("avg_response", o("value", rate, "color", rate >= 80 ? "#2E7D32" : "#C62828"),
                "avg_response_time", o("value", time, "color", time <= 60 ? "#2E7D32" : "#C62828"));
    }

    static void routes(Backend b) {
        Store db = b.db;
        b.on("C", "user_chat/chats", r -> {
            String q = r.s("search_text", "");
            LocalDate t = LocalDate.now();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : r.mine("chat")) {
                JsonObject res = db.find("reservation", num(c, "reservation_id"));
                if (!q.isEmpty() && !str(c, "client_name").contains(q)) continue;
                if (r.s("has_reservations") != null && (res != null) != r.s("has_reservations").equals("1")) continue;
                if (r.s("check_in_today") != null && (res == null || !str(res, "check_in").equals(t.toString()))) continue;
                if (r.s("check_out_today") != null && (res == null || !str(res, "check_out").equals(t.toString()))) continue;
                if (r.s("is_checked") != null && (res == null || t.isBefore(LocalDate.parse(str(res, "check_in"))) || !t.isBefore(LocalDate.parse(str(res, "check_out"))))) continue;
                all.add(contact(db, c, r.uid));
            }
            int page = r.i("page", 1), size = 20;
            List<JsonObject> part = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
            JsonObject out = o("status", true, "success", true, "chats_count", all.size(), "from_id", r.uid, "hasNext", all.size() > page * size, "contact_list", j(part));
            responses(db, r.uid).entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        });
        b.on("C", "user_chat/chat_details", r -> {
            JsonObject c = chat(r), u = db.find("unit", num(c, "unit_id")), res = db.find("reservation", num(c, "reservation_id"));
            JsonObject ch = u == null ? null : db.find("chalet", num(u, "chalet_id"));
            JsonObject days = new JsonObject();
            List<JsonObject> ms = db.by("message", "chat_id", num(c, "id"));
            // newest first, the days and each day's messages: the room lays its list out reversed, index 0 at the bottom
            for (int i = ms.size() - 1; i >= 0; i--) {
                JsonObject m = ms.get(i);
                if (!m.has("removed_at") || m.get("removed_at").isJsonNull()) list(days, str(m, "created_at").substring(0, 10)).add(msgOut(m, str(c, "chat_uid")));
            }
            return o("status", true, "success", true, "chat_uid", str(c, "chat_uid"), "chat_info", o("provider_name", str(r.user(), "username"), "provider_image", "",
                            "client_name", str(c, "client_name"), "client_image", ""), "tag", o("name", str(c, "label"), "color", "#1565C0"), "hasNext", false,
                    "messages", days, "chat_labels", arr(), "unitName", u == null ? "" : str(u, "title"), "address", ch == null ? "" : str(ch, "address"),
                    "chat_display_image", "", "lat", ch == null ? "" : str(ch, "lat"), "lng", ch == null ? "" : str(ch, "lng"), "unitImage", u == null ? "" : str(u, "cover"),
                    "reservation", res == null ? null : o("id", num(res, "id"), "check_in", str(res, "check_in"), "check_out", str(res, "check_out"), "allow_attachment_and_call", true));
        });
        b.on("C", "user_chat/send_message", r -> {
            JsonObject c;
            if (r.s("chat_uid", "").isEmpty()) {
                long client = r.id("receiver_id");
                List<JsonObject> l = db.by("chat", "client_id", client);
                c = l.isEmpty() ? db.add("chat", o("chat_uid", "chat-" + b.token().substring(0, 8), "client_id", client, "client_name", "ضيف " + client,
                        "unit_id", r.i("unit_id", 0), "reservation_id", 0, "is_support", 0, "label", "")) : l.get(0);
            } else c = chat(r);
            int type = r.i("message_type", 2);
            long to = r.uid != num(c, "client_id") ? num(c, "client_id") : num(db.get("chalet", num(db.get("unit", num(c, "unit_id")), "chalet_id")), "provider_id");
            JsonObject m = o("chat_id", num(c, "id"), "sender_id", r.uid, "receiver_id", to, "message_type", type, "seen", 0,
                    "hash", r.s("hash", ""), "created_at", LocalDateTime.now().format(SECONDS));
            if (type == 3) {
                Backend.Upload f = r.files.get("attachments[0]");
                if (f == null) throw new Backend.Fail(422, "أرفق ملفاً", "attachments");
                JsonObject k = b.keep(f);
                m.add("attachments", arr(o("url", str(k, "url"), "name", f.name(), "size", f.bytes().length)));
                m.addProperty("message", r.s("content", "Attachment"));
            } else if (type == 5) {
                // the app marks the code with one leading "_" (ChatRoomNewActivity): the code is kept without it
                JsonObject coupon = fields(r, "coupon");
                if (str(coupon, "code").startsWith("_")) coupon.addProperty("code", str(coupon, "code").substring(1));
                m.add("coupon", coupon);
                m.addProperty("message", r.s("coupon[unit_message]", "كوبون خصم"));
            }
            else if (type == 4) {
                m.add("location", o("lat", r.need("location[lat]"), "lng", r.need("location[lng]"), "address", r.s("location[address]", "")));
                m.addProperty("message", r.s("location[address]", ""));
            } else if (type == 6) { m.add("unit", fields(r, "unit")); m.addProperty("message", r.s("unit[name]", "وحدة")); }
            else m.addProperty("message", r.need("content"));
            db.add("message", m);
            return Realtime.guest(r, c, "client-UserChatMessage", o("success", true, "status", true, "chat_uid", str(c, "chat_uid"), "message", msgOut(m, str(c, "chat_uid"))));
        });
        b.on("C", "user_chat/edit_message/{}", r -> {
            JsonObject m = db.get("message", r.seg(0));
            m.addProperty("message", r.need("content"));
            m.addProperty("edited_at", LocalDateTime.now().format(SECONDS));
            return Realtime.guest(r, db.get("chat", num(m, "chat_id")), "client-UserChatMessageEdited", o("success", true, "status", true, "message", msgOut(m, str(db.get("chat", num(m, "chat_id")), "chat_uid"))));
        });
        b.on("C", "user_chat/delete_message/{}", r -> {
            JsonObject m = db.get("message", r.seg(0));
            m.addProperty("removed_at", LocalDateTime.now().format(SECONDS));
            return Realtime.guest(r, db.get("chat", num(m, "chat_id")), "client-UserChatMessageDeleted", o("success", true, "status", true, "message", msgOut(m, str(db.get("chat", num(m, "chat_id")), "chat_uid"))));
        });
        b.on("C", "user_chat/seen", r -> {
            JsonObject c = chat(r);
            for (JsonObject m : db.by("message", "chat_id", num(c, "id"))) if (num(m, "sender_id") != r.uid) m.addProperty("seen", 1);
            return Realtime.guest(r, c, "Message-Seen", o("success", true, "status", true));
        });
        b.on("C", "user_chat/check_chat_users", r -> { chat(r); return o("status", true, "message", "يمكنك المراسلة"); });
        b.on("C", "user_chat/unread_messages", r -> {
            long support = 0, user = 0, res = 0;
            for (JsonObject c : r.mine("chat")) {
                long n = db.by("message", "chat_id", num(c, "id")).stream().filter(m -> num(m, "sender_id") != r.uid && num(m, "seen") == 0).count();
                if (num(c, "is_support") == 1) support += n; else if (num(c, "reservation_id") > 0) res += n; else user += n;
            }
            return o("status", true, "unread_messages_count_support", support, "unread_messages_count_user", user,
                    "unread_messages_count_user_reservations", res, "total_count", support + user + res);
        });
        b.on("C", "user_chat/response_time", r -> o("status", true, "data", responses(db, r.uid)));
        b.on("C", "broadcasting/auth", r -> {
            String ch = r.need("channel_name"), sock = r.need("socket_id");
            JsonObject u = db.find("user", r.uid);
            String data = GSONish(r.uid, u != null ? str(u, "username") : str(db.by("chat", "client_id", r.uid).get(0), "client_name"));
            return o("auth", "local:" + Realtime.sign(b.secret, sock + ":" + ch + ":" + data), "channel_data", data);
        });

        b.on("MP", "unit-properties/get", r -> props(db, db.get("unit", r.id("item_id"))));
        b.on("MP", "unit-properties/store", r -> {
            JsonObject u = db.get("unit", r.id("item_id")), ps = obj(u, "props");
            int n = 0;
            if (r.jo().get("properties") instanceof JsonArray a)
                for (var e : a) { JsonObject x = e.getAsJsonObject(); ps.add(str(x, "key"), x.get("value")); n++; }
            // the app numbers each property by its fixed slot, so a request may hold slots 2..5 only
            for (int i = 0; i < 20; i++) {
                String k = r.s("properties[" + i + "][key]");
                if (k == null) continue;
                n++;
                Backend.Upload f = r.files.get("properties[" + i + "][value]");
                ps.addProperty(k, f != null ? str(b.keep(f), "url") : r.s("properties[" + i + "][value]", ""));
            }
            if (n == 0) throw new Backend.Fail(422, "لا توجد خصائص", "properties");
            return props(db, u);
        });
        b.on("MP", "upload/pre-signed-url", r -> {
            db.get("unit", r.id("model_id"));
            String name = r.s("model_type", "unit") + "/" + r.s("model_id") + "/" + r.s("key", "file") + "-" + b.token().substring(0, 8) + "." + r.s("extension", "bin");
            // The address handed out is a plain path on this server with no signing query, unlike
            // an S3 pre-signed URL, which carries its signature and expiry as X-Amz- query
            // parameters.
            return o("status", true, "data", o("pre_signed_url", b.baseUrl() + "/s3/" + name, "file_name", b.baseUrl() + "/s3/" + name));
        });
        b.on("MP", "gb/reservation/pincode", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject x : r.mine("reservation")) {
                if (LocalDate.parse(str(x, "check_out")).isBefore(LocalDate.now()) || num(x, "status") == Cal.CANCELLED) continue;
                JsonObject u = db.get("unit", num(x, "unit_id")), ps = obj(u, "props");
                l.add(o("id", String.valueOf(num(x, "id")), "check_in_time", str(ps, "check_in_time"), "nights", num(x, "nights"),
                        "pin_code", str(ps, "pin_code"), "auto_send_pincode", bool(ps, "auto_send_pincode") ? "1" : "0", "pin_code_sent", bool(x, "pincode_sent"),
                        "unit", o("id", num(u, "id"), "title", str(u, "title"), "description", str(u, "code"), "image", str(u, "cover")), "user", o("id", 500 + num(x, "id"), "name", str(x, "user_name"))));
            }
            return o("status", true, "data", l);
        });
        b.on("MP", "gb/reservation/send-pincode/{}", r -> {
            JsonObject x = db.get("reservation", r.seg(0));
            x.addProperty("pincode_sent", true);
            return o("status", true, "data", o("id", num(x, "id"), "pinCodeSent", true));
        });
    }

    static String GSONish(long uid, String name) { return Backend.GSON.toJson(o("user_id", String.valueOf(uid), "user_info", o("name", name))); }
}
