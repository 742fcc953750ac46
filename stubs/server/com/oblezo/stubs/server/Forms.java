// Stand-in for the tracking platform's server, which is not rebuilt here: reads the query string and
// the request bodies the app sends (multipart/form-data, x-www-form-urlencoded, JSON) into plain maps.
package com.oblezo.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Forms {
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");

    private Forms() {}

    /** Query string (raw, still encoded) to name → first value. */
    static Map<String, String> query(String raw) {
        return urlEncoded(raw == null ? "" : raw);
    }

    /** Body fields by content type; nested JSON values come back as JSON text. */
    static Map<String, String> body(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (body.length == 0) return new LinkedHashMap<>();
        if (type.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(contentType);
            return m.find() ? multipart(body, m.group(1)) : new LinkedHashMap<>();
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json") || text.trim().startsWith("{")) return json(text);
        return urlEncoded(text);
    }

    private static Map<String, String> urlEncoded(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            out.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> json(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject()) return out;
        for (Map.Entry<String, JsonElement> e : ((JsonObject) root).entrySet()) {
            JsonElement v = e.getValue();
            out.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }

    private static Map<String, String> multipart(byte[] body, String boundary) {
        Map<String, String> out = new LinkedHashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, blank, start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher m = PART_NAME.matcher(headers);
            int valueStart = headerEnd + blank.length;
            int valueEnd = Math.max(valueStart, next - 2);
            if (m.find()) out.putIfAbsent(m.group(1), new String(body, valueStart, valueEnd - valueStart, StandardCharsets.UTF_8));
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
