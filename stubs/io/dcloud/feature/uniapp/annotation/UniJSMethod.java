// Stand-in for the uni-app host's mark of methods that script calls.
package io.dcloud.feature.uniapp.annotation;

public @interface UniJSMethod {
}
