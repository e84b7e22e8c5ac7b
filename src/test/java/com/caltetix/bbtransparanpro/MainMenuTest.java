/*
 * Drives the MainMenu activity under Robolectric, checking its buttons, store links, back-press
 * rating dialog and interstitial ad. JUnit makes a new test instance per test, so each test starts
 * from a freshly set-up menu. Helpers read the private ad by reflection, take the next started
 * intent and press back to reach the dialog. checkActivities makes later starts fail when no
 * activity resolves, so tests can reach the fallback paths.
 */
package com.caltetix.bbtransparanpro;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	MainMenu menu = Robolectric.setupActivity(MainMenu.class);

	InterstitialAd ad() throws Exception {
		java.lang.reflect.Field f = MainMenu.class.getDeclaredField("interstitialAds");
		f.setAccessible(true);
		return (InterstitialAd) f.get(menu);
	}

	String opened() {
		// Each call takes one queued intent, so call it once per expected start.
		return shadowOf(menu).getNextStartedActivity().getDataString();
	}

	AlertDialog back() {
		menu.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void answer(int which) {
		back().getButton(which).performClick();
		// Idles the main looper so work posted by the click runs before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void checkActivities() {
		shadowOf(menu.getApplication()).checkActivities(true);
	}

	@Test
	public void launchShowsButtonsAndLoadsInterstitial() throws Exception {
		assertTrue(menu.btnMasuk.isShown() && menu.btnOther.isShown());
		assertTrue(ad().isLoaded());
	}

	@Test
	public void masukOpensMainActivity() {
		checkActivities();
		menu.btnMasuk.performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		Robolectric.buildActivity(MainActivity.class, started).setup();
	}

	@Test
	public void otherOpensStoreDeveloperPageOrElseHttp() {
		menu.btnOther.performClick();
		assertEquals("market://developer?id=SampleDeveloper", opened());
		String http = "http://play.google.com/store/apps/developer?id=SampleDeveloper";
		// Registers a handler only for the web URL, so once checks are on, the market intent fails
		// and the menu must fall back to this one.
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(http)), new ResolveInfo());
		checkActivities();
		menu.btnOther.performClick();
		assertEquals(http, opened());
	}

	@Test
	public void backAsksForRating() {
		AlertDialog dialog = back();
		assertEquals("Do You Wanna Rate Me Please", shadowOf(dialog).getMessage());
		// "Yes" is on the negative button and "Later" on the positive, so the tests answer through
		// those constants.
		assertEquals("Yes", dialog.getButton(BUTTON_NEGATIVE).getText());
		assertEquals("Later", dialog.getButton(BUTTON_POSITIVE).getText());
	}

	@Test
	public void yesOpensStorePageAndThanksEvenWithoutStore() {
		answer(BUTTON_NEGATIVE);
		assertEquals("market://details?id=com.caltetix.bbtransparanpro", opened());
		checkActivities();
		answer(BUTTON_NEGATIVE);
		// Each Yes press shows one toast, and the second shows even though the market intent could
		// not start.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Thank you very much", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void laterShowsInterstitialIfLoadedAndFinishes() throws Exception {
		answer(BUTTON_POSITIVE);
		assertFalse(ad().isLoaded());
		assertTrue(menu.isFinishing());
		menu = Robolectric.setupActivity(MainMenu.class);
		// Showing the ad first leaves none loaded, so this covers Later finishing without an
		// interstitial.
		ad().show();
		answer(BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}
}
