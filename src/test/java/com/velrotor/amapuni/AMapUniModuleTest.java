/*
 * Checks each script method of AMapUniModule against a fresh host from AMapUniExample.host.
 * Results are read from the recorder's last camera call, from MapsInitializer, or from the data
 * the callback stored in result. MapsInitializer and UniWXMapUtil.MAPS are static, so their state
 * lasts beyond a single test.
 */
package com.velrotor.amapuni;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;
import com.amap.api.maps.CameraRecorder;
import com.amap.api.maps.MapsInitializer;
import com.taobao.weex.ui.UniWXMapUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Runs at xhdpi (robolectric.properties): a dp is two px.
@RunWith(RobolectricTestRunner.class)
public class AMapUniModuleTest {
    private final CameraRecorder map = new CameraRecorder();
    private AMapUniModule module;
    /**
     * Holds the data from the last callback; asserting right after the call relies on the
     * callbacks running before the call returns.
     */
    private Object result;

    @Before
    public void setUp() throws Exception {
        module = AMapUniExample.host(map);
    }

    @Test
    public void setTerrainEnableSwitchesTerrain() {
        module.setTerrainEnable(true);
        assertEquals(true, MapsInitializer.isTerrainEnable());
    }

    @Test
    public void setVisibleMapBoundsFitsTheFoundMap() {
        // Null options, and bounds whose corner has no coordinates, must both leave update null,
        // meaning no camera call was made.
        module.setVisibleMapBounds(null);
        module.setVisibleMapBounds(JSON.parseObject("{mapId:'map',bounds:{southwest:{}}}"));
        assertEquals(null, map.update);
        module.setVisibleMapBounds(JSON.parseObject("{mapId:'map'," + AMapUniExample.BOUNDS + ",paddingLeft:1,paddingRight:2,paddingTop:3,paddingBottom:4}"));
        var moved = map.update.getCameraUpdateFactoryDelegate();
        // Paddings of 1 to 4 dp show up as 2, 4, 6 and 8 px because dp2px at density 2 gives 1 × 2
        // + 0.5, cast to 2.
        assertEquals("animateCamera southwest=lat/lng: (39.0,116.0),northeast=lat/lng: (41.0,117.0) 2 4 6 8",
                map.method + " " + moved.bounds + " " + moved.paddingLeft + " " + moved.paddingRight + " " + moved.paddingTop + " " + moved.paddingBottom);
        // The same map goes under context plus "/vue", the key the vue lookup builds; "page/vue"
        // is absent, so mapId 'vue' can only be found that way.
        UniWXMapUtil.MAPS.put(module.mUniSDKInstance.getContext() + "/vue", map.map);
        module.setVisibleMapBounds(JSON.parseObject("{mapId:'vue'," + AMapUniExample.BOUNDS + ",animated:false}"));
        assertEquals("moveCamera", map.method);
    }

    @Test
    public void strategyConvertGivesNavigatorCode() {
        module.strategyConvert(true, false, false, false, true, data -> result = data);
        assertEquals(12, result);
    }

    @Test
    public void getNaviPathsFollowsAskedIds() {
        // Id 99 is absent and left out, the repeated 2 shows up twice, and the order follows the
        // request: 2, 1, 2 give 22238, 11119, 22238.
        module.getNaviPaths(new int[] {2, 99, 1, 2}, data -> result = data);
        // 0.2 and 0.1 degrees north.
        assertEquals(Arrays.asList(22238, 11119, 22238), JSONPath.eval(result, "$.allLength"));
    }
}
