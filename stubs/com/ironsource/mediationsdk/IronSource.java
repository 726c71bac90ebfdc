package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for the ironSource SDK (not served), an ad service that is not rebuilt here: banners are
 * created empty and loading one loads no ad and reports that to the banner's listener.
 */
public class IronSource {

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.getBannerListener() != null) {
            banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(
                    IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show: this build has no ad service"));
        }
    }
}
