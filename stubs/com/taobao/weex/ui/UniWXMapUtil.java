// Stands in for the uni-app host: the nvue maps of a page, which the host puts in MAPS.
package com.taobao.weex.ui;

import com.amap.api.maps.AMap;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UniWXMapUtil {
    public static final Map<Object, AMap> MAPS = new HashMap<>();

    public static AMap getNVueMap(String instanceId, String mapId) {
        return MAPS.get(Arrays.asList(instanceId, mapId));
    }
}
