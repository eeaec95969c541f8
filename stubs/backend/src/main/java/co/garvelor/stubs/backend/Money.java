// Part of the stand-in for the app's own servers: payouts and finance (payment period, STC Pay and bank
// accounts, statements, transfers, invoices, bills and the monthly account summary).
package co.garvelor.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static co.garvelor.stubs.backend.Json.*;

final class Money {
    private Money() {}

    static JsonArray banks() { return arr(o("id", 1, "name", "البنك الأهلي", "code", "10"), o("id", 2, "name", "مصرف الراجحي", "code", "80"), o("id", 3, "name", "بنك الرياض", "code", "20")); }

    static String balance(Req r) {
        Store db = r.b.db;
        long paid = r.mine("reservation").stream().filter(x -> num(x, "type") == 1 && num(x, "status") == 3).mapToLong(x -> Cal.total(db, x)).sum();
        double out = r.mine("transfer").stream().mapToDouble(t -> Double.parseDouble(str(t, "amount"))).sum();
        return String.format(java.util.Locale.ROOT, "%.2f", Math.max(0, paid - out));
    }

    /** a bank of the list that the app offers, by id */
    static JsonObject bank(long id) {
        return banks().asList().stream().map(e -> e.getAsJsonObject()).filter(x -> num(x, "id") == id).findFirst()
                .orElseThrow(() -> new Backend.Fail(404, "البنك غير موجود", "bank_id"));
    }

    /** an invoice's tax: its taxRate percent of its commission (amount) */
    static double vat(JsonObject i) { return Double.parseDouble(str(i, "amount")) * num(i, "taxRate") / 100; }

    static JsonObject method(JsonObject x) {
        return o("id", num(x, "id"), "provider_id", num(x, "provider_id"), "mobile", str(x, "mobile"), "verified", num(x, "verified"), "type", num(x, "type"),
                "type_text", str(x, "type_text"), "bank_id", num(x, "bank_id"), "bank_name", str(x, "bank_name"), "account_name", str(x, "account_name"), "account_iban", str(x, "account_iban"));
    }

    static JsonObject transfer(Store db, JsonObject t) {
        return o("id", num(t, "id"), "code", str(t, "code"), "created_date", str(t, "due_date"), "due_date", str(t, "due_date"), "mobile", "", "amount", str(t, "amount"),
                "reservation", num(t, "reservation_id"), "reservation_id", String.valueOf(num(t, "reservation_id")), "status", str(t, "statusText"), "status_color", str(t, "color"),
                "status_id", num(t, "status"), "reason", "", "has_batches", false, "transfer_type", 1, "transfer_type_text", "تحويل بنكي",
                "transfer_to_account_number", db.mine("bank", db.owner(t)).isEmpty() ? "" : str(db.mine("bank", db.owner(t)).get(0), "account_iban"),
                "transfer_amount_before_deduction_commission", str(t, "amount"), "transfer_amount_after_deduction_commission", str(t, "amount"),
                "transfer_commission_percentage", "0", "transfer_commission_amount", "0");
    }

    static JsonObject detail(Store db, JsonObject t) {
        JsonObject d = transfer(db, t);
        JsonArray items = new JsonArray();
        JsonObject x = db.find("reservation", num(t, "reservation_id"));
        if (x != null) items.add(o("reservation_id", num(x, "id"), "id", num(x, "id"), "is_reservation", true, "head_title", str(x, "user_name"),
                "body_title", str(x, "check_in") + " - " + str(x, "check_out"), "footer_title", "", "amount", String.valueOf(Cal.total(db, x)), "status_color", "#2E7D32"));
        d.add("items", items);
        return d;
    }

