package com.velrotor.amapuni;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.MapsInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AMapUniModuleTest {

    @Test
    public void setTerrainEnableSwitchesTerrain() {
        AMapUniModule module = new AMapUniModule();
        module.setTerrainEnable(true);
        assertTrue(MapsInitializer.isTerrainEnable());
        module.setTerrainEnable(false);
        assertFalse(MapsInitializer.isTerrainEnable());
    }
}
