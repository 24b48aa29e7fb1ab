// Stand-in for the uni-app host's vue map lookup.
package io.dcloud.js.map.amap;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.taobao.weex.ui.UniWXMapUtil;

public class UniMapUtil {
    public static AMap getVueMap(Context context, String mapId) {
        return UniWXMapUtil.MAPS.get(context + "/" + mapId);
    }
}
