/*
 * Unit checks for MD5Util, for Utils' signed parameters and jump URL, and for QRUtil, whose
 * generated code is decoded back with ZXing's reader.
 */
package com.velnovia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velnovia.bean.MemberDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void md5IsHexOfUtf8() {
        // The expected digests are fixed hex values; the second one covers multi-byte UTF-8 input.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getMD5("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5Util.getMD5("中文"));
    }

    @Test
    public void certificationSignsUserTokenAndKey() {
        Global.CURRENT_USER = new Gson().fromJson("{\"id\":1,\"mobile\":\"13800000001\"}", MemberDto.class);
        Global.KEY = "k1";
        // The parameter string splits on & into user, token and sign; the sign must be the MD5 of
        // mobile, token and key joined in that order.
        String[] param = Utils.getCertificationParam().split("&");
        assertEquals("user=13800000001", param[0]);
        String token = param[1].substring("token=".length());
        assertEquals(32, token.length());
        assertEquals("sign=" + MD5Util.getMD5("13800000001" + token + "k1"), param[2]);

        // The whole target path, query included, is URL-encoded: ? becomes %3F and = becomes %3D.
        String jump = Utils.getJumpURL("/goods/show.dhtml?types=GOODS");
        assertTrue(jump.startsWith("https://m.mall.example/sso/jump.dhtml?user=13800000001&token="));
        assertTrue(jump.endsWith("&url=%2Fgoods%2Fshow.dhtml%3Ftypes%3DGOODS"));
    }

    @Test
    public void qrCodeHasSizeAndReadsBack() throws Exception {
        Bitmap qr = QRUtil.createQRCode("13800000001", 400);
        assertEquals(400, qr.getWidth());
        assertEquals(400, qr.getHeight());
        int[] pixels = new int[400 * 400];
        qr.getPixels(pixels, 0, 400, 0, 0, 400, 400);
        // RGBLuminanceSource reads the ARGB pixel array, so decoding the text back checks the
        // bitmap's pixel layout as well as its size.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(400, 400, pixels)));
        assertEquals("13800000001", new QRCodeReader().decode(image).getText());
    }
}
