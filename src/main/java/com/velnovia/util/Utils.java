/*
 * Signs SSO requests with the current user's mobile, a time-based token and KEY, and wraps target
 * URLs in the jump endpoint on HOST.
 */
package com.velnovia.util;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    public static String getCertificationParam() {
        String param = "";// 认证参数
//        user：用户手机号
//        token：动态令牌 （MD5(当前时间戳)  例如： 20150105124230 ）
//        sign：签名   （sign=MD5(user+token+认证秘钥)）
        String token = MD5Util.getMD5(getNow());
        param += "user=" + Global.CURRENT_USER.getMobile();
        param += "&token=" + token;
        String sign = MD5Util.getMD5(Global.CURRENT_USER.getMobile() + token
                + Global.KEY);
        param += "&sign=" + sign;
        return param;
    }

    // 获取跳转路径
    public static String getJumpURL(String url) {
        String jumpURL = Global.HOST + Global.sso_jump_url + "?";
        String userP = getCertificationParam();
        // Encoding keeps the target's own ? and & characters out of the jump URL's parameters.
        jumpURL += userP + "&url=" + URLEncoder.encode(url);
        return jumpURL;
    }

    public static String getNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(new Date());

    }
}
