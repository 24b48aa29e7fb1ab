package com.velrotor.amapuni;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.CameraRecorder;
import com.amap.api.maps.MapsInitializer;
import com.taobao.weex.ui.UniWXMapUtil;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Runs at xhdpi (robolectric.properties): a dp is two px.
@RunWith(RobolectricTestRunner.class)
public class AMapUniModuleTest {
    private static final String BOUNDS = "bounds:{southwest:{latitude:39,longitude:116},northeast:{latitude:41,longitude:117}}";
    private final CameraRecorder map = new CameraRecorder();
    private final AMapUniModule module = new AMapUniModule();

    @Before
    public void setUp() {
        UniWXMapUtil.MAPS.put("page/map", map.map);
        module.mUniSDKInstance = new UniSDKInstance("page", RuntimeEnvironment.getApplication());
    }

    @Test
    public void setTerrainEnableSwitchesTerrain() {
        module.setTerrainEnable(true);
        assertEquals(true, MapsInitializer.isTerrainEnable());
    }

    @Test
    public void setVisibleMapBoundsFitsTheFoundMap() {
        module.setVisibleMapBounds(null);
        module.setVisibleMapBounds(JSON.parseObject("{mapId:'map',bounds:{southwest:{}}}"));
        assertEquals(null, map.update);
        module.setVisibleMapBounds(JSON.parseObject("{mapId:'map'," + BOUNDS + ",paddingLeft:1,paddingRight:2,paddingTop:3,paddingBottom:4}"));
        var moved = map.update.getCameraUpdateFactoryDelegate();
        assertEquals("animateCamera southwest=lat/lng: (39.0,116.0),northeast=lat/lng: (41.0,117.0) 2 4 6 8",
                map.method + " " + moved.bounds + " " + moved.paddingLeft + " " + moved.paddingRight + " " + moved.paddingTop + " " + moved.paddingBottom);
        UniWXMapUtil.MAPS.put(module.mUniSDKInstance.getContext() + "/vue", map.map);
        module.setVisibleMapBounds(JSON.parseObject("{mapId:'vue'," + BOUNDS + ",animated:false}"));
        assertEquals("moveCamera", map.method);
    }
}
