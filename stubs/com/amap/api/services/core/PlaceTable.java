// Part of the AMap search and location stand-ins (their servers can't be reached here): the places of amap/places.tsv and the search over them.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the class path resources amap/places.tsv (one place a line) and amap/types.tsv (other
 * words a type code prefix answers to) once, and searches them.
 */
public final class PlaceTable {

    /** One line of places.tsv. */
    public static final class Place {
        public final String id, name, typeCode, typeName, address, province, city, cityCode, adCode, district;
        public final double lat, lng;

        Place(String[] f) {
            id = f[0];
            name = f[1];
            typeCode = f[2];
            typeName = f[3];
            address = f[4];
            province = f[5];
            city = f[6];
            cityCode = f[7];
            adCode = f[8];
            district = f[9];
            lat = Double.parseDouble(f[10]);
            lng = Double.parseDouble(f[11]);
        }
    }

    /** A place found by a search, with its distance in metres from the bound's centre (-1 without a bound). */
    public static final class Hit {
        public final Place place;
        public final int distance;

        Hit(Place place, int distance) {
            this.place = place;
            this.distance = distance;
        }
    }

    private static List<Place> places;
    private static Map<String, String> typeWords;

    private PlaceTable() {
    }

    public static synchronized List<Place> places() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            for (String[] f : read("amap/places.tsv")) {
                list.add(new Place(f));
            }
            places = Collections.unmodifiableList(list);
            Map<String, String> words = new HashMap<>();
            for (String[] f : read("amap/types.tsv")) {
                words.put(f[0], f[1]);
            }
            typeWords = words;
        }
        return places;
    }

    private static List<String[]> read(String resource) {
        InputStream in = PlaceTable.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("missing class path resource " + resource);
        }
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
        return rows;
    }

    /** The place with this id or name, or null. */
    public static Place find(String idOrName) {
        for (Place p : places()) {
            if (p.id.equals(idOrName) || p.name.equals(idOrName)) {
                return p;
            }
        }
        return null;
    }

    /** The place nearest to a point. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Place p : places()) {
            float d = AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(p.lat, p.lng));
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /**
     * Places matching every space-separated word of the keyword (in name, address, type name or
     * the type's other words), any of the "|"-separated categories (type codes or type names),
     * and the city (name, city code or adcode); with a centre, those within radius metres,
     * nearest first. Empty keyword, category or city match everything.
     */
    public static List<Hit> search(String keyword, String category, String city, LatLonPoint centre, int radius) {
        List<Hit> hits = new ArrayList<>();
        for (Place p : places()) {
            if (!matchesKeyword(p, keyword) || !matchesCategory(p, category) || !matchesCity(p, city)) {
                continue;
            }
            int distance = -1;
            if (centre != null) {
                distance = Math.round(AMapUtils.calculateLineDistance(
                        new LatLng(centre.getLatitude(), centre.getLongitude()), new LatLng(p.lat, p.lng)));
                if (distance > radius) {
                    continue;
                }
            }
            hits.add(new Hit(p, distance));
        }
        if (centre != null) {
            Collections.sort(hits, (a, b) -> Integer.compare(a.distance, b.distance));
        }
        return hits;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean matchesKeyword(Place p, String keyword) {
        if (isBlank(keyword)) {
            return true;
        }
        String words = typeWords.get(p.typeCode.substring(0, 2));
        String text = (p.name + " " + p.address + " " + p.typeName + " " + (words == null ? "" : words))
                .toLowerCase(Locale.ROOT);
        for (String word : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesCategory(Place p, String category) {
        if (isBlank(category)) {
            return true;
        }
        for (String c : category.split("\\|")) {
            c = c.trim();
            if (c.isEmpty()) {
                continue;
            }
            if (c.matches("\\d{6}") ? p.typeCode.startsWith(codePrefix(c)) : p.typeName.contains(c)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesCity(Place p, String city) {
        if (isBlank(city)) {
            return true;
        }
        String c = city.trim();
        if (c.matches("\\d{6}")) {
            return p.adCode.startsWith(codePrefix(c));
        }
        if (c.matches("\\d+")) {
            return p.cityCode.equals(c);
        }
        return p.city.equals(c) || p.city.equals(c + "市") || p.district.equals(c);
    }

    /** A six-digit code stands for all codes it begins: "050000" for "05...", "080601" for itself. */
    private static String codePrefix(String code) {
        String prefix = code;
        while (prefix.length() > 2 && prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return prefix;
    }
}
