// Stands in for the uni-app host: the module base class whose instance the host sets.
package io.dcloud.feature.uniapp.common;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
