/*
 * Fetches a remote JSON descriptor asynchronously and compares its "version" field with the
 * hard-coded local version. When the remote one is newer, the stored callback gets CHECK_CODE and
 * a map holding the download url and a fixed apk name. The callback sits in a static field, so a
 * second checkVersion call made before the first reply arrives replaces the callback that both
 * replies use. Failures, parse errors and equal or older versions never call back.
 */
package com.velnovia.update;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class VersionChecker {
    private static final int CHECK_CODE = 0x01;
    private static VersionCheckerCompletion checkerCompletion;
    /**当前本地版本*/
    private static String version = "1.8";
    public static void checkVersion(VersionCheckerCompletion completion) {
        checkerCompletion = completion;

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(60);
        JsonHttpResponseHandler responseHandler = new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  Throwable throwable, JSONObject response) {
                if (response != null)
                    Log.i("Version Checker", "Error:" + response.toString());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  JSONObject response) {
                Log.i("Version Checker", "Success:" + response.toString());
                try {
                    String ver = response.getString("version");
                    // A negative result means the local version is older: "1.8" against "1.10"
                    // gives 8 - 10 = -2, so an update is offered.
                    if(compareVersion(version, ver) < 0) {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("url", response.getString("url"));
                        hashMap.put("name", "app-release.apk");
                        checkerCompletion.completion(CHECK_CODE, hashMap);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };
        client.get(VERSION_URL, responseHandler);
    }

    /** 按数字逐段比较版本号，如 1.10 比 1.9 新 */
    private static int compareVersion(String a, String b) {
        // Segments are parsed as integers and absent ones count as 0, so "1.8" equals "1.8.0"; the
        // first differing segment decides, and a non-numeric segment throws NumberFormatException.
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            int diff = (i < as.length ? Integer.parseInt(as[i]) : 0) - (i < bs.length ? Integer.parseInt(bs[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static String VERSION_URL = "https://updates.example/app/raw/master/version.json";
}
