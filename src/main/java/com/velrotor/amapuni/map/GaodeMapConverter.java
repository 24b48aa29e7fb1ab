package com.velrotor.amapuni.map;

import android.content.res.Resources;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

// Turns values from script into AMap's types and units.
public class GaodeMapConverter {

    // Null when bounds, a corner or a coordinate is missing.
    public static LatLngBounds convertToLatLngBounds(JSONObject bounds) {
        if (bounds == null) return null;
        LatLng southwest = convertToLatLng(bounds.getJSONObject("southwest"));
        LatLng northeast = convertToLatLng(bounds.getJSONObject("northeast"));
        if (southwest == null || northeast == null) return null;
        return new LatLngBounds(southwest, northeast);
    }

    private static LatLng convertToLatLng(JSONObject point) {
        if (point == null || point.getDouble("latitude") == null || point.getDouble("longitude") == null) return null;
        return new LatLng(point.getDouble("latitude"), point.getDouble("longitude"));
    }

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
