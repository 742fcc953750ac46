// Stand-in for the tracking platform's server, which is not rebuilt here: turns stored position points
// into the playback answer (per-day groups of route / stop / lost segments, plus a summary).
package com.oblezo.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Playback {
    /** A gap longer than this between points, while moving, becomes a "lost" segment. */
    static final long LOST_GAP_SECONDS = 20 * 60;
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One stored position; {@code at} is a local time, read in the zone of each request. */
    static final class Pt {
        final int deviceId;
        final LocalDateTime at;
        final double lat, lng;
        final int speed, direction;

        Pt(int deviceId, LocalDateTime at, double lat, double lng, int speed, int direction) {
            this.deviceId = deviceId;
            this.at = at;
            this.lat = lat;
            this.lng = lng;
            this.speed = speed;
            this.direction = direction;
        }
    }

    private Playback() {}

    /** {routes:[{timeFrom, timeEnd, routes:[segment]}], summary:{distance km, drivingTime s, stopTime s}}; pts sorted by time. */
    static JsonObject build(List<Pt> pts, ZoneId zone) {
        Map<LocalDate, List<Pt>> days = new LinkedHashMap<>();
        for (Pt p : pts) days.computeIfAbsent(p.at.toLocalDate(), d -> new ArrayList<>()).add(p);
        double[] totals = new double[3];
        JsonArray groups = new JsonArray();
        for (List<Pt> day : days.values()) {
            JsonObject group = new JsonObject();
            group.addProperty("timeFrom", LOCAL.format(day.get(0).at));
            group.addProperty("timeEnd", LOCAL.format(day.get(day.size() - 1).at));
            group.add("routes", segments(day, zone, totals));
            groups.add(group);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("distance", round(totals[0]));
        summary.addProperty("drivingTime", (long) totals[1]);
        summary.addProperty("stopTime", (long) totals[2]);
        JsonObject out = new JsonObject();
        out.add("routes", groups);
        out.add("summary", summary);
        return out;
    }

    /** Total distance in km of the points, as one drive. */
    static double distance(List<Pt> pts) {
        double sum = 0;
        for (int i = 1; i < pts.size(); i++) sum += km(pts.get(i - 1), pts.get(i));
        return round(sum);
    }

    private static JsonArray segments(List<Pt> day, ZoneId zone, double[] totals) {
        List<List<Pt>> segs = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        Pt prev = null;
        for (Pt p : day) {
            String kind = p.speed > 0 ? "route" : "stop";
            boolean lost = prev != null && (p.speed > 0 || prev.speed > 0) && seconds(prev, p, zone) > LOST_GAP_SECONDS;
            if (lost) {
                segs.add(new ArrayList<>(List.of(prev, p)));
                kinds.add("lost");
            }
            if (prev == null || lost || !kinds.get(kinds.size() - 1).equals(kind)) {
                segs.add(new ArrayList<>());
                kinds.add(kind);
            }
            segs.get(segs.size() - 1).add(p);
            prev = p;
        }
        JsonArray out = new JsonArray();
        int stopIndex = 0;
        for (int i = 0; i < segs.size(); i++) {
            String kind = kinds.get(i);
            List<Pt> seg = new ArrayList<>(segs.get(i));
            boolean prevStop = i > 0 && kinds.get(i - 1).equals("stop");
            boolean nextStop = i + 1 < segs.size() && kinds.get(i + 1).equals("stop");
            if (kind.equals("route")) {
                if (prevStop) seg.add(0, last(segs.get(i - 1)));
                if (nextStop) seg.add(segs.get(i + 1).get(0));
            }
            Pt end = last(seg);
            JsonArray points = new JsonArray();
            double dist = 0;
            for (int k = 0; k < seg.size(); k++) {
                double step = kind.equals("stop") || k == 0 ? 0 : km(seg.get(k - 1), seg.get(k));
                dist += step;
                points.add(point(seg.get(k), step, zone));
            }
            long duration = seconds(seg.get(0), end, zone);
            if (kind.equals("stop")) totals[2] += duration;
            else totals[0] += dist;
            if (kind.equals("route")) totals[1] += duration;
            JsonObject route = new JsonObject();
            route.addProperty("type", kind);
            route.add("points", points);
            route.add("start", point(seg.get(0), 0, zone));
            route.add("end", point(end, 0, zone));
            route.addProperty("distance", round(dist));
            if (kind.equals("stop")) route.addProperty("stopIndex", ++stopIndex);
            else route.add("stopIndex", JsonNull.INSTANCE);
            out.add(route);
        }
        return out;
    }

    private static JsonObject point(Pt p, double distance, ZoneId zone) {
        long time = p.at.atZone(zone).toEpochSecond();
        JsonObject o = new JsonObject();
        o.addProperty("lat", p.lat);
        o.addProperty("lng", p.lng);
        o.addProperty("speed", p.speed);
        o.addProperty("direction", p.direction);
        o.addProperty("time", time);
        o.addProperty("updatetimeUTC", time);
        o.addProperty("distance", round(distance));
        o.addProperty("address", StubServer.addressOf(p.lat, p.lng));
        o.addProperty("status", p.speed > 0 ? "run" : "stop");
        o.addProperty("gps", 1);
        o.addProperty("gsm", 4);
        return o;
    }

    private static Pt last(List<Pt> seg) {
        return seg.get(seg.size() - 1);
    }

    private static long seconds(Pt a, Pt b, ZoneId zone) {
        return b.at.atZone(zone).toEpochSecond() - a.at.atZone(zone).toEpochSecond();
    }

    static double km(Pt a, Pt b) {
        double r = 6371.0, dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private static double round(double v) {
        return Math.round(v * 1000) / 1000.0;
    }
}
