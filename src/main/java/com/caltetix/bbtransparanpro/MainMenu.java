/*
 * Runs the main menu screen. One button opens MainActivity. The other opens the developer's store
 * page, trying a market: URI first and a web URL if no app handles it. An interstitial ad is
 * requested once in onCreate. Pressing back shows a rating dialog instead of closing, and the ad
 * may appear only when the user picks "Later".
 */
package com.caltetix.bbtransparanpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainMenu extends Activity implements View.OnClickListener {

	/**
	 * Appended to both store URLs built in onClick.
	 */
	String developerId = "SampleDeveloper";
	Button btnMasuk, btnOther;
	/**
	 * Loaded in onCreate and read in the back dialog's listener, so both share this one instance.
	 */
	private InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_menu);
		
		btnMasuk = findViewById(R.id.btn_masuk);
		btnOther = findViewById(R.id.btn_other);
		
		btnMasuk.setOnClickListener(this);
		btnOther.setOnClickListener(this);
		
		interstitialAds = new InterstitialAd(this);
	        // The ad unit ID is set from a string resource before loadAd runs.
	        interstitialAds.setAdUnitId(getResources().getString(R.string.interstitial_id));
	        AdRequest adRequest = new AdRequest.Builder().build();
	        interstitialAds.loadAd(adRequest);
	}
	
	public void onClick(View view){
		// Matches the clicked view by reference against the saved buttons; any other view does
		// nothing.
		if(view==btnMasuk){
			Intent intent = new Intent(MainMenu.this, MainActivity.class);
			startActivity(intent);
		}else if(view==btnOther){
			// Opening a market: URI needs an installed store app. Without one, startActivity
			// throws ActivityNotFoundException and the web URL is used instead.
			try{
				Intent other = new Intent(Intent.ACTION_VIEW,Uri.parse("market://developer?id="+developerId));
				startActivity(other);
			}catch(ActivityNotFoundException anfe){
				Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id="+developerId));
				startActivity(other);
			}
		}
	}
	
	/**
	 * The default back behaviour is not called, so the activity only closes through the dialog's
	 * "Later" choice.
	 */
	public void onBackPressed() {
		String packageName = getApplicationContext().getPackageName();
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// "Later" is registered as the positive button and "Yes" as the negative, so the
				// cases follow that mapping.
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					// The ad is loaded once in onCreate, so it may not be ready yet; then
					// show() is skipped and the activity still closes.
					if(interstitialAds.isLoaded()){
						interstitialAds.show();
					}
					finish();
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + packageName));// packageName = nama dari package
		            try {
		                startActivity(browserIntent);
		            } catch (Exception e) {
		                Log.d("jati","gplay not installed");
		            }
		            Toast.makeText(MainMenu.this, "Thank you very much", Toast.LENGTH_LONG).show();
		            break;
				}
			}
		};
		new AlertDialog.Builder(this)
		.setMessage("Do You Wanna Rate Me Please")
		.setNegativeButton("Yes", dialogClickListener)
		.setPositiveButton("Later", dialogClickListener).show();
	}
}
