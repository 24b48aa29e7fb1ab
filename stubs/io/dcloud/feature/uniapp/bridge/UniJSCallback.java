// Stands in for the uni-app host: hands a result back to script.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
