/*
 * Picks which ad token or unit id to use next for each ad format, keeping all state in static
 * fields that every caller shares. The getNext...AdsParam methods walk a comma-separated list from
 * FetchApiData in round-robin order and return one token per call. The get...Id methods turn a
 * token such as "gs2" into an entry of an '@'-separated path list held in AdsConstantClass. The
 * nextIndex counters cycle on their own, each wrapping at a limit that FetchApiData supplies.
 */
package com.example.rokutv.Ads.AdsOther;

public class AllAdsNextParamClass {
    public static String TAG = "AllAdsNextParamClass";

    /**
     * Next position to read in each format's comma list. A value past the end, including after the
     * list shrinks, wraps to 0 before the read.
     */
    public static int appOpenIndex = 0;
    public static int bannerIndex = 0;
    public static int interstitialIndex = 0;
    public static int nativeIndex = 0;
    public static int rewardIndex = 0;

    /**
     * Last path position matched by a "gsK" token. It starts at 0, and "gs" or a miss leaves it
     * unchanged.
     */
    public static int appOpenPathIndex;
    public static int bannerPathIndex;
    public static int interstitialPathIndex;
    public static int rewardedPathIndex;
    public static int nativePathIndex;


    /**
     * Token rules: null or "0" gives "0", "g" gives adMobAppOpenUnitId, and "gs" gives the
     * first '@' entry. "gsK" gives entry K for K of 1 or more. With path "a@b@c", "gs2" returns
     * "c", while "gs3" or any other token returns "0".
     */
    public static String getAppOpenAdUnitId(String sequence) {
        if (sequence == null || sequence.equals("0")) {
            return "0";
        } else if (sequence.equals("g")) {
            return AdsConstantClass.adMobAppOpenUnitId;
        }

        // split drops trailing empty entries, so "a@b@" gives two entries.
        String[] all = AdsConstantClass.adManagerAppOpenPaths.split("@");
        if (sequence.equals("gs")) {
            return all[0];
        } else {
            for (int i = 0; i < all.length; i++) {
                // Index 0 is reachable only through the plain "gs" token, so "gs0" never matches
                // and falls through to "0".
                if (sequence.equals("gs" + i) && !sequence.equals("gs") && i != 0) {
                    appOpenPathIndex = i;
                    return all[i];
                }
            }
        }

        return "0";
    }

    /**
     * This is getAppOpenAdUnitId's lookup without the null, "0" and "g" cases. A null token throws
     * NullPointerException on equals.
     */
    public static String getAdManagerBannerId(String sequence) {
        String[] all = AdsConstantClass.adManagerBannerPaths.split("@");
        // The "gs" test sits inside the loop. A path list that splits to no entries, such as "@",
        // therefore returns "0" even for "gs".
        for (int i = 0; i < all.length; i++) {
            if (sequence.equals("gs")) {
                return all[0];
            } else if (sequence.equals("gs" + i) && !sequence.equals("gs") && i != 0) {
                bannerPathIndex = i;
                return all[i];
            }
        }
        return "0";
    }

    /**
     * When nothing matches this returns "" rather than "0"; interstitialPathIndex stays unchanged.
     */
    public static String getAdManagerInterstitialId(String sequence) {
        String[] all = AdsConstantClass.adManagerInterstitialPaths.split("@");

        for (int i = 0; i < all.length; i++) {
            if (sequence.equals("gs")) {
                return all[0];
            } else if (sequence.equals("gs" + i) && !sequence.equals("gs") && i != 0) {
                return all[i];
            }
        }
        return "";
    }

    public static String getAdManagerRewardedId(String sequence) {
        // Same lookup as the banner method, except that a miss returns "" instead of "0".
        String[] all = AdsConstantClass.adManagerRewardedPaths.split("@");
        for (int i = 0; i < all.length; i++) {
            if (sequence.equals("gs")) {
                return all[0];
            } else if (sequence.equals("gs" + i) && !sequence.equals("gs") && i != 0) {
                rewardedPathIndex = i;
                return all[i];
            }
        }
        return "";
    }

    public static String getAdManagerNativeId(String sequence) {
        String[] all = AdsConstantClass.adManagerNativePaths.split("@");
        for (int i = 0; i < all.length; i++) {
            if (sequence.equals("gs")) {
                return all[0];
            } else if (sequence.equals("gs" + i) && !sequence.equals("gs") && i != 0) {
                nativePathIndex = i;
                return all[i];
            }
        }
        return "0";
    }


    /**
     * Each rotation counter starts at 0 and only its nextIndex method advances it, so the first
     * call returns 1, not 0.
     */
    public static int rotationN;

    public static int nextIndexN() {
        // The limit is read again on every call, so a changed limit takes effect at once. With
        // limit 3 the calls return 1, 2, 0, 1, and with a limit of 1 or less every call returns 0.
        int count = FetchApiData.getInstance().getRotationLimitN();
        rotationN++;
        if (rotationN >= count) {
            rotationN = 0;
        }
        return rotationN;
    }

    public static int rotationO;

    public static int nextIndexO() {
        int count = FetchApiData.getInstance().getRotationLimitO();
        rotationO++;
        if (rotationO >= count) {
            rotationO = 0;
        }
        return rotationO;
    }

