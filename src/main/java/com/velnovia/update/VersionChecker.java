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
                    if(version.compareTo(ver) < 0) {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("url", response.getString("url"));
                        hashMap.put("name", "app-release.apk");
                        checkerCompletion.completion(CHECK_CODE, hashMap);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        client.get(VERSION_URL, responseHandler);
    }

    private static String VERSION_URL = "https://updates.example/app/raw/master/version.json";
}
