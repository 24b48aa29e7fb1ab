// Stands in for the uni-app host: the vue maps of a page, which the host puts in MAPS.
package io.dcloud.js.map.amap;

import android.content.Context;

import com.amap.api.maps.AMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UniMapUtil {
    public static final Map<Object, AMap> MAPS = new HashMap<>();

    public static AMap getVueMap(Context context, String mapId) {
        return MAPS.get(Arrays.asList(context, mapId));
    }
}
