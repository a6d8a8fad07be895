/*
 * Holds the mall server's base hosts and request paths, most of them relative, plus process-wide
 * session state: the signing key and the logged-in member and score info. Utils joins HOST with
 * sso_jump_url and reads KEY and CURRENT_USER while signing, so those must be set first.
 */
package com.velnovia.util;

import com.velnovia.bean.MemberDto;
import com.velnovia.bean.ScoreInfoDto;

public class Global {

    public static final String HOST = "https://m.mall.example";
    /**
     * Plain-HTTP site host, kept apart from the HTTPS HOST.
     */
    public static final String HOST_WEBSITE = "http://www.mall.example";

    public static final String register = "/member/register.dhtml";
    public static final String sso_login_url = "/sso/ssologin.dhtml";
    public static final String sso_getScoreInfo_url = "/sso/getScoreInfo.dhtml";
    public static final String sso_jump_url = "/sso/jump.dhtml";
    public static final String sso_logout_url = "/member/active/logoOut.dhtml";

    public static final String showActivity = "/member/active/showActivity.dhtml";
    public static final String forgetAccount = "/account/manage/confirmAccount.dhtml";


    /**
     * Appended to the mobile number and token before the sign is hashed; stays null until
     * assigned.
     */
    public static String KEY;

    // 用户信息
    public static MemberDto CURRENT_USER;
    public static ScoreInfoDto CURRENT_SCORE_INFO;

    // 个人中心相关请求
    public static final String myOrderURL= "/userCenter/order/show.dhtml";//我的订单
    /**
     * Same path as chongZhiURL.
     */
    public static final String duibiczURL= "/member/userCenter/chargeIntegral.dhtml";//兑币充值
    public static final String duibimxURL= "/member/userCenter/integralDetail.dhtml";//兑币明细
    public static final String myYouHuiJuanURL= "/collection/detil.dhtml";//我的优惠卷
    /**
     * Ends with "supplierId=", so the supplier id is appended directly.
     */
    public static final String DMD_URL = "/userCenter/order/exchangeFaceToFace.dhtml?supplierId=";//面对面兑秒兑

    // 账户设置-----
    public static final String myInforamtionURL = "/account/userCenter/enterAccount.dhtml";

    // 会员充值
    public static final String chongZhiURL = "/member/userCenter/chargeIntegral.dhtml";

    // 商品栏目按钮
    public static final String shangjia= "/goods/show.dhtml?types=LIFE";//商家的请求链接
    public static final String duishangpin= "/goods/show.dhtml?types=GOODS";//兑商品的请求链接
    /**
     * Same path as shangjia and tuijianshangjia; only tuijianshangping points at a separate
     * listing endpoint.
     */
    public static final String duishenhuo= "/goods/show.dhtml?types=LIFE";//兑生活的请求链接
    public static final String tuijianshangjia= "/goods/show.dhtml?types=LIFE";//推荐商家的请求链接
    public static final String tuijianshangping= "/goods/tjshow.dhtml?types=GOODS";//推荐商品的请求链接

    // 店铺搜索
    public static final String SEARCH_URL = "/goods/shopSearch.dhtml";

    // 店铺相关请求
    public static final String WEIDIAN_URL = "/mersite/enterShop.dhtml?supplierId=";

    /**
     * Lives under the /sso prefix, like the login and score requests.
     */
    public static final String getSupplierURL = "/sso/getSupplier.dhtml";

    // 横幅图片
    public static final String home_image_banner_url = "http://www.mall.example/apk/banner.json";
}
