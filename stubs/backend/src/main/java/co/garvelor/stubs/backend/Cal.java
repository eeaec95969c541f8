// Part of the stand-in for the app's own servers: the calendar rules shared by the provider and pricing
// routes (night prices by weekday or by date, blocked days, booked days, reservation totals).
package co.garvelor.stubs.backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static co.garvelor.stubs.backend.Json.*;

final class Cal {
    static final int CANCELLED = 5;

    private Cal() {}

    static JsonObject day(JsonObject unit, LocalDate d) { return obj(obj(unit, "days"), d.toString()); }

    static int price(JsonObject unit, LocalDate d) {
        JsonObject day = obj(unit, "days").getAsJsonObject(d.toString());
        if (day != null && day.has("price")) return (int) num(day, "price");
        JsonObject p = obj(unit, "prices");
        DayOfWeek w = d.getDayOfWeek();
        return (int) num(p, w == DayOfWeek.THURSDAY ? "thu" : w == DayOfWeek.FRIDAY ? "fri" : w == DayOfWeek.SATURDAY ? "sat" : "mid");
    }

    static boolean busy(JsonObject unit, LocalDate d) {
        JsonObject day = obj(unit, "days").getAsJsonObject(d.toString());
        return day != null && bool(day, "busy");
    }

    static JsonObject booking(Store db, long unit, LocalDate d) {
        for (JsonObject r : db.by("reservation", "unit_id", unit))
            if (num(r, "status") != CANCELLED && !d.isBefore(LocalDate.parse(str(r, "check_in"))) && d.isBefore(LocalDate.parse(str(r, "check_out"))))
                return r;
        return null;
    }

    static int discount(Store db, long unit, LocalDate d) {
        for (JsonObject x : db.by("discount", "unit_id", unit))
            if (num(x, "status") == 1 && list(x, "dates").contains(j(d.toString()))) return (int) num(x, "percent");
        return 0;
    }

    static int total(Store db, JsonObject r) {
        if (num(r, "price") > 0) return (int) num(r, "price");
        JsonObject u = db.find("unit", num(r, "unit_id"));
        int sum = 0;
        if (u != null) for (LocalDate d : dates(str(r, "check_in"), str(r, "check_out"))) sum += price(u, d);
        return sum;
    }

    static int minPrice(JsonObject unit) {
        JsonObject p = obj(unit, "prices");
        return (int) Math.min(Math.min(num(p, "sat"), num(p, "mid")), Math.min(num(p, "thu"), num(p, "fri")));
    }

    static List<LocalDate> dates(String from, String to) {
        List<LocalDate> l = new ArrayList<>();
        for (LocalDate d = LocalDate.parse(from); d.isBefore(LocalDate.parse(to)); d = d.plusDays(1)) l.add(d);
        return l;
    }

    static LocalDate date(String s) {
        try { return LocalDate.parse(s.trim().substring(0, 10)); } catch (RuntimeException e) { throw new Backend.Fail(422, "تاريخ غير صحيح: " + s, "date"); }
    }
}
