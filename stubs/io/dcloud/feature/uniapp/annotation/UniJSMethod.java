// Stands in for the uni-app host: marks the methods that script may call.
package io.dcloud.feature.uniapp.annotation;

public @interface UniJSMethod {
}
