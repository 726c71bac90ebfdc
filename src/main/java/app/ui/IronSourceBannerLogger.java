/*
 * Each banner callback writes one info line tagged IronSourceAd with fixed text. A load failure
 * adds the error, and leaving the application logs nothing.
 */
package app.ui;

import android.util.Log;

import app.util.AppUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import org.jetbrains.annotations.Nullable;

/**
 * Basic [BannerListener] implementation which simply logs banner ad events into [Logcat][Log].
 */
public final class IronSourceBannerLogger implements BannerListener {

    /**
     * The tag is a literal repeated in every callback, so renaming it means changing each call.
     */
    @Override
    public void onBannerAdLoaded() {
        Log.i("IronSourceAd", "banner ad loaded");
    }

    @Override
    public void onBannerAdLoadFailed(@Nullable IronSourceError error) {
        // concatObject appends the error's toString; a null error yields "banner ad error: null".
        Log.i("IronSourceAd", AppUtils.concatObject("banner ad error: ", error));
    }

    @Override
    public void onBannerAdClicked() {
        Log.i("IronSourceAd", "banner ad clicked");
    }

    @Override
    public void onBannerAdScreenPresented() {
        Log.i("IronSourceAd", "banner ad showed");
    }

    @Override
    public void onBannerAdScreenDismissed() {
        Log.i("IronSourceAd", "banner ad dismissed");
    }

    @Override
    public void onBannerAdLeftApplication() {
    }
}