    public static int rotationI;

    public static int nextIndexI() {
        int count = FetchApiData.getInstance().getRotationLimitI();
        rotationI++;
        if (rotationI >= count) {
            rotationI = 0;
        }
        return rotationI;
    }

    public static int rotationP;

    public static int nextIndexP() {
        int count = FetchApiData.getInstance().getRotationLimitP();
        rotationP++;
        if (rotationP >= count) {
            rotationP = 0;
        }
        return rotationP;
    }

    public static int rotationM;

    public static int nextIndexM() {
        int count = FetchApiData.getInstance().getRotationLimitM();
        rotationM++;
        if (rotationM >= count) {
            rotationM = 0;
        }
        return rotationM;
    }


    public static int rotationE;

    /**
     * nextBackAdIndex delegates here, so both calls advance the same rotationE counter.
     */
    public static int nextIndexE() {
        int count = FetchApiData.getInstance().getRotationLimitE();
        rotationE++;
        if (rotationE >= count) {
            rotationE = 0;
        }
        return rotationE;
    }

    public static int rotationF;

    /**
     * nextBackAppOpenIndex delegates here, so both calls share rotationF.
     */
    public static int nextIndexF() {
        int count = FetchApiData.getInstance().getRotationLimitF();
        rotationF++;
        if (rotationF >= count) {
            rotationF = 0;
        }
        return rotationF;
    }

    /**
     * Back-ad rotation on the E counter and limit (same wrap rule as nextIndexN); 0 means the
     * back ad shows now.
     */
    public static int nextBackAdIndex() {
        return nextIndexE();
    }

    /**
     * Back app-open rotation on the F counter and limit; 0 means the app-open ad is chosen.
     */
    public static int nextBackAppOpenIndex() {
        return nextIndexF();
    }

    public static String getNextAppOpenAdsParam() {
        String appOpenIdPath;
        // Null or the literal "0" means there is no app-open list, and the method returns "0"
        // without touching appOpenIndex.
        if (FetchApiData.getInstance().getAppOpenAdsParams() != null && !FetchApiData.getInstance().getAppOpenAdsParams().equals("0")) {
            String[] adArray = FetchApiData.getInstance().getAppOpenAdsParams().split(",");
            // The bounds check comes before the read, and the index moves past the item
            // afterwards. With "x,y", successive calls return x, y, x, y.
            if (appOpenIndex >= adArray.length) {
                appOpenIndex = 0;
            }
            appOpenIdPath = adArray[appOpenIndex];
            appOpenIndex++;
            AdsConstantClass.trackEvent(TAG, "AppOpen: " + appOpenIdPath);
        } else {
            appOpenIdPath = "0";
        }
        return appOpenIdPath;
    }


    public static String getNextBannerAdsParam() {
        String bannerIdPath;
        // Unlike the app-open method, "0" is not treated specially here. Because "0".split(",") is
        // ["0"], it still returns "0" and advances bannerIndex.
        if (FetchApiData.getInstance().getBannerAdsParams() != null) {
            String[] adArray = FetchApiData.getInstance().getBannerAdsParams().split(",");
            if (bannerIndex >= adArray.length) {
                bannerIndex = 0;
            }
            bannerIdPath = adArray[bannerIndex];
            bannerIndex++;
            AdsConstantClass.trackEvent(TAG, "getNextBannerAdsParam: " + bannerIdPath);
        } else {
            bannerIdPath = "0";
        }

        return bannerIdPath;
    }

    public static String getNextInterstitialAdsParam() {
        String interstitialIdPath;
        if (FetchApiData.getInstance().getInterstitialAdsParams() != null) {
            String[] adArray = FetchApiData.getInstance().getInterstitialAdsParams().split(",");
            if (interstitialIndex >= adArray.length) {
                interstitialIndex = 0;
            }
            interstitialIdPath = adArray[interstitialIndex];
            interstitialIndex++;
            AdsConstantClass.trackEvent(TAG, "show Interstitial : " + interstitialIdPath);
        } else {
            interstitialIdPath = "0";
        }
        return interstitialIdPath;
    }

    public static String getNextNativeAdsParam() {
        String nativeIdPath;
        if (FetchApiData.getInstance().getNativeAdsParams() != null) {
            String[] adArray = FetchApiData.getInstance().getNativeAdsParams().split(",");
            if (nativeIndex >= adArray.length) {
                nativeIndex = 0;
            }
            nativeIdPath = adArray[nativeIndex];
            nativeIndex++;
            AdsConstantClass.trackEvent(TAG, "showNative: " + nativeIdPath);
        } else {
            nativeIdPath = "0";
        }
        return nativeIdPath;
    }

    public static String getNextRewardAdsParam() {
        String rewardIdPath;
        // Same rotation as the other formats, but the chosen token is not passed to trackEvent.
        if (FetchApiData.getInstance().getRewardAdsParams() != null) {
            String[] adArray = FetchApiData.getInstance().getRewardAdsParams().split(",");
            if (rewardIndex >= adArray.length) {
                rewardIndex = 0;
            }
            rewardIdPath = adArray[rewardIndex];
            rewardIndex++;
        } else {
            rewardIdPath = "0";
        }
        return rewardIdPath;
    }

}
