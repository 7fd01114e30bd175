/*
 * Holds fixed values shared across the app. These are outward links for the store, share and legal
 * pages, the database keys that NewsRepository reads and writes, and three arrays that describe
 * the news sources. The three arrays each hold twenty entries. Reading them by one shared index
 * pairs a name, a logo drawable and a website, so adding or removing a source means editing all
 * three at the same position.
 */
package com.garlanex.newspapers.utils;

import com.garlanex.newspapers.R;

public class AppConstants {

    /**
     * RatingDialog opens this for high ratings, and ShareUtils.shareApp appends it to the text it
     * sends.
     */
    public static final String APP_STORE_LINK = "https://play.google.com/store/apps/details?id=com.garlanex.newspapers";
    public static final String APP_STORE_LINK_FACEBOOK = "https://newspapers.page.link/ShareFacebook";
    /**
     * ShareUtils.shareTwitter puts this link inside the tweet text; shareOther uses the share link
     * below it.
     */
    public static final String APP_STORE_LINK_TWITTER = "https://newspapers.page.link/ShareTwitter";
    public static final String APP_STORE_LINK_OTHER = "https://newspapers.page.link/ShareOther";
    public static final String PRIVACY_LINK = "https://www.newspapers-app.example/newspapers_privacy_policy.html";
    public static final String TERMS_LINK = "https://www.newspapers-app.example/newspapers_terms_and_conditions.html";

    /**
     * These are database keys. SUGGEST and FEEDBACK are parents for pushed children, and NEWS_V2
     * is the parent of one node per source that getNews reads.
     */
    public static final String SUGGEST = "suggestion_sources";
    public static final String FEEDBACK = "users_feedback";
    public static final String NEWS_V2 = "News";

    /**
     * getAppVersion and getUpdateMandatory read these as top-level nodes. The first must hold a
     * string and the second a boolean for those methods to report a value.
     */
    public static final String VERSION_URL = "01_version_name";
    public static final String UPDATE_MANDATORY = "00_update_mandatory";

    /**
     * Display names of the news sources as Unicode escapes, twenty entries, kept at the same
     * positions as LOGOS and LINKS.
     */
    public static final String[] NAMES = new String[]{
            "\u0627\u0644\u064a\u0648\u0645 \u0627\u0644\u0633\u0627\u0628\u0639",
            "\u0627\u0644\u0645\u0635\u0631\u0649 \u0627\u0644\u064a\u0648\u0645",
            "\u0645\u0635\u0631\u0627\u0648\u0649",
            "\u0627\u0644\u0623\u062e\u0628\u0627\u0631",
            "\u0627\u0644\u062c\u0645\u0647\u0648\u0631\u064a\u0629",
            "\u0627\u0644\u0648\u0637\u0646",
            "\u0627\u0644\u0648\u0641\u062f",
            "\u0627\u0644\u0623\u0647\u0631\u0627\u0645",
            "\u0627\u0644\u0628\u0648\u0627\u0628\u0629 \u0646\u064a\u0648\u0632",
            "\u0641\u064a\u062a\u0648",
            "\u0628\u0648\u0627\u0628\u0629 \u0627\u0644\u0634\u0631\u0648\u0642",
            "\u0627\u0644\u0641\u062c\u0631",
            "\u0627\u0644\u062f\u0633\u062a\u0648\u0631",
            "\u0627\u0644\u0645\u0627\u0644",
            "\u064a\u0627\u0644\u0627\u0643\u0648\u0631\u0629",
            "\u0627\u0644\u0623\u0633\u0628\u0648\u0639",
            "\u0635\u062f\u0649 \u0627\u0644\u0628\u0644\u062f",
            "\u0627\u0644\u0623\u0647\u0644\u064a.\u0643\u0648\u0645",
            "\u0627\u0644\u0632\u0645\u0627\u0644\u0643 \u0627\u0644\u064a\u0648\u0645",
            "\u0641\u064a \u0627\u0644\u062c\u0648\u0644"};


    /**
     * Drawable ids for the source logos, twenty entries, one for each position in NAMES.
     */
    public static final int[] LOGOS = new int[]{
            R.drawable.youm7_logo, R.drawable.masryyoum_logo, R.drawable.masrawy_logo,
            R.drawable.akhbar_logo, R.drawable.jomhoria_logo, R.drawable.watan_logo,
            R.drawable.wafd_logo, R.drawable.ahram_logo, R.drawable.news_logo,
            R.drawable.veto_logo, R.drawable.shorouk_logo, R.drawable.fagr_logo,
            R.drawable.dostor_logo, R.drawable.maal_logo, R.drawable.yallakora_logo, R.drawable.osbo3_logo,
            R.drawable.sada_logo, R.drawable.ahly_logo, R.drawable.zamalek_logo, R.drawable.filgoal_logo
    };

    /**
     * Website of each source at the same positions. Some entries use http and some https, and some
     * end with a slash, so any code that joins paths onto them must allow for both.
     */
    public static final String[] LINKS = new String[]{
            "https://www.youm7.com",
            "https://www.almasryalyoum.com",
            "http://www.masrawy.com",
            "https://akhbarelyom.com/",
            "https://m.gomhuriaonline.com",
            "https://www.elwatannews.com/",
            "https://alwafd.news/",
            "http://gate.ahram.org.eg/",
            "https://www.albawabhnews.com/",
            "https://www.vetogate.com/",
            "https://www.shorouknews.com",
            "https://www.elfagr.com/",
            "https://www.dostor.org/",
            "https://almalnews.com/",
            "https://www.yallakora.com/",
            "https://www.elaosboa.com/",
            "https://www.elbalad.news/",
            "https://www.el-ahly.com/",
            "https://www.zamalektoday.com/",
            "https://www.filgoal.com/"};
}
