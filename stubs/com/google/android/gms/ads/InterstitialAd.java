// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no network; a load for a set ad unit readies one ad, show() uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Loaded at once here; the SDK loads asynchronously.
		loaded = adUnitId != null;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
