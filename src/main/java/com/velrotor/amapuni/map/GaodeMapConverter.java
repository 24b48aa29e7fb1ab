/*
 * Builds an AMap LatLngBounds from a fastjson object with southwest and northeast corners, each
 * holding latitude and longitude, and converts dp to pixels by the system display density.
 */
package com.velrotor.amapuni.map;

import android.content.res.Resources;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class GaodeMapConverter {

    // Null when bounds, a corner or a coordinate is missing.
    public static LatLngBounds convertToLatLngBounds(JSONObject bounds) {
        if (bounds == null) return null;
        LatLng southwest = convertToLatLng(bounds.getJSONObject("southwest"));
        LatLng northeast = convertToLatLng(bounds.getJSONObject("northeast"));
        return southwest == null || northeast == null ? null : new LatLngBounds(southwest, northeast);
    }

    private static LatLng convertToLatLng(JSONObject point) {
        // fastjson's getDouble gives null for an absent key, so a corner such as {} stops here
        // instead of failing on unboxing.
        if (point == null || point.getDouble("latitude") == null || point.getDouble("longitude") == null) return null;
        return new LatLng(point.getDouble("latitude"), point.getDouble("longitude"));
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative dp: at density
        // 1.5, 3 dp gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
