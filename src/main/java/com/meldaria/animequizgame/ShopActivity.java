/*
 * Builds the shop. Six rows share one index across productIds, buyButtons, packages and the button
 * ids in onCreate. onCreate wires the buttons and a CoinsManager, then asks the purchases SDK for
 * the "shop" and "coins" offerings. Their callback fills packages by product id and calls
 * refreshShop, which onResume also runs to relabel each button from purchase state and known
 * price. Any failure to get offerings only shows the connect notice.
 */
package com.meldaria.animequizgame;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdMobRewardedProvider;
import app.ads.AdsInitializer;
import app.ads.YandexRewardedProvider;
import app.base.FullscreenAdBase;
import app.packlist.CloseShopClickListener;
import app.packlist.CoinsManager;
import app.packlist.GameUtils;
import app.packlist.RestorePurchasesClickListener;

import java.util.Arrays;

/**
 * The shop: premium, ads off, all levels (offering "shop") and the coin packages (offering
 * "coins"), one row each, with store prices. Rows are matched to packages by product id.
 */
public class ShopActivity extends AppCompatActivity
{
	/**
	 * Index order matters: 0 to 2 are the items refreshShop checks with isPurchased, 3 to 5 the
	 * coin packs, and buttonIds must list its buttons in this same order.
	 */
	public static final String[] productIds = {CoinsManager.PREMIUM, CoinsManager.ADS_OFF, CoinsManager.ALL_LEVELS, "coins_400", "coins_1500", "coins_3000"};

	public CoinsManager coinsManager;
	public Button[] buyButtons = new Button[productIds.length];
	public Package[] packages = new Package[productIds.length];
	public TextView connectToInternetTextView;

	public OnClickListener buyListener = new OnClickListener()
	{
		public void onClick(View v)
		{
			GameUtils.playSound(1, getApplicationContext());

			// The tag set in onCreate is the row index, so the click buys the package in that
			// slot; a slot stays null until the offerings callback fills it.
			coinsManager.purchase(packages[(Integer) v.getTag()]);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		GameUtils.setUpScreen(this, R.layout.activity_shop);

		FullscreenAdBase ad;

		// The rewarded ad handed to CoinsManager comes from the Yandex provider for a Russian
		// locale and from AdMob otherwise.
		if (AdsInitializer.isRussianLocale(this)) {
			ad = new YandexRewardedProvider(this, getString(R.string.yandex_rewarded_video));
		} else {
			ad = new AdMobRewardedProvider(this, getString(R.string.mobile_ads_rewarded_video_for_double_daily_coins_bonus));
		}

		coinsManager = new CoinsManager(this, (TextView) findViewById(R.id.shopCoinsBalanceTextView), ad, FirebaseAnalytics.getInstance(this));

		connectToInternetTextView = findViewById(R.id.shopConnectToInternetTextView);

		int[] buttonIds = {R.id.buyPremiumButton, R.id.buyAdsOffButton, R.id.buyAllLevelsButton, R.id.buyCoins400Button, R.id.buyCoins1500Button, R.id.buyCoins3000Button};

		for(int i = 0; i < buyButtons.length; i++)
		{
			buyButtons[i] = findViewById(buttonIds[i]);
			// One shared listener finds the row by this tag; for example the fourth button gets
			// tag 3 and so buys the "coins_400" package.
			buyButtons[i].setTag(i);
			buyButtons[i].setOnClickListener(buyListener);
		}

		findViewById(R.id.restorePurchasesButton).setOnClickListener(new RestorePurchasesClickListener(this));
		findViewById(R.id.closeShopButton).setOnClickListener(new CloseShopClickListener(this));

		try
		{
			// getSharedInstance throws if purchases are not configured; that shows the connect notice.
			Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback()
			{
				@Override
				public void onReceived(Offerings offerings)
				{
					for(String offeringId : new String[] {"shop", "coins"})
					{
						// A missing offering shows the connect notice, but the loop still reads
						// the other offering.
						if(offerings.get(offeringId) == null)
						{
							connectToInternetTextView.setVisibility(View.VISIBLE);
							continue;
						}

						for(Package storePackage : offerings.get(offeringId).getAvailablePackages())
						{
							// Packages from both offerings land in one array by product id; an id
							// not in productIds gives -1 and is dropped, and a repeated id keeps
							// the last package seen.
							int index = Arrays.asList(productIds).indexOf(storePackage.getProduct().getId());

							if(index != -1)
								packages[index] = storePackage;
						}
					}

					refreshShop();
				}

				@Override
				public void onError(PurchasesError error)
				{
					connectToInternetTextView.setVisibility(View.VISIBLE);
				}
			});
		}
		catch(Exception e)
		{
			connectToInternetTextView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		refreshShop();
	}

	/**
	 * Re-reads the balance and what is bought. A bought item shows as bought; any other item shows
	 * its buy button once its store price is known.
	 */
	public void refreshShop()
	{
		coinsManager.updateBalance();

		for(int i = 0; i < buyButtons.length; i++)
		{
			// Coins are bought again and again; only the first three items stay bought.
			if(i < 3 && coinsManager.isPurchased(productIds[i]))
			{
				buyButtons[i].setText(R.string.bought);
				buyButtons[i].setEnabled(false);
				buyButtons[i].setVisibility(View.VISIBLE);
			}
			else if(packages[i] != null)
			{
				buyButtons[i].setText(packages[i].getProduct().getPrice().getFormatted());
				buyButtons[i].setVisibility(View.VISIBLE);
			}
		}
	}
}
