/*
 * Opens Alipay's QR handler on a given code by sending a VIEW intent to the Alipay package, and
 * returns whether an activity accepted it.
 */
package me.gavin.image;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AlipayUtils {

    public static boolean launchAlipayQr(Context context, String id) {
        try {
            // The current time fills the _t parameter, so each launch URL differs.
            String url = String.format(
                    "alipayqr://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=%s?_s=web-other&_t=%s",
                    id, System.currentTimeMillis());
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setPackage("com.eg.android.AlipayGphone");
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when no activity in that package handles the URL, for example when Alipay is not
        // installed.
        return false;
    }
}