    /** The reservations an account summary counts: not cancelled, checking in that month, in the chalet_id's units (or the one unit_id). */
    static List<JsonObject> summed(Store db, Req r, int y, int m) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : r.mine("reservation")) {
            LocalDate in = LocalDate.parse(str(x, "check_in"));
            if (in.getYear() != y || in.getMonthValue() != m || num(x, "status") == Cal.CANCELLED) continue;
            if (!r.s("unit_id", "").isEmpty() ? !r.s("unit_id").equals(String.valueOf(num(x, "unit_id")))
                    : !r.s("chalet_id", "").isEmpty() && !r.s("chalet_id").equals(String.valueOf(num(db.get("unit", num(x, "unit_id")), "chalet_id")))) continue;
            l.add(x);
        }
        return l;
    }

    static String money(double x) { return String.format(Locale.ROOT, "%.2f", x); }

    /** A statement's rows (each of its reservations, then the transfers paid for it) into l, the balance running on from bal; returns the end balance. */
    static double records(Store db, JsonObject s, double bal, List<JsonObject> l) {
        for (String id : str(s, "reservations").replaceAll("[\\[\\] ]", "").split(",")) {
            JsonObject x = db.find("reservation", id);
            if (x == null) continue;
            bal += Cal.total(db, x);
            l.add(o("description", "حجز رقم " + id + " - " + str(x, "user_name"), "amount", o("value", "+" + Cal.total(db, x), "color", "#2E7D32"), "balance", money(bal), "is_transfer", false));
            for (JsonObject t : db.by("transfer", "reservation_id", id)) {
                bal -= Double.parseDouble(str(t, "amount"));
                l.add(o("amount", o("value", "-" + str(t, "amount"), "color", "#C62828"), "balance", money(bal), "is_transfer", true, "transfer_number", str(t, "code"),
                        "transfer_description", "حوالة رقم ", "transfer_reservation_id", num(t, "reservation_id")));
            }
        }
        return bal;
    }

    /** One payout method at a time: a new bank account or STC Pay number takes the host's old one's place (the app's switch sheet). */
    static void only(Store db, Req r) { db.tab("bank").values().removeIf(x -> num(x, "provider_id") == r.uid); }

    static void routes(Backend b) {
        Store db = b.db;
        b.on("P", "payments/index", r -> {
            JsonObject u = r.user();
            String period = str(u, "period"), data = str(u, "period_data");
            String text = period.equals("1") ? "كل 48 ساعة" : period.equals("2") ? "أسبوعي" : "عند بلوغ " + data + " ر.س";
            return o("success", true, "data", o("payment", o("period", period, "period_data", data, "period_text", text), "isPaymentVerified", !r.mine("bank").isEmpty()));
        });
        b.on("P", "payments/choose-period", r -> {
            String p = r.need("period");
            if (!p.matches("[123]")) throw new Backend.Fail(422, "فترة غير صحيحة", "period");
            r.user().addProperty("period", p); r.user().addProperty("period_data", r.s("period_data", ""));
            return o("success", true, "message", Provider.SAVED, "data", o("period", Integer.parseInt(p), "period_data", r.s("period_data", "")));
        });
        b.on("P", "payments/accept-stc-agreement", r -> { r.user().addProperty("stc_accepted", true); return Provider.ok(); });
        b.on("P", "bills/index", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : r.mine("invoice")) {
                LocalDate d = LocalDate.parse(str(i, "date")), from = d.withDayOfMonth(1), to = d.withDayOfMonth(d.lengthOfMonth());
                long count = 0, total = 0;
                for (JsonObject x : r.mine("reservation")) {
                    LocalDate in = LocalDate.parse(str(x, "check_in"));
                    if (in.isBefore(from) || in.isAfter(to)) continue;
                    count++; total += Cal.total(db, x);
                }
                double fee = Double.parseDouble(str(i, "amount")), vat = vat(i);
                l.add(o("id", num(i, "id"), "from_date", from.toString(), "to_date", to.toString(), "total_reservations", count, "total_amount", String.valueOf(total),
                        "total_garvelor_amount", str(i, "amount"), "total_tax_amount", money(vat), "total_provider_amount", money(total - fee - vat),
                        "total_provider_amount_sub", money(total - fee)));
            }
            JsonObject p = Provider.page(r, l);
            p.add("data", o("contact_us_provider_mobile", Reg.SUPPORT_MOBILE));
            return p;
        });
        b.on("P", "payments/invoices", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject i : r.mine("invoice")) l.add(o("id", num(i, "id"), "code", str(i, "code"), "date", str(i, "date"), "date_header", str(i, "date").substring(0, 7),
                    "amount", str(i, "amount"), "vat", money(vat(i)), "url", b.baseUrl() + "/api/vb/provider/payments/view-invoice?id=" + num(i, "id")));
            return Provider.page(r, l);
        });
        b.on("P", "payments/view-invoice", r -> {
            JsonObject i = db.get("invoice", r.id("id"));
            double fee = Double.parseDouble(str(i, "amount")), vat = vat(i);
            String page = "<html dir=\"rtl\"><meta charset=\"utf-8\"><body><h3>فاتورة " + str(i, "code") + "</h3><p>التاريخ: " + str(i, "date") + "</p><p>العمولة: " + str(i, "amount")
                    + " ر.س</p><p>ضريبة القيمة المضافة " + num(i, "taxRate") + "%: " + money(vat) + " ر.س</p><p>الإجمالي: " + money(fee + vat) + " ر.س</p></body></html>";
            String url = str(b.keep(new Backend.Upload(str(i, "code") + ".html", "text/html; charset=utf-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8))), "url");
            return Provider.both(o("screen_name", "فاتورة " + str(i, "code"), "url_bill", url, "id", num(i, "id"), "code", str(i, "code")));
        });
        b.on("P", "bills/view", r -> {
            JsonObject i = db.get("invoice", r.id("id"));
            LocalDate d = LocalDate.parse(str(i, "date")), from = d.withDayOfMonth(1), to = d.withDayOfMonth(d.lengthOfMonth());
            List<JsonObject> res = r.mine("reservation", x -> !LocalDate.parse(str(x, "check_in")).isBefore(from) && !LocalDate.parse(str(x, "check_in")).isAfter(to));
            double total = res.stream().mapToLong(x -> Cal.total(db, x)).sum(), fee = Double.parseDouble(str(i, "amount")), vat = vat(i), bal = 0;
            JsonArray items = new JsonArray();
            for (JsonObject x : res) {
                // the bill's commission and its tax, shared over its reservations by their totals, each share in cents as its row shows it
                double t = Cal.total(db, x), c = total == 0 ? 0 : Math.round(fee * t / total * 100) / 100.0, v = total == 0 ? 0 : Math.round(vat * t / total * 100) / 100.0;
                String n = " حجز رقم " + num(x, "id");
                items.add(o("bill_id", num(i, "id"), "type_amount", 1, "description", "دفعة" + n, "provider_amount", money(t), "balance", money(bal += t)));
                items.add(o("bill_id", num(i, "id"), "type_amount", 2, "description", "عمولة" + n, "garvelor_amount", money(c), "tax_amount", money(v), "balance", money(bal -= c)));
                items.add(o("bill_id", num(i, "id"), "type_amount", 3, "description", "ضريبة عمولة" + n, "tax_amount", money(v), "balance", money(bal -= v)));
            }
            return Provider.both(o("id", num(i, "id"), "invoice_id", str(i, "code"), "due_date", to.toString(), "title", from + " - " + to, "from_date", from.toString(),
                    "to_date", to.toString(), "taxRate", num(i, "taxRate"), "items", items, "comments", arr(), "billMeta", o("totalCommission", o("label", "إجمالي العمولة", "value", money(fee + vat)),
                            "totalAmount", o("value", money(vat)), "totalDownPayment", o("value", money(total)), "totalCommissionWithoutTax", o("value", money(fee)),
                            "totalProviderAmount", o("value", money(total - fee - vat)))));
        });
        b.on("P", "payments/statements", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject s : r.mine("statement")) l.add(o("id", num(s, "id"), "date", str(s, "date")));
            return Provider.both(o("statements", l));
        });
        b.on("P", "payments/view-statement", r -> {
            JsonObject s = db.get("statement", r.id("id"));
            LocalDate from = LocalDate.parse(str(s, "date"));
            double before = 0;
            for (JsonObject e : r.mine("statement")) if (LocalDate.parse(str(e, "date")).isBefore(from)) before = records(db, e, before, new ArrayList<>());
            List<JsonObject> l = new ArrayList<>();
            double after = records(db, s, before, l);
            JsonObject p = Provider.page(r, l);
            p.add("header", o("date", from + " - " + from.withDayOfMonth(from.lengthOfMonth()), "balance_before", money(before) + " ريال", "balance_after", money(after) + " ريال"));
            return p;
        });
        b.on("P", "payments/view-statement-reservations", r -> {
            long id = r.id("id");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : summed(db, r, (int) (id / 100), (int) (id % 100))) {
                l.add(o("reservation_id", num(x, "id"), "id", num(x, "id"), "is_reservation", true, "head_title", str(x, "user_name"),
                        "body_title", str(x, "check_in"), "footer_title", "", "amount", String.valueOf(Cal.total(db, x)), "status_color", "#2E7D32"));
            }
            JsonObject p = Provider.page(r, l);
            p.addProperty("message", "");
            p.add("data", o("id", r.id("id"), "items", p.get("items"), "amount", balance(r)));
            return p;
        });
        b.on("P", "payments/transfer", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : r.mine("transfer"))
                if (r.s("reservation_id", "").isEmpty() || r.s("reservation_id").equals(String.valueOf(num(t, "reservation_id")))) l.add(transfer(db, t));
            JsonObject p = Provider.page(r, l);
            p.addProperty("alert_display", false);
            return p;
        });
        b.on("P", "payments/view-transfer", r -> o("success", true, "message", "", "data", detail(db, db.get("transfer", r.id("id")))));
        b.on("P", "main/account-summary", r -> {
            int y = r.i("year", LocalDate.now().getYear()), m = r.i("month", LocalDate.now().getMonthValue());
            long sales = 0, count = 0;
            for (JsonObject x : summed(db, r, y, m)) { sales += Cal.total(db, x); count++; }
            return o("success", true, "message", "", "data", o("id", y * 100 + m, "sales_sum_title", "المبيعات", "sales_sum_amount", String.valueOf(sales), "sales_comment", "",
                    "sales", arr(o("title", "حجوزات", "color", "#2E7D32", "amount", String.valueOf(sales))), "paid_on_place", "0",
                    "payments_sum_title", "المدفوعات", "payments_sum_amount", balance(r), "payments_comment", "", "payments", arr(), "reservation_count", String.valueOf(count)));
        });
        // payment methods (Retrofit, un-enveloped)
        b.on("P", "GET payments/list|payments/list", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject x : r.mine("bank")) l.add(method(x));
            return o("data", l, "paymentInfo", "تحول المبالغ إلى الحساب المعتمد", "paymentInfoHtml", "<p>تحول المبالغ إلى الحساب المعتمد</p>", "paymentHint", "", "banks", banks());
        });
        b.on("P", "payments/bank-account", r -> {
            String iban = r.need("account_iban").replace(" ", "").toUpperCase();
            if (!iban.matches("SA\\d{22}")) throw new Backend.Fail(422, "رقم الآيبان غير صحيح", "account_iban");
            long bank = r.id("bank_id");
            JsonObject bk = bank(bank);
            only(db, r);
            JsonObject x = db.add("bank", o("provider_id", r.uid, "type", 1, "type_text", "حساب بنكي", "bank_id", bank, "bank_name", str(bk, "name"),
                    "account_name", r.need("account_name"), "account_iban", iban.substring(2), "mobile", "", "verified", 1));
            return o("success", true, "message", Provider.SAVED, "data", method(x));
        });
        b.on("P", "payments/verified", r -> {
            String m = r.need("mobile").replaceAll("\\D", "");
            if (!m.matches("(966)?0?5\\d{8}")) throw new Backend.Fail(422, "رقم جوال STC Pay غير صحيح", "mobile");
            only(db, r);
            JsonObject x = db.add("bank", o("provider_id", r.uid, "type", 0, "type_text", "STC Pay", "bank_id", 0, "bank_name", "", "account_name", "", "account_iban", "",
                    "mobile", "966" + m.substring(m.length() - 9), "verified", 1));
            return o("success", true, "message", Provider.SAVED, "data", method(x));
        });
        b.on("P", "payments/delete", r -> { db.remove("bank", r.id("id")); return o("success", true, "message", "تم الحذف"); });
    }
}
