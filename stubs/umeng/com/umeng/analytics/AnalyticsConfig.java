// Stand-in for the Umeng analytics SDK's AnalyticsConfig (no served version has enableEncrypt):
// only the member the app calls; it sends nothing anywhere.
package com.umeng.analytics;

public class AnalyticsConfig {

    /**
     * The flag is ignored here, whereas Umeng's SDK encrypts its logs when it is true.
     */
    public static void enableEncrypt(boolean enable) {
    }
}
