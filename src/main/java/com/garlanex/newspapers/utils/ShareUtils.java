/*
 * Sends a news link or the app itself to other apps through Android intents, adding fixed promo
 * text and a hashtag held in static fields. Facebook sharing uses the Facebook SDK dialog when the
 * Facebook app is installed and the web sharer when it is not. Twitter sharing uses the web intent
 * URL, tied to an installed Twitter app when one resolves. The other methods use the system
 * chooser, and each method starts its activity at once.
 */
package com.garlanex.newspapers.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.garlanex.newspapers.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ShareUtils {

    private static String hashTag = "#\u0627\u0644\u062c\u0631\u0627\u0626\u062f_\u0627\u0644\u0645\u0635\u0631\u064a\u0629";
    private static String appText = "\n\u062d\u0645\u0644 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u062c\u0631\u0627\u0626\u062f \u0627\u0644\u0645\u0635\u0631\u064a\u0629 .. \u0648\u0627\u0639\u0631\u0641 \u0623\u0648\u0644\u0627\n";


    public static void shareFacebook(Activity activity, String url, String description) {
        ShareDialog shareDialog = new ShareDialog(activity);
        boolean facebookAppFound = false;
        // This intent only asks the package manager which apps accept plain-text shares; the
        // method never starts it.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url);
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));

        ShareLinkContent shareContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setQuote(description)
                .setShareHashtag(new ShareHashtag.Builder()
                        .setHashtag(hashTag)
                        .build())
                .build();

        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(share, 0);
        for (final ResolveInfo app : activityList) {

            // A match is any package name that contains the Facebook app id, and the loop stops at
            // the first match.
            if ((app.activityInfo.packageName).contains("com.facebook.katana")) {
                final ActivityInfo activityInfo = app.activityInfo;
                final ComponentName name = new ComponentName(
                        activityInfo.applicationInfo.packageName, activityInfo.name);
                share.addCategory(Intent.CATEGORY_LAUNCHER);
                share.setComponent(name);
                facebookAppFound = true;
                break;
            }
        }
        if (!facebookAppFound) {
            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + url;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl)));

        } else if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(shareContent);
        }
    }

    public static void shareTwitter(Activity activity, String url, String text) {


        String tweetUrl = "https://twitter.com/intent/tweet?text=";
        StringBuilder stringBuilder = new StringBuilder(tweetUrl);

        // Each part is encoded on its own. The URL becomes the prefix, then the encoded promo
        // block (hashtag, text and link, each on its own line), then the encoded text if there is
        // any.
        if (TextUtils.isEmpty(hashTag)) {
            stringBuilder.append(urlEncode(" "));
        } else {
            stringBuilder.append(urlEncode(hashTag + "\n" + appText + AppConstants.APP_STORE_LINK_TWITTER + "\n" ));
        }

        if (!TextUtils.isEmpty(text)) {
            stringBuilder.append(urlEncode(text));
        }

        Intent twitter = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder.toString()));

        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(twitter, 0);

        // If several Twitter packages resolve, the last one wins. If none resolve, the intent is
        // not tied to any package and the system picks a handler for the web URL.
        for (ResolveInfo resolveInfo : list) {
            String p = resolveInfo.activityInfo.packageName;
            if (p.toLowerCase().startsWith("com.twitter")) {
                twitter.setPackage(resolveInfo.activityInfo.packageName);
            }
        }

        activity.startActivity(twitter);

    }

    public static void shareOther(Activity activity, String url, String title) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the hashtag, the title, the url, the promo text and the app link, one
        // per line.
        shareIntent.putExtra(Intent.EXTRA_TEXT, hashTag + " \n" + title + "\n" + url + "\n" + appText + AppConstants.APP_STORE_LINK_OTHER);
        activity.startActivity(Intent.createChooser(shareIntent, "\u0645\u0634\u0627\u0631\u0643\u0629"));
    }

    /**
     * URLEncoder turns a space into + and a newline into %0A. Every Java platform must support
     * UTF-8, so the catch only turns the checked exception into an unchecked one.
     */
    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.wtf("wtf", "UTF-8 should always be supported", e);
            throw new RuntimeException("URLEncoder.encode() failed for " + s);
        }
    }

    public static   void shareApp(Activity activity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The text is the string resource, then a blank line, then the store link.
        String text = activity.getString(R.string.text_in_share) + " \n\n " + AppConstants.APP_STORE_LINK;
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(shareIntent, "\u0645\u0634\u0627\u0631\u0643\u0629 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u062c\u0631\u0627\u0626\u062f \u0627\u0644\u0645\u0635\u0631\u064a\u0629"));

    }



}
