/*
 * Builds the parameter maps sent with server requests. getParams lays the caller's non-null
 * entries over device, time, random, version and stored login fields, then signs the whole map
 * with getSign, which hashes the key-sorted values followed by si. getYingXiaoBaoParams puts the
 * stored token under the caller's entries, and getMemberShopHeaderMap builds a separate
 * header-style map. Two static maps are shared across calls: params, filled by add and addll and
 * returned by getParams only when it fails, and params2, replaced on each getYingXiaoBaoParams
 * call.
 */
package com.meltazo.shouyin.http;

import android.content.Context;
import android.util.Log;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.util.Installation;
import com.meltazo.shouyin.util.MD5Util;
import com.meltazo.shouyin.util.MyURIEncoder;
import com.meltazo.shouyin.util.Versionutil;
import com.orhanobut.hawk.Hawk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RXRequest {

    public static final String TAG = "RXRequest";
    // 签名密钥
    public static final String si = "YOUR_SIGN_KEY";
    /**
     * Shared by every RXRequest instance; ConcurrentHashMap rejects null keys and values with a
     * NullPointerException.
     */
    private static Map<String, String> params = new ConcurrentHashMap<>();
    private static Map<String, String> params2 = new ConcurrentHashMap<>();

    public static Map<String, String> getParams(Map<String, String> map, Context context) {
        try {
            // This local map shadows the static params; the return after the catch block hands
            // back the static one instead.
            Map<String, String> params = new ConcurrentHashMap<>();
            Map<String, String> filtered = new HashMap<>(map);
            // Only null values are left out (the map and the form cannot carry them); empty values
            // are sent and signed as they are.
            Set<Map.Entry<String, String>> set = map.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry.getValue() == null) {
                    filtered.remove(entry.getKey());
                }
            }
            params.remove("opid");
            params.remove("opass");
            params.put("deviceID", Installation.deviceId(context));
            // Seconds since the epoch cast to int, e.g. 1700000000123 ms gives 1700000000.
            params.put("timeStamp", (int) (System.currentTimeMillis() / 1000) + "");
            // A decimal in [1, 101), sent as its Double string, such as "37.25".
            params.put("random", (Math.random() * 100 + 1) + "");
            params.put("version", Versionutil.getVersionName(App.getApp()) + "");
            // An absent Hawk value becomes the text "null" through String.valueOf, so these two
            // puts never pass null to the map.
            params.put("opId", String.valueOf((Object) Hawk.get("siteuserid")) + "");
            params.put("password", String.valueOf((Object) Hawk.get("password")) + "");

            String str = "";
            // Caller entries go in last, so a caller key such as timeStamp or version overrides
            // the generated value; keys differing only in case, like deviceID and deviceId, both
            // stay.
            params.putAll(filtered);
            // A caller's sign entry is dropped before hashing, so the signature covers only the
            // other entries and then takes that key.
            if (params.containsKey("sign")) params.remove("sign");
            str = RXRequest.getSign(params);
            params.put("sign", str);
            Log.i("sage===str", "params===" + params.keySet());
            return params;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERRO", e.toString());
        }
        return params;
    }

    //营销宝请求参数，附带 token
    public static Map<String, String> getYingXiaoBaoParams(Map<String, String> params) {
        try {
            // Each call starts from a fresh empty map; a map returned by an earlier call is not
            // changed afterwards.
            params2 = new ConcurrentHashMap<>();
            Set<Map.Entry<String, String>> set = params2.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (!(entry.getValue() != null && entry.getValue().length() > 0)) {
                    params2.remove(entry.getKey());
                }
            }
            String token = Hawk.get("token");
            if (token != null) params2.put("token", token);
            // Caller entries go after the token, so a caller token key wins; a null value among
            // them throws, is caught below, and the partly filled map is returned.
            params2.putAll(params);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERRO", e.toString());
        }
        return params2;
    }


    /**
     * Chainable; writes into the static map shared by all instances, not a per-request one.
     */
    public RXRequest add(String name, String value) {
        params.put(name, value);
        return this;
    }


    public RXRequest addll(Map<String, String> map) {
        params.putAll(map);
        return this;
    }


    /**
     * Only values are hashed, not keys. Example: {b=2, A=X} sorts to A, b and gives "X2"; si is
     * appended, the text lowercased, URL-encoded as UTF-8, lowercased again and passed to
     * MD5Util.MD5.
     */
    public static String getSign(Map<String, String> param) {
        List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(param.entrySet());
        // Collections.sort is stable, so keys equal ignoring case keep the map's own iteration
        // order, which a hash map does not fix.
        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return (o1.getKey()).compareToIgnoreCase(o2.getKey());
            }
        });
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> item : infoIds) {
            // A null value, possible with plain maps, is appended as the text "null".
            sb.append(item.getValue() + "");
        }
        sb.append(si);
        String str = sb.toString().toLowerCase();

        try {
            str = MyURIEncoder.encode(str, "UTF-8").toLowerCase();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        str = MD5Util.MD5(str);
        return str;
    }

    /**
     * Builds a plain HashMap, so a missing guid is stored as null; the password goes out as
     * MD5Util.MD5 of its stored text, and no signature is computed here.
     */
    public static Map<String, String> getMemberShopHeaderMap(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "App");
        params.put("guid", Hawk.get("guid"));
        params.put("deviceId", Installation.deviceId(context));
        params.put("siteUserId", String.valueOf((Object) Hawk.get("siteuserid")) + "");
        String passWord = MD5Util.MD5((String.valueOf((Object) Hawk.get("password")) + ""));
        params.put("siteUserPassword", passWord);
        params.put("timeStamp", (int) (System.currentTimeMillis() / 1000) + "");
        params.put("nonceStr", (Math.random() * 100 + 1) + "" );
        params.put("sign","");
        return params;
    }
}
