package ads;

// Stand-in for the ad service (stubs/, see README): it only keeps whether the banner and an
// interstitial are showing; it shows nothing and calls no network.

public class AdStandIn {
	private boolean mBannerShown, mInterstitialShown;

	public void showBanner() { mBannerShown = true; }
	public void hideBanner() { mBannerShown = false; }
	public boolean isBannerShown() { return mBannerShown; }
	public void showInterstitial() { mInterstitialShown = true; }
	public void closeInterstitial() { mInterstitialShown = false; }
	public boolean isInterstitialShown() { return mInterstitialShown; }
}
