package com.ironsource.mediationsdk;

/**
 * Stand-in for the ironSource SDK (not served): a banner size.
 */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    public final int width;
    public final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
