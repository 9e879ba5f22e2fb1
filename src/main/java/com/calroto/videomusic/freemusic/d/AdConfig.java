/*
 * Manages ad placements from a JSON configuration stored Base64-encoded in SharedPreferences.
 * Every load, show and banner method that reads this configuration first checks a stored disable
 * flag, then decodes the configuration, and synthesizes one from stored defaults through
 * buildConfigFor when it is missing. Interstitial-style placements are matched by name, ignoring
 * case, and combined with a fallback entry. They are then handed to AdUnit objects kept as AdSlot
 * pairs in the static adUnits list, so later calls for the same name reuse one unit. Per-placement
 * hit counters and timestamps in SharedPreferences decide how often ads load or show, and
 * shouldShowAd turns a counter into a yes or no. Every error goes only to a non-null listener, so
 * setAdListener should come first, and showAds(String) shows only a slot that an earlier
 * loadAds(String) created.
 */
package com.calroto.videomusic.freemusic.d;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
	/**
	 * Registry of placements, one AdSlot per name. Lookups compare names ignoring case. A slot is
	 * appended only when no existing name matches, and nothing in this class removes slots, so a
	 * unit lives for the rest of the process once created.
	 */
	public static ArrayList<AdSlot> adUnits = new ArrayList<AdSlot>();
	/**
	 * Becomes true the first time any load pass meets the fallback entry in the configuration.
	 * Nothing in this class resets it to false.
	 */
	static boolean hasAdKey = false;
	public static int defaultAdLimit = 0;
	/**
	 * Receives every onError callback raised here; each call site checks it for null first.
	 * setAdListener also pushes it into AdUnit so that units report to the same listener.
	 */
	private static AdsListener adListener;
	static boolean isBannerShown = false;
	static RelativeLayout bannerLayout;
	/**
	 * isExitAdLoaded reports true exactly when this view is non-null.
	 */
	static View exitAdView;

	static AdIdPair getAdIds(Activity activity) {
		return readAdIds(activity);
	}

	/**
	 * Returns the key and info of one fixed configuration entry. It decodes the stored
	 * configuration, takes its CONFIG object, and scans that object's keys for a case-insensitive
	 * match. If several keys match, the last one iterated wins. It returns an empty pair whenever
	 * the configuration is missing, cannot be parsed, or either value is empty, so callers test
	 * for empty strings rather than null.
	 */
	private static AdIdPair readAdIds(Activity activity) {
		String adKey = "";
		String adInfo = "";

		SharedPreferences sharedPrefs = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject jObjForConfig = null;
		try {
			// An absent preference gives an empty string, and Base64 decodes that to an empty byte
			// array, so configStr becomes "" and is then checked by isJson.
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				// has() guards get(), but the cast still throws ClassCastException if CONFIG holds
				// a non-object. The catch below absorbs that, and jObjForConfig stays null.
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (jObjForConfig == null) {
			AdUtils.log(decode(19265, -1122));
			return new AdIdPair("", "");
		}

		try {
			Iterator<String> keys = jObjForConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();

				// Only object-valued keys count; strings, numbers and arrays under CONFIG are
				// skipped.
				if (jObjForConfig.get(key) instanceof JSONObject) {
					JSONObject aObjForSingleAd = (JSONObject) jObjForConfig.get(key);
					if (key.equalsIgnoreCase(decode(19303, -32030))) {
						adKey = JsonUtils.optString(aObjForSingleAd, AdKeys.get(AdKeys.AD_KEY), "");
						adInfo = JsonUtils.optString(aObjForSingleAd, AdKeys.get(AdKeys.AD_INFO), "");
					}

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Both values are required. The AdIdPair constructor receives adInfo first and adKey
		// second.
		if (!TextUtils.isEmpty(adKey) && !TextUtils.isEmpty(adInfo))
			return new AdIdPair(adInfo, adKey);
		else {
			AdUtils.log(decode(19294, 8201));
			return new AdIdPair("", "");
		}

	}

	/**
	 * Preloads the fixed placement. Unlike the named overload, it runs no probability gate and
	 * reloads only when the cached load is stale or missing. AdUtils.displayFlag changes two
	 * things here: with a non-zero flag, the fallback entry can stand in for a missing placement
	 * entry, and the method returns right after the reload check. With a zero flag, it returns
	 * right after starting a reload.
	 */
	public static void loadAds(Activity activity) {
		// The flag is read once, so a change made while this call runs does not alter its
		// branches.
		int displayFlag = AdUtils.displayFlag;
		AdUtils.log(decode(19266, -5029) + decode(19311, 10217));
		// This is a global kill switch that defaults to false when never stored; the same key
		// guards the other load and show methods.
		boolean isDisabled = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19295, 12160), false);
		if (isDisabled == true) {
			AdUtils.log(decode(19270, 26817));
			return;
		}
		SharedPreferences sharedPrefs = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject jObjForConfig;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
				else
					jObjForConfig = null;
			} else {
				jObjForConfig = null;
			}
		} catch (Exception e) {
			// On any decode or parse failure, the listener hears about it and the configuration is
			// rebuilt from defaults a few lines below.
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(decode(19264, -18752), decode(19208, -30952));
			jObjForConfig = null;
		}

		// buildConfigFor returns its object on both of its paths and never returns null, so the
		// scan below always has an object to iterate.
		if (jObjForConfig == null)
			jObjForConfig = buildConfigFor(decode(19264, -18752), activity);

		boolean isConfigHit = false;

		JSONObject singleAdObject = null;
		JSONObject defaultAdObject = null;
		try {
			Iterator<String> keys = jObjForConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (jObjForConfig.get(key) instanceof JSONObject) {
					JSONObject aObjForSingleAd = (JSONObject) jObjForConfig.get(key);
					if (key.equalsIgnoreCase(decode(19267, 1743)))
						hasAdKey = true;
					if (key.equalsIgnoreCase(decode(19264, -18752))) {
						// Writes the matched key into the entry under AD_NAME. This mutates the
						// freshly parsed object only; the stored preference string is unchanged.
						aObjForSingleAd.put(AdKeys.get(AdKeys.AD_NAME), key);
						singleAdObject = aObjForSingleAd;
						isConfigHit = true;
					} else if (key.equalsIgnoreCase(decode(19267, 1743))) {
						// saves the default adObj for absent one.
						defaultAdObject = aObjForSingleAd;
						// with the display flag set, the default entry also serves as this ad's config
						// when the ad has no entry of its own
						if (displayFlag != 0 && singleAdObject == null) {
							// If the fallback key comes first, it is taken as the placement entry,
							// and the real entry overwrites it when reached, because the branch
							// above assigns unconditionally. If the real entry comes first,
							// singleAdObject is already set and the fallback is kept only as
							// defaultAdObject. Either way, a real entry wins.
							aObjForSingleAd.put(AdKeys.get(AdKeys.AD_NAME), key);
							singleAdObject = aObjForSingleAd;
							isConfigHit = true;
						}
					}
				}

			}

		} catch (Exception e) {
			// A failure in the middle of the scan keeps whatever entries were collected before it,
			// so singleAdObject or defaultAdObject may still be null below.
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(decode(19264, -18752), decode(19224, 19488));

		}

		// A missing entry is reported but does not stop the call. The unit is still configured
		// with a possibly null entry and may run on its default config.
		if (isConfigHit == false && adListener != null) {
			adListener.onError(decode(19264, -18752),
					decode(19214, -15297) + decode(19264, -18752) + decode(19218, 30464));
		}

		// The per-placement hit counter rises on every call that passes the kill switch, even when
		// no ad loads. commit() writes synchronously before the slot work starts.
		int hitCount = sharedPrefs.getInt(AdKeys.get(AdKeys.HIT_COUNT) + decode(19264, -18752), 0) + 1;
		sharedPrefs.edit().putInt(AdKeys.get(AdKeys.HIT_COUNT) + decode(19264, -18752), hitCount).commit();

		// Linear search for an existing slot with this placement name. Every matching path
		// returns, so at most one slot is touched.
		for (int i = 0; i < adUnits.size(); i++) {
			AdSlot tmpSlot = adUnits.get(i);

			if (tmpSlot.getName().equalsIgnoreCase(decode(19264, -18752))) {

				// The existing unit is refreshed with the latest entry and fallback before its key
				// and info are checked, so a changed configuration takes effect on the next load.
				tmpSlot.getAdUnit().setConfig(singleAdObject, activity, false);

				tmpSlot.getAdUnit().setDefaultConfig(defaultAdObject);
				// AdUnit keeps its listener statically, so the current listener is pushed again in
				// case it was replaced after the unit was created.
				AdUnit.setListener(adListener);

				if (TextUtils.isEmpty(tmpSlot.getAdUnit().getAdKey()) == false
						&& TextUtils.isEmpty(tmpSlot.getAdUnit().getAdInfo()) == false) {
					// Disables auto-show so the load below only fetches and does not display.
					tmpSlot.getAdUnit().setAutoShow(false);

					// The last-load timestamp, in seconds, lives under a fixed prefix plus the
					// placement name. It reads 0 when never stored, which makes the first check
					// always count as stale.
					int timeStamp = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
							.getInt(decode(19276, 4517) + decode(19264, -18752), 0);

					// reload when the last load is older than 30 minutes or nothing is loaded
					if (((int) (System.currentTimeMillis() / 1000)) - timeStamp > 1800
							|| tmpSlot.getAdUnit().isLoaded() == false) {
						tmpSlot.getAdUnit().loadAds(activity);
						AdUtils.log(decode(19231, 11271));
						// With a zero display flag, a started reload ends the call. Otherwise the
						// code falls through to the log line and returns there.
						if (displayFlag == 0)
							return;
					}

					// Logs elapsed time minus 1800, where negative values mean the load is still
					// fresh. An elapsed 500 s logs -1300, followed by the loaded state.
					AdUtils.log(decode(19313, -28858) + decode(19264, -18752) + decode(19280, 18816)
							+ (-1800 + (((int) (System.currentTimeMillis() / 1000)) - timeStamp)) + decode(19314, 8722)
							+ tmpSlot.getAdUnit().isLoaded());
					if (displayFlag != 0)
						return;

				} else {
					// Without both key and info, the unit cannot load, so only the listener is
					// told. Control still reaches the return after this block.
					if (adListener != null)
						adListener.onError(tmpSlot.getAdUnit().getName(),
								decode(19290, -10653) + tmpSlot.getAdUnit().getName());
				}
				return;
			}
		}

		// No slot matched, so a unit is created from the collected entries. The slot is added even
		// when key or info is empty, which makes the next call take the reuse path above.
		AdUnit newAdUnit = new AdUnit(singleAdObject, activity, adListener);
		newAdUnit.setDefaultConfig(defaultAdObject);
		newAdUnit.setName(decode(19264, -18752));

		if (TextUtils.isEmpty(newAdUnit.getAdKey()) == false && TextUtils.isEmpty(newAdUnit.getAdInfo()) == false) {
			newAdUnit.loadAds(activity);
		} else {
			if (adListener != null)
				adListener.onError(newAdUnit.getName(), decode(19290, -10653) + newAdUnit.getName());
		}

		AdSlot newSlot = new AdSlot(newAdUnit, decode(19264, -18752));
		adUnits.add(newSlot);

	}

	/**
	 * Preloads a named placement. It follows the same decode, fallback and scan steps as the fixed
	 * placement, then applies the hit-count gate from shouldShowAd. It has no staleness check, so
	 * an existing slot reloads on every call that passes the gate. Only an exact, case-insensitive
	 * name match supplies probability and sequence.
	 */
	public static void loadAds(String name, Activity activity) {

		boolean isDisabled = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19295, 12160), false);

		AdUtils.log(decode(19312, -5333) + name + isDisabled);
		if (isDisabled == true) {
			AdUtils.log(decode(19270, 26817));
			return;
		}

		SharedPreferences sharedPrefs = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject jObjForConfig;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
				else
					jObjForConfig = null;
			} else {
				jObjForConfig = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(name, decode(19208, -30952));
			jObjForConfig = null;
		}

		if (jObjForConfig == null)
			jObjForConfig = buildConfigFor(name, activity);

		boolean isConfigHit = false;

		JSONObject singleAdObject = null;
		JSONObject defaultAdObject = null;
		// Stays 0 when the configuration has no entry for this name. shouldShowAd rejects a zero
		// probability, so an unconfigured placement never loads.
		int probablity = 0;
		int seq = 0;
		try {
			Iterator<String> keys = jObjForConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (jObjForConfig.get(key) instanceof JSONObject) {
					JSONObject aObjForSingleAd = (JSONObject) jObjForConfig.get(key);
					if (key.equalsIgnoreCase(decode(19267, 1743)))
						hasAdKey = true;
					if (key.equalsIgnoreCase(name)) {
						// A matched entry without PROBABILITY or SEQUENCE gets 1 for each. With
						// both at 1, the ad is due on the first hit and on every hit after it.
						probablity = JsonUtils.optInt(aObjForSingleAd, AdKeys.get(AdKeys.PROBABILITY), 1);
						seq = JsonUtils.optInt(aObjForSingleAd, AdKeys.get(AdKeys.SEQUENCE), 1);

						aObjForSingleAd.put(AdKeys.get(AdKeys.AD_NAME), key);
						singleAdObject = aObjForSingleAd;
						isConfigHit = true;
					} else if (key.equalsIgnoreCase(decode(19267, 1743))) {
						// saves the default adObj for absent one.
						defaultAdObject = aObjForSingleAd;
					}

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(name, decode(19224, 19488));

		}

		if (isConfigHit == false && adListener != null) {
			adListener.onError(name, decode(19326, -23352) + name + decode(19288, -11917));
		}

		// The counter rises before the gate reads it, so the gate sees this call's hit. For
		// example, probability 3 and sequence 2 let hits 3, 5 and 7 through.
		int hitCount = sharedPrefs.getInt(AdKeys.get(AdKeys.HIT_COUNT) + name, 0) + 1;
		sharedPrefs.edit().putInt(AdKeys.get(AdKeys.HIT_COUNT) + name, hitCount).commit();

		// A call rejected by the gate returns before any slot is created or reloaded.
		if (shouldShowAd(name, probablity, seq, activity) == false) {
			if (adListener != null)
				adListener.onError(name, decode(19223, 24195) + name);
			return;
		}
		// check if an ad unit with the same name already exists

		for (int i = 0; i < adUnits.size(); i++) {
			AdSlot tmpSlot = adUnits.get(i);
			if (tmpSlot.getName().equalsIgnoreCase(name)) {

				// Reused slot: the unit gets the fresh entry and fallback, then loads again with
				// auto-show off.
				tmpSlot.getAdUnit().setConfig(singleAdObject, activity, false);
				tmpSlot.getAdUnit().setDefaultConfig(defaultAdObject);

				AdUnit.setListener(adListener);
				if (TextUtils.isEmpty(tmpSlot.getAdUnit().getAdKey()) == false
						&& TextUtils.isEmpty(tmpSlot.getAdUnit().getAdInfo()) == false) {
					tmpSlot.getAdUnit().setAutoShow(false);
					tmpSlot.getAdUnit().loadAds(activity);
				} else {
					if (adListener != null)
						adListener.onError(tmpSlot.getAdUnit().getName(),
								decode(19290, -10653) + tmpSlot.getAdUnit().getName());
				}
				return;
			}
		}

		// First call for this name: the new unit is stored after its load attempt, whether or not
		// key and info were present.
		AdUnit newAdUnit = new AdUnit(singleAdObject, activity, adListener);
		newAdUnit.setDefaultConfig(defaultAdObject);
		newAdUnit.setName(name);

		if (TextUtils.isEmpty(newAdUnit.getAdKey()) == false && TextUtils.isEmpty(newAdUnit.getAdInfo()) == false) {
			newAdUnit.loadAds(activity);
		} else {
			if (adListener != null)
				adListener.onError(newAdUnit.getName(), decode(19290, -10653) + newAdUnit.getName());
		}

		AdSlot newSlot = new AdSlot(newAdUnit, name);

		adUnits.add(newSlot);

	}

	/**
	 * Counts a hit for the named placement and gates it like loadAds(String). It then builds a
	 * brand-new AdUnit and calls showAds on it directly. The unit is never put into adUnits, so no
	 * other method here can find it, and each call creates another unit.
	 */
	public static void loadAndShowAds(String name, Activity activity) {

		AdUtils.log(decode(19281, -1146) + name);

		boolean isDisabled = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19295, 12160), false);

		if (isDisabled == true) {
			AdUtils.log(decode(19270, 26817));
			return;
		}

		SharedPreferences sharedPrefs = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject jObjForConfig;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
				else
					jObjForConfig = null;
			} else {
				jObjForConfig = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(name, decode(19208, -30952));
			jObjForConfig = null;
		}

		if (jObjForConfig == null) {
			jObjForConfig = buildConfigFor(name, activity);
			// Logs the synthesized configuration, which shows the defaults actually in use.
			AdUtils.log(jObjForConfig.toString());
		}

		boolean isConfigHit = false;

		JSONObject singleAdObject = null;
		JSONObject defaultAdObject = null;
		// As in loadAds(String), a missing entry leaves probability at 0 and the gate below
		// rejects the call.
		int probablity = 0;
		int seq = 0;
		try {
			Iterator<String> keys = jObjForConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (jObjForConfig.get(key) instanceof JSONObject) {
					JSONObject aObjForSingleAd = (JSONObject) jObjForConfig.get(key);
					if (key.equalsIgnoreCase(decode(19267, 1743)))
						hasAdKey = true;
					if (key.equalsIgnoreCase(name)) {
						probablity = JsonUtils.optInt(aObjForSingleAd, AdKeys.get(AdKeys.PROBABILITY), 1);
						seq = JsonUtils.optInt(aObjForSingleAd, AdKeys.get(AdKeys.SEQUENCE), 1);

						aObjForSingleAd.put(AdKeys.get(AdKeys.AD_NAME), key);
						singleAdObject = aObjForSingleAd;
						isConfigHit = true;
					} else if (key.equalsIgnoreCase(decode(19267, 1743))) {
						// saves the default adObj for absent one.
						defaultAdObject = aObjForSingleAd;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(name, decode(19224, 19488));

		}

		if (isConfigHit == false && adListener != null) {
			adListener.onError(name, decode(19326, -23352) + name + decode(19288, -11917));
		}

		// The hit is counted before gating, and it shares the counter key with loadAds(String), so
		// mixed calls for one name advance a single sequence.
		int hitCount = sharedPrefs.getInt(AdKeys.get(AdKeys.HIT_COUNT) + name, 0) + 1;
		sharedPrefs.edit().putInt(AdKeys.get(AdKeys.HIT_COUNT) + name, hitCount).commit();

		if (shouldShowAd(name, probablity, seq, activity) == false) {
			if (adListener != null)
				adListener.onError(name, decode(19278, -21294) + name);
			return;
		}

		AdUnit newAdUnit = new AdUnit(singleAdObject, activity, adListener);
		newAdUnit.setDefaultConfig(defaultAdObject);
		newAdUnit.setName(name);

		if (TextUtils.isEmpty(newAdUnit.getAdKey()) == false && TextUtils.isEmpty(newAdUnit.getAdInfo()) == false) {
			// Auto-show is turned off before showAds is called, matching the other show paths.
			newAdUnit.setAutoShow(false);
			newAdUnit.showAds(activity);
		} else {
			if (adListener != null)
				adListener.onError(newAdUnit.getName(), decode(19290, -10653) + newAdUnit.getName());
		}

	}

	/**
	 * Shows the fixed placement no more often than once per interval, measured in seconds since
	 * the time stored after the last show. If no slot exists yet, it creates the unit, shows it
	 * and registers the slot. This method does not touch the hit counter.
	 */
	public static void showAds(Activity activity) {
		AdUtils.log(decode(19227, -6494) + decode(19264, -18752));
		boolean isDisabled = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19295, 12160), false);
		if (isDisabled == true) {
			AdUtils.log(decode(19270, 26817));
			return;
		}
		SharedPreferences sharedPrefs = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject singleAdObject = null;
		JSONObject jObjForConfig;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			// Here a non-JSON value or a configuration without CONFIG is rebuilt from defaults
			// inside the try block.
			if (!JsonUtils.isJson(configStr)) {
				jObjForConfig = buildConfigFor(decode(19264, -18752), activity);
			} else {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
				else
					jObjForConfig = buildConfigFor(decode(19264, -18752), activity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(decode(19264, -18752), decode(19208, -30952));
			// If decoding throws, jObjForConfig is null, and keys() in the next block throws too.
			// That catch reports it, leaving the interval at 60 and both entries null.
			jObjForConfig = null;
		}

		// minimum number of seconds between two shows
		int interval = 60;
		JSONObject defaultAdObject = null;
		try {
			Iterator<String> keys = jObjForConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (jObjForConfig.get(key) instanceof JSONObject) {
					JSONObject aObjForSingleAd = (JSONObject) jObjForConfig.get(key);
					if (key.equalsIgnoreCase(decode(19264, -18752))) {
						// The placement's SEQUENCE value is reused as the interval in seconds,
						// with 60 when the key is absent.
						interval = JsonUtils.optInt(aObjForSingleAd, AdKeys.get(AdKeys.SEQUENCE), 60);
						singleAdObject = aObjForSingleAd;
					} else if (key.equalsIgnoreCase(decode(19267, 1743))) {
						defaultAdObject = aObjForSingleAd;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(decode(19264, -18752), decode(19224, 19488));
		}

		// Reads 0 when nothing was shown yet, so the first call always passes, because the current
		// epoch seconds far exceed any interval.
		int lastShown = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getInt(decode(19264, -18752), 0);
		// Worked example: with interval 60, lastShown 1000 and now 1050, the gap of 50 fails, and
		// the listener below hears that 10 seconds remain.
		if (((int) (System.currentTimeMillis() / 1000)) - lastShown >= interval) {
			for (int i = 0; i < adUnits.size(); i++) {
				AdSlot tmpSlot = adUnits.get(i);
				if (tmpSlot.getName().equalsIgnoreCase(decode(19264, -18752))) {
					AdUnit unit = tmpSlot.getAdUnit();
					// Only the fallback config of an existing unit is refreshed here; its own
					// entry keeps whatever the last load set.
					unit.setDefaultConfig(defaultAdObject);
					if (TextUtils.isEmpty(unit.getAdKey()) == false && TextUtils.isEmpty(unit.getAdInfo()) == false) {
						unit.setAutoShow(false);
						unit.showAds(activity);
						// The show time is stored as soon as showAds returns, which starts the
						// next interval. It is not stored when key or info is missing.
						activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE).edit()
								.putInt(decode(19264, -18752), (int) (System.currentTimeMillis() / 1000)).commit();
					} else {
						if (adListener != null)
							adListener.onError(unit.getName(), decode(19290, -10653) + unit.getName());
					}
					return;
				}
			}

			// No slot exists, so the unit is built and shown without a separate preload, then
			// stored so later calls reuse it.
			AdUnit newAdUnit = new AdUnit(singleAdObject, activity, adListener);
			newAdUnit.setDefaultConfig(defaultAdObject);
			newAdUnit.setName(decode(19264, -18752));

			if (TextUtils.isEmpty(newAdUnit.getAdKey()) == false
					&& TextUtils.isEmpty(newAdUnit.getAdInfo()) == false) {
				newAdUnit.showAds(activity);
				activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE).edit()
						.putInt(decode(19264, -18752), (int) (System.currentTimeMillis() / 1000)).commit();
			} else {
				if (adListener != null)
					adListener.onError(newAdUnit.getName(), decode(19290, -10653) + newAdUnit.getName());
			}

			AdSlot newSlot = new AdSlot(newAdUnit, decode(19264, -18752));
			adUnits.add(newSlot);
			return;
		}

		// Reports the seconds still to wait: interval minus elapsed.
		if (adListener != null)
			adListener.onError(decode(19264, -18752), decode(19271, -23850)
					+ (interval - (((int) (System.currentTimeMillis() / 1000)) - lastShown)));
	}

	/**
	 * Shows an already loaded named placement when the hit-count gate passes, using the counter
	 * exactly as the last load or loadAndShowAds call left it. This method neither increments the
	 * counter nor creates a slot, so a name with no earlier loadAds(String) shows nothing and
	 * reports nothing.
	 */
	public static void showAds(String name, Activity activity) {
		AdUtils.log(decode(19321, 20259) + name);
		boolean isDisabled = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19295, 12160), false);
		if (isDisabled == true) {
			AdUtils.log(decode(19270, 26817));
			return;
		}
		SharedPreferences sharedPrefs = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject jObjForConfig;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (!JsonUtils.isJson(configStr)) {
				jObjForConfig = buildConfigFor(name, activity);
			} else {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
				else
					jObjForConfig = buildConfigFor(name, activity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(name, decode(19226, 4868));
			jObjForConfig = null;
		}

		JSONObject defaultAdObject = null;
		// A name missing from the configuration keeps probability 0, and the gate rejects it
		// silently, since that case raises no error here.
		int probablity = 0;
		int seq = 0;
		try {
			Iterator<String> keys = jObjForConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (jObjForConfig.get(key) instanceof JSONObject) {
					JSONObject aObjForSingleAd = (JSONObject) jObjForConfig.get(key);
					if (key.equalsIgnoreCase(name)) {
						probablity = JsonUtils.optInt(aObjForSingleAd, AdKeys.get(AdKeys.PROBABILITY), 1);
						seq = JsonUtils.optInt(aObjForSingleAd, AdKeys.get(AdKeys.SEQUENCE), 1);
					} else if (key.equalsIgnoreCase(decode(19267, 1743))) {
						defaultAdObject = aObjForSingleAd;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (adListener != null)
				adListener.onError(name, decode(19286, 14758));
		}

		// The counter is not bumped here, so this gate gives the same answer as the gate in the
		// preceding loadAds(String) for this name, as long as no other hit came between them.
		if (shouldShowAd(name, probablity, seq, activity) == true) {
			for (int i = 0; i < adUnits.size(); i++) {
				AdSlot tmpSlot = adUnits.get(i);
				// The loop has no break, so every slot whose name matches is shown.
				if (tmpSlot.getName().equalsIgnoreCase(name)) {
					AdUnit unit = tmpSlot.getAdUnit();
					unit.setDefaultConfig(defaultAdObject);

					if (TextUtils.isEmpty(unit.getAdKey()) == false && TextUtils.isEmpty(unit.getAdInfo()) == false) {
						unit.setAutoShow(false);
						unit.showAds(activity);
					} else {
						if (adListener != null)
							adListener.onError(unit.getName(), decode(19221, 15105) + unit.getName());
					}
				}
			}

		}
	}

	/**
	 * Stores the listener and forwards it to AdUnit, keeping existing and future units on the same
	 * callback. Passing null silences all error reports.
	 */
	public static void setAdListener(AdsListener adListener) {

		AdConfig.adListener = adListener;
		AdUnit.setListener(AdConfig.adListener);

	}

	/**
	 * Registers a device id with the Facebook Audience Network SDK as a test device.
	 */
	public static void addTest(String testId) {
		AdSettings.addTestDevice(testId);
	}

	/**
	 * Builds a JSON array string of app items. It takes the id list from the main configuration,
	 * looks each id up in a second Base64 JSON preference, and keeps only items whose flag integer
	 * equals 1, in id-list order. It returns a fixed fallback string when the configuration is
	 * missing, has no list key, or any step throws, because appListJson is reassigned only on full
	 * success.
	 */
	public static String getMoreApp(Context context) {
		String appListJson = decode(19274, -32482);

		SharedPreferences sharedPrefs = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);

		try {

			String moreObjStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(moreObjStr)) {

				JSONObject moreObj = new JSONObject(moreObjStr);
				if (moreObj.has(decode(19216, 26416))) {
					JSONArray moreJArray = moreObj.getJSONArray(decode(19287, -10485));

					JSONArray tmpJa = new JSONArray();
					// This second value is decoded with the String overload of Base64.decode. If
					// it is empty, the JSONObject constructor in the loop throws for a non-empty
					// id list, and the fallback is returned.
					String moreListStr = new String(
							Base64.decode(context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
									.getString(decode(19318, 19582), ""), Base64.CRLF));
					for (int i = 0; i < moreJArray.length(); i++) {

						JSONObject moreListObj = new JSONObject(moreListStr);
						if (moreListObj.has(moreJArray.getString(i))) {
							JSONObject singItem = moreListObj.getJSONObject(moreJArray.getString(i));
							// getInt throws when an item lacks the flag key, which abandons the
							// whole list and returns the fallback.
							if (singItem.getInt(decode(19283, 15011)) == 1) {
								tmpJa.put(tmpJa.length(), moreListObj.getJSONObject(moreJArray.getString(i)));

							}

						}

					}

					appListJson = tmpJa.toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return appListJson;
	}

	/**
	 * Returns a rating style string with a chance that depends on the user's country, or ""
	 * otherwise. It reads a separate preference file and key, finds a fixed entry, takes its
	 * AD_INFO as the style, and picks a percentage from a nested per-country object, falling back
	 * to the fallback entry's percentage. isRandomHit then decides whether the style is returned.
	 */
	public static String getRatingDialog(Context context) {
		String ratingStyle = "";
		SharedPreferences sharedPrefs = context.getSharedPreferences(decode(19229, -14267), Context.MODE_PRIVATE);
		JSONObject jObjForConfig = null;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19324, 23630), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (jObjForConfig == null) {
			AdUtils.log(decode(19325, -3709));
			return "";
		}

		try {
			Iterator<String> keys = jObjForConfig.keys();
			int ratePerc = 0;
			while (keys.hasNext()) {
				String key = keys.next();
				if (jObjForConfig.get(key) instanceof JSONObject) {
					JSONObject aObjForSingleAd = (JSONObject) jObjForConfig.get(key);
					if (key.equalsIgnoreCase(decode(19310, 25841))) {

						ratingStyle = JsonUtils.optString(aObjForSingleAd, AdKeys.get(AdKeys.AD_INFO), "");
						String countryCode = AdUtils.getCountryCode(context);
						// getJSONObject throws when the nested object is absent. The outer catch
						// turns that into "".
						JSONObject percentagesObj = aObjForSingleAd.getJSONObject(decode(19301, 18524));

						// per-country show percentage, falling back to the default entry
						if (percentagesObj != null) {
							// A country-specific entry is preferred. Without one, the fallback
							// entry's value is used, and if that is also absent, getJSONObject
							// throws and the method returns "".
							if (percentagesObj.has(countryCode)) {
								ratePerc = JsonUtils.optInt(percentagesObj.getJSONObject(countryCode),
										decode(19268, 14282), 0);
							} else {
								ratePerc = JsonUtils.optInt(percentagesObj.getJSONObject(decode(19267, 1743)),
										decode(19268, 14282), 0);
							}
						}

						AdUtils.log(ratingStyle + decode(19302, 26261) + ratePerc);

						// With ratePerc 30, about 30 of every 100 calls return the style, and the
						// rest fall through to "".
						if (isRandomHit(ratePerc) == true)
							return ratingStyle;

					}
				}
			}
			return "";
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Returns the app array stored at the top level of the configuration as a JSON string, or a
	 * fixed fallback string when the configuration or the array is missing.
	 */
	public static String getAppListJson(Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONArray appList = null;

		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(decode(19322, -25344))) {
					appList = configObj.getJSONArray(decode(19307, 10200));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (appList == null) {
			AdUtils.log(decode(19297, 12772));
			return decode(19289, 13807);
		}

		return appList.toString();
	}

	/**
	 * True only when the stored configuration parses and its CONFIG object holds an object-valued
	 * entry whose key matches a fixed name, ignoring case. Every failure, including a missing or
	 * unparsable configuration, yields false.
	 */
	public static boolean hasConfigEntry(Context context) {
		SharedPreferences sharedPrefs = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject jObjForConfig = null;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				if (configObj.has(AdKeys.get(AdKeys.CONFIG)))
					jObjForConfig = (JSONObject) configObj.get(AdKeys.get(AdKeys.CONFIG));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (jObjForConfig == null)
			return false;

		try {
			Iterator<String> keys = jObjForConfig.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (jObjForConfig.get(key) instanceof JSONObject && key.equalsIgnoreCase(decode(19319, -26180)))
					return true;
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Percentages of 0 or less never hit and 100 or more always hit. Otherwise nextInt(100) yields
	 * 0 to 99, so a value p hits on p of the 100 outcomes; for example, 30 hits on 0 to 29. A new
	 * Random is made on each call.
	 */
	private static boolean isRandomHit(int percentage) {
		if (percentage <= 0)
			return false;
		else if (percentage >= 100)
			return true;

		return new Random().nextInt(100) < percentage;
	}

	// the ad is due on the probability-th hit and then on every seq-th hit after it
	private static boolean shouldShowAd(String name, int probability, int seq, Context context) {
		// A zero probability or sequence disables the placement outright, and also avoids the
		// modulo by zero below.
		if (probability == 0) {
			return false;
		}
		if (seq == 0) {
			return false;
		}
		// Reads the counter stored under HIT_COUNT plus the name, or 0 if absent. The load methods
		// increment it before calling here; showAds(String) reads it unchanged.
		int hitCount = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getInt(AdKeys.get(AdKeys.HIT_COUNT) + name, 0);
		if (hitCount < probability) {
			return false;
		} else if (hitCount == probability) {
			return true;
		} else {

			// Worked example with probability 3 and seq 2: hits 1 and 2 fail, hit 3 passes, hit 4
			// gives 1 % 2 = 1 and fails, and hit 5 gives 2 % 2 = 0 and passes.
			if ((hitCount - probability) % seq == 0) {
				return true;
			} else {
				return false;
			}

		}

	}

	public static boolean isExitAdLoaded() {
		if (exitAdView != null)
			return true;
		else
			return false;
	}

	/**
	 * Synthesizes a configuration object shaped like the stored one. It holds a single entry under
	 * adName with key, info, two integers that default to 1, and four integers that default to 0.
	 * These sit inside the same nested key that getRatingDialog reads per-country values from,
	 * under the fallback key. A fallback entry from buildDefaultConfig is added when the global
	 * defaults hold a non-empty key.
	 */
	private static JSONObject buildConfigFor(String adName, Context context) {
		String singleAdPrefName = decode(19217, 12193) + adName;
		// use the ad's own defaults when they were stored, else the global defaults
		String prefName = !context.getSharedPreferences(singleAdPrefName, Context.MODE_PRIVATE)
				.getString(decode(19300, -32344), "").equalsIgnoreCase("") ? singleAdPrefName : decode(19291, 4130);

		SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		String adkey = preferences.getString(decode(19300, -32344), "");
		String info = preferences.getString(decode(19282, 17621), "");
		// Missing values default to 1 for the first two integers, so an unset placement still
		// passes shouldShowAd on every hit, and to 0 for the other four.
		int p = preferences.getInt(decode(19269, -14366), 1);
		int sq = preferences.getInt(decode(19219, -13848), 1);
		int probability_other = preferences.getInt(decode(19268, 14282), 0);
		int sequence_other = preferences.getInt(decode(19315, -2847), 0);
		int probability_exit = preferences.getInt(decode(19309, -23060), 0);
		int sequence_exit = preferences.getInt(decode(19272, -30231), 0);

		JSONObject tmpObj = new JSONObject();

		try {
			tmpObj.put(adName,
					new JSONObject().put(decode(19300, -32344), adkey).put(decode(19282, 17621), info)
							.put(decode(19269, -14366), p).put(decode(19219, -13848), sq)
							.put(decode(19301, 18524), new JSONObject().put(decode(19267, 1743),
									new JSONObject().put(decode(19309, -23060), probability_exit)
											.put(decode(19272, -30231), sequence_exit)
											.put(decode(19268, 14282), probability_other)
											.put(decode(19315, -2847), sequence_other))));
			// add default things
			SharedPreferences preferencesGlobal = context.getSharedPreferences(decode(19220, 30361),
					Context.MODE_PRIVATE);
			String adkeyG = preferencesGlobal.getString(decode(19300, -32344), "");

			// buildDefaultConfig can return null. JSONObject.put with a null value removes the key
			// instead of storing null, so the fallback entry is then simply absent.
			if (!adkeyG.equalsIgnoreCase("")) {
				tmpObj.put(decode(19267, 1743), buildDefaultConfig(context));
			}

			return tmpObj;

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Reached only after a JSONException, in which case the object may be partly built or
		// empty. The iteration in the callers still works on it.
		return tmpObj;

	}

	/**
	 * Returns a fallback entry built from the global defaults file, or null when a separate check
	 * file stores an empty key or a put fails. The nested object here uses its own pair of keys,
	 * not the ones buildConfigFor writes.
	 */
	private static JSONObject buildDefaultConfig(Context context) {

		if (!context.getSharedPreferences(decode(19230, -7915), Context.MODE_PRIVATE)
				.getString(decode(19300, -32344), "").equalsIgnoreCase("")) {
			SharedPreferences preferences = context.getSharedPreferences(decode(19220, 30361), Context.MODE_PRIVATE);
			String adkey = preferences.getString(decode(19300, -32344), "");
			String info = preferences.getString(decode(19282, 17621), "");
			int p = preferences.getInt(decode(19269, -14366), 1);
			int sq = preferences.getInt(decode(19219, -13848), 1);
			int probability_other = preferences.getInt(decode(19268, 14282), 0);
			int sequence_other = preferences.getInt(decode(19315, -2847), 0);
			int probability_exit = preferences.getInt(decode(19309, -23060), 0);
			int sequence_exit = preferences.getInt(decode(19272, -30231), 0);

			try {
				return new JSONObject().put(decode(19300, -32344), adkey).put(decode(19282, 17621), info)
						.put(decode(19269, -14366), p).put(decode(19219, -13848), sq)
						.put(decode(19212, -32319), new JSONObject().put(decode(19305, 11193),
								new JSONObject().put(decode(19309, -23060), probability_exit)
										.put(decode(19272, -30231), sequence_exit)
										.put(decode(19268, 14282), probability_other)
										.put(decode(19315, -2847), sequence_other)));
			}

			catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
		}

		return null;

	}

	/**
	 * Stores global default ad values. Each value is committed in its own synchronous edit, so a
	 * failure partway leaves the earlier values written.
	 */
	public static void setDefaultAds(Context context, String adkey, String adinfo, int probability_sign,
			int sequence_sign, int probability_other, int sequence_other, int probability_exit, int sequence_exit) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(decode(19292, -18461),
				Context.MODE_PRIVATE);

		sharedPreferences.edit().putString(decode(19300, -32344), adkey).commit();
		sharedPreferences.edit().putString(decode(19282, 17621), adinfo).commit();
		sharedPreferences.edit().putInt(decode(19269, -14366), probability_sign).commit();
		sharedPreferences.edit().putInt(decode(19219, -13848), sequence_sign).commit();
		sharedPreferences.edit().putInt(decode(19268, 14282), probability_other).commit();
		sharedPreferences.edit().putInt(decode(19315, -2847), sequence_other).commit();
		sharedPreferences.edit().putInt(decode(19309, -23060), probability_exit).commit();
		sharedPreferences.edit().putInt(decode(19272, -30231), sequence_exit).commit();

	}

	/**
	 * Stores defaults for one named ad in a file whose name is a fixed prefix plus adname, under a
	 * key set separate from the global overload. Each value is committed separately, as above.
	 */
	public static void setDefaultAds(Context context, String adname, String typename, String adkey, int probability_sign,
			int sequence_sign, int probability_other, int sequence_other, int probability_exit, int sequence_exit) {

		SharedPreferences sharedPreferences = context
				.getSharedPreferences(decode(19304, -22120) + adname, Context.MODE_PRIVATE);

		sharedPreferences.edit().putString(decode(19284, -26123), typename).commit();
		sharedPreferences.edit().putString(decode(19293, 20234), adkey).commit();
		sharedPreferences.edit().putInt(decode(19225, 18261), probability_sign).commit();
		sharedPreferences.edit().putInt(decode(19277, -30620), sequence_sign).commit();
		sharedPreferences.edit().putInt(decode(19299, -4331), probability_other).commit();
		sharedPreferences.edit().putInt(decode(19285, -17851), sequence_other).commit();
		sharedPreferences.edit().putInt(decode(19320, 6261), probability_exit).commit();
		sharedPreferences.edit().putInt(decode(19317, 11036), sequence_exit).commit();

	}

	/**
	 * Shows a banner taken from one fixed configuration entry. It needs both key and info, maps
	 * pos to a screen gravity, builds non-focusable wrap-content window parameters, and posts a
	 * BannerPostTask to the main looper. Every early exit only logs; no listener is told.
	 */
	private static void displayBanner(Context context, int pos) {
		boolean isDisabled = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19295, 12160), false);

		if (isDisabled == true) {
			AdUtils.log(decode(19270, 26817));
			return;
		}

		AdUtils.log(decode(19323, -26864));

		SharedPreferences sharedPrefs = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject configObj = null;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject rootObj = new JSONObject(configStr);
				if (rootObj.has(AdKeys.get(AdKeys.CONFIG)))
					configObj = (JSONObject) rootObj.get(AdKeys.get(AdKeys.CONFIG));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (configObj == null) {
			AdUtils.log(decode(19265, -1122));

			return;
		}
		String adkey = "";
		String info = "";
		try {
			Iterator<String> keys = configObj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (configObj.get(key) instanceof JSONObject) {

					JSONObject tmpSingleObj = (JSONObject) configObj.get(key);

					if (key.equalsIgnoreCase(decode(19273, -31845))) {
						adkey = JsonUtils.optString(tmpSingleObj, AdKeys.get(AdKeys.AD_KEY), "");
						info = JsonUtils.optString(tmpSingleObj, AdKeys.get(AdKeys.AD_INFO), "");
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (TextUtils.isEmpty(adkey) || TextUtils.isEmpty(info)) {
			AdUtils.log(decode(19327, -31116));
			return;
		}
		System.out.println(decode(19306, 31920) + adkey + decode(19279, 10306) + info);

		int g;

		// pos % 6 picks the gravity: 0 top-left, 2 top-right, 3 bottom-right, 4 bottom-center, 5
		// bottom-left, and anything else top-center. So pos 7 gives 1, which is top-center. A
		// negative pos yields a remainder from -5 to 0 in Java, and only a remainder of 0 is not
		// top-center.
		switch (pos % 6) {
		case 0:
			g = Gravity.TOP | Gravity.LEFT;
			break;
		case 2:
			g = Gravity.TOP | Gravity.RIGHT;
			break;
		case 3:
			g = Gravity.BOTTOM | Gravity.RIGHT;
			break;
		case 4:
			g = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			break;
		case 5:
			g = Gravity.BOTTOM | Gravity.LEFT;
			break;
		default:
			g = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			break;
		}

		WindowManager manager = (WindowManager) context.getSystemService(decode(19215, -23995));

		WindowManager.LayoutParams localLayoutParams;
		// DeviceFlags.usePanelWindow chooses a panel window type over an attached-dialog type.
		// Both types are translucent and use FLAG_NOT_FOCUSABLE, so the app keeps key input focus,
		// and FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
		if (DeviceFlags.usePanelWindow)
			localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
		else
			localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
		localLayoutParams.gravity = g;
		try {
			// Window and view work runs on the main thread. A Handler bound to the main Looper
			// makes this method callable from any thread.
			new Handler(Looper.getMainLooper())
					.post(new BannerPostTask(context, manager, adkey, info, localLayoutParams));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Package-visible entry to the private banner routine.
	 */
	static void showBannerAd(Context context, int pos) {
		displayBanner(context, pos);
	}

	/**
	 * Public twin of displayBanner. It reads a different configuration entry, logs different
	 * messages, and passes pos on to ShowBannerTask along with the window parameters.
	 */
	public static void showBanner(Context context, int pos) {
		boolean isDisabled = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19295, 12160), false);

		if (isDisabled == true) {
			AdUtils.log(decode(19270, 26817));
			return;
		}

		SharedPreferences sharedPrefs = context.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE);
		JSONObject configObj = null;
		try {
			String configStr = new String(
					Base64.decode(sharedPrefs.getString(decode(19213, -11343), "").getBytes(), Base64.CRLF));
			if (JsonUtils.isJson(configStr)) {
				JSONObject rootObj = new JSONObject(configStr);
				if (rootObj.has(AdKeys.get(AdKeys.CONFIG)))
					configObj = (JSONObject) rootObj.get(AdKeys.get(AdKeys.CONFIG));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (configObj == null) {
			AdUtils.log(decode(19265, -1122));
			return;
		}
		String adkey = "";
		String info = "";
		try {
			Iterator<String> keys = configObj.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				if (configObj.get(key) instanceof JSONObject) {

					JSONObject tmpSingleObj = (JSONObject) configObj.get(key);

					if (key.equalsIgnoreCase(decode(19308, 7600))) {
						adkey = JsonUtils.optString(tmpSingleObj, AdKeys.get(AdKeys.AD_KEY), "");
						info = JsonUtils.optString(tmpSingleObj, AdKeys.get(AdKeys.AD_INFO), "");
					}

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (TextUtils.isEmpty(adkey) || TextUtils.isEmpty(info)) {
			AdUtils.log(decode(19296, -15918));
			return;
		}
		System.out.println(decode(19222, 32536) + adkey + decode(19279, 10306) + info);

		int g;

		switch (pos % 6) {
		case 0:
			g = Gravity.TOP | Gravity.LEFT;
			break;
		case 2:
			g = Gravity.TOP | Gravity.RIGHT;
			break;
		case 3:
			g = Gravity.BOTTOM | Gravity.RIGHT;
			break;
		case 4:
			g = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			break;
		case 5:
			g = Gravity.BOTTOM | Gravity.LEFT;
			break;
		default:
			g = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			break;
		}

		WindowManager manager = (WindowManager) context.getSystemService(decode(19215, -23995));

		WindowManager.LayoutParams localLayoutParams;
		if (DeviceFlags.usePanelWindow)
			localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
		else
			localLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
					WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
		localLayoutParams.gravity = g;
		try {
			new Handler(Looper.getMainLooper())
					.post(new ShowBannerTask(context, manager, adkey, info, localLayoutParams, pos));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Starts an interstitial load for the network whose name matches, ignoring case. An empty
	 * network name or key returns without doing anything. The AdMob and Facebook branches each
	 * attach a listener object that holds the ad, and no reference is kept in this class.
	 */
	public static void loadInterstitial(String networkName, String adKey, Context context) {
		if (TextUtils.isEmpty(networkName))
			return;

		if (networkName.equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB))) {
			if (TextUtils.isEmpty(adKey))
				return;
			InterstitialAd interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(adKey);
			interstitialAd.loadAd(new AdRequest.Builder().build());
			// The listener holds the InterstitialAd it was given, which keeps that ad reachable
			// for its callbacks after this method returns.
			interstitialAd.setAdListener(new AdMobInterstitialListener(interstitialAd));

		} else if (networkName.equalsIgnoreCase(AdKeys.get(AdKeys.OTHER_NETWORK))) {
			if (TextUtils.isEmpty(adKey))
				return;

		} else if (networkName.equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
			if (TextUtils.isEmpty(adKey))
				return;
			// The Facebook ad takes its placement id in the constructor, and the listener is set
			// before loadAd.
			com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adKey);
			interstitialAd.setAdListener(new FacebookInterstitialListener(interstitialAd));
			interstitialAd.loadAd();
		}

	}

	/**
	 * Runs ShowMessageTask on the UI thread. runOnUiThread runs it at once when already on that
	 * thread and posts it otherwise.
	 */
	public static void showMessage(Activity activity, String message) {
		activity.runOnUiThread(new ShowMessageTask(activity, message));

	}

	/**
	 * Exit ads use their own disable key, distinct from the kill switch the other methods read, so
	 * they can be turned off separately.
	 */
	public static void loadExitAds(Activity activity) {
		boolean isDisabled = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getBoolean(decode(19275, 16470), false);

		if (isDisabled == true) {
			AdUtils.log(decode(19298, -20932));
			return;
		}

		try {
			activity.runOnUiThread(new LoadExitAdTask(activity));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Passes the key and info of the fixed entry from readAdIds to ShowExitAdTask on the UI
	 * thread. readAdIds runs twice, so the preferences are decoded twice, and an empty pair is
	 * still passed when no entry exists.
	 */
	public static void showExitAds(Activity activity) {
		try {
			boolean isDisabled = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
					.getBoolean(decode(19295, 12160), false);

			if (isDisabled == true) {
				AdUtils.log(decode(19270, 26817));
				return;
			}

			String adInfo = readAdIds(activity).getAdInfo();
			activity.runOnUiThread(new ShowExitAdTask(activity, readAdIds(activity).getAdKey(), adInfo));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void checkConfig(Activity activity) {

		String configStr = activity.getSharedPreferences(decode(19228, 21245), Context.MODE_PRIVATE)
				.getString(decode(19213, -11343), "");
		// The decode sits outside the try block, so malformed Base64 throws
		// IllegalArgumentException to the caller instead of being caught.
		configStr = new String(Base64.decode(configStr.getBytes(), Base64.CRLF));

		try {
			if (JsonUtils.isJson(configStr)) {
				JSONObject configObj = new JSONObject(configStr);
				// getJSONObject throws when the OVERLAY object is absent; the catch below just
				// logs it.
				JSONObject overlayObj = configObj.getJSONObject(AdKeys.get(AdKeys.OVERLAY));
				String adUnitId = JsonUtils.optString(overlayObj, AdKeys.get(AdKeys.AD_INFO), "");

				TextUtils.isEmpty(adUnitId);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removal is posted to the main looper, like the show calls, so this can be called from any
	 * thread.
	 */
	public static void hideBanner(Context context) {
		WindowManager manager = (WindowManager) context.getSystemService(decode(19316, 21499));
		try {
			new Handler(Looper.getMainLooper()).post(new HideBannerTask(manager));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Parallel tables of 85 slots. The static block fills encodedStrings in order, and decode
	 * fills decodedStrings lazily, one slot per index.
	 */
	private final static String[] encodedStrings = new String[85];
	private final static String[] decodedStrings = new String[85];

	// Fills the encrypted string table from two packed sources of length-prefixed groups.
	static {
		String stringEncoded = "";
		// The first group is 7 characters long. Each later length is read from the character right
		// after the previous group, and index always points at that length character.
		int len = stringEncoded.length(), asciiSize = 7, index = -1, count = 0;
		boolean secondPart = false;
		while (len > 0) {
			int start = index + 1;
			String group = stringEncoded.substring(start, start + asciiSize);
			char[] charArray = group.toCharArray();
			int i = 0;
			do {
				// Each character is XORed with one of seven fixed values chosen by its position
				// modulo 7, so position 7 reuses the value of position 0.
				int c = i % 7;
				charArray[i] = (char) ((c == 0 ? 1
						: c == 1 ? 75 : c == 2 ? 115 : c == 3 ? 67 : c == 4 ? 30 : c == 5 ? 126 : 123) ^ charArray[i]);
				i++;
			} while (i < charArray.length);
			encodedStrings[count++] = new String(charArray).intern();
			index = start + asciiSize;
			// More data remains in the current source, so the next group length is read as a
			// character's code and the loop continues.
			if (index < len) {
				asciiSize = stringEncoded.charAt(index);
				continue;
			}
			// When the first source runs out, the loop switches once to the second source with an
			// initial group length of 6. Running out a second time ends the loop.
			if (secondPart)
				break;
			secondPart = true;
			len = "".length();
			asciiSize = 6;
			stringEncoded = "";
			index = -1;
		}
	}

	// Decrypts the table entry selected by id with the given seed and caches the result.
	private static String decode(int id, int seed) {
		// Maps an id to a table slot by XOR with 19292, keeping the low 16 bits. For example,
		// 19208 maps to 84, the last slot, and 19292 maps to 0. A result of 85 or more would throw
		// ArrayIndexOutOfBoundsException.
		int index = ((id ^ 19292) & 0xFFFF);
		// A slot the static block left unfilled yields an empty string.
		if (encodedStrings[index] == null)
			return "";
		// The result is cached per slot. Once a slot is decoded, later calls return the cached
		// string whatever seed they pass, so the first caller's seed decides the value.
		if (decodedStrings[index] == null) {
			char array1[] = encodedStrings[index].toCharArray();
			int stringindex;
			// The low byte of the first encoded character selects a base value from the fixed
			// table below. The base is then subtracted from both seed bytes.
			switch (array1[0] & 0xFF) {
			case 0:
				stringindex = 169;
				break;
			case 1:
				stringindex = 235;
				break;
			case 2:
				stringindex = 111;
				break;
			case 3:
				stringindex = 30;
				break;
			case 4:
				stringindex = 126;
				break;
			case 5:
				stringindex = 28;
				break;
			case 6:
				stringindex = 237;
				break;
			case 7:
				stringindex = 43;
				break;
			case 8:
				stringindex = 42;
				break;
			case 9:
				stringindex = 212;
				break;
			case 10:
				stringindex = 197;
				break;
			case 11:
				stringindex = 168;
				break;
			case 12:
				stringindex = 125;
				break;
			case 13:
				stringindex = 17;
				break;
			case 14:
				stringindex = 245;
				break;
			case 15:
				stringindex = 64;
				break;
			case 16:
				stringindex = 67;
				break;
			case 17:
				stringindex = 119;
				break;
			case 18:
				stringindex = 174;
				break;
			case 19:
				stringindex = 181;
				break;
			case 20:
				stringindex = 180;
				break;
			case 21:
				stringindex = 55;
				break;
			case 22:
				stringindex = 204;
				break;
			case 23:
				stringindex = 249;
				break;
			case 24:
				stringindex = 219;
				break;
			case 25:
				stringindex = 48;
				break;
			case 26:
				stringindex = 116;
				break;
			case 27:
				stringindex = 187;
				break;
			case 28:
				stringindex = 218;
				break;
			case 29:
				stringindex = 131;
				break;
			case 30:
				stringindex = 18;
				break;
			case 31:
				stringindex = 52;
				break;
			case 32:
				stringindex = 71;
				break;
			case 33:
				stringindex = 80;
				break;
			case 34:
				stringindex = 185;
				break;
			case 35:
				stringindex = 124;
				break;
			case 36:
				stringindex = 104;
				break;
			case 37:
				stringindex = 163;
				break;
			case 38:
				stringindex = 190;
				break;
			case 39:
				stringindex = 230;
				break;
			case 40:
				stringindex = 151;
				break;
			case 41:
				stringindex = 166;
				break;
			case 42:
				stringindex = 74;
				break;
			case 43:
				stringindex = 56;
				break;
			case 44:
				stringindex = 200;
				break;
			case 45:
				stringindex = 250;
				break;
			case 46:
				stringindex = 3;
				break;
			case 47:
				stringindex = 57;
				break;
			case 48:
				stringindex = 140;
				break;
			case 49:
				stringindex = 10;
				break;
			case 50:
				stringindex = 121;
				break;
			case 51:
				stringindex = 12;
				break;
			case 52:
				stringindex = 199;
				break;
			case 53:
				stringindex = 53;
				break;
			case 54:
				stringindex = 107;
				break;
			case 55:
				stringindex = 102;
				break;
			case 56:
				stringindex = 223;
				break;
			case 57:
				stringindex = 51;
				break;
			case 58:
				stringindex = 210;
				break;
			case 59:
				stringindex = 176;
				break;
			case 60:
				stringindex = 45;
				break;
			case 61:
				stringindex = 7;
				break;
			case 62:
				stringindex = 105;
				break;
			case 63:
				stringindex = 222;
				break;
			case 64:
				stringindex = 27;
				break;
			case 65:
				stringindex = 137;
				break;
			case 66:
				stringindex = 117;
				break;
			case 67:
				stringindex = 252;
				break;
			case 68:
				stringindex = 178;
				break;
			case 69:
				stringindex = 183;
				break;
			case 70:
				stringindex = 1;
				break;
			case 71:
				stringindex = 35;
				break;
			case 72:
				stringindex = 106;
				break;
			case 73:
				stringindex = 179;
				break;
			case 74:
				stringindex = 46;
				break;
			case 75:
				stringindex = 160;
				break;
			case 76:
				stringindex = 177;
				break;
			case 77:
				stringindex = 61;
				break;
			case 78:
				stringindex = 157;
				break;
			case 79:
				stringindex = 40;
				break;
			case 80:
				stringindex = 88;
				break;
			case 81:
				stringindex = 24;
				break;
			case 82:
				stringindex = 248;
				break;
			case 83:
				stringindex = 232;
				break;
			case 84:
				stringindex = 50;
				break;
			case 85:
				stringindex = 26;
				break;
			case 86:
				stringindex = 122;
				break;
			case 87:
				stringindex = 93;
				break;
			case 88:
				stringindex = 154;
				break;
			case 89:
				stringindex = 136;
				break;
			case 90:
				stringindex = 231;
				break;
			case 91:
				stringindex = 184;
				break;
			case 92:
				stringindex = 11;
				break;
			case 93:
				stringindex = 150;
				break;
			case 94:
				stringindex = 234;
				break;
			case 95:
				stringindex = 238;
				break;
			case 96:
				stringindex = 33;
				break;
			case 97:
				stringindex = 63;
				break;
			case 98:
				stringindex = 41;
				break;
			case 99:
				stringindex = 239;
				break;
			case 100:
				stringindex = 79;
				break;
			case 101:
				stringindex = 192;
				break;
			case 102:
				stringindex = 251;
				break;
			case 103:
				stringindex = 224;
				break;
			case 104:
				stringindex = 236;
				break;
			case 105:
				stringindex = 115;
				break;
			case 106:
				stringindex = 60;
				break;
			case 107:
				stringindex = 87;
				break;
			case 108:
				stringindex = 195;
				break;
			case 109:
				stringindex = 198;
				break;
			case 110:
				stringindex = 217;
				break;
			case 111:
				stringindex = 83;
				break;
			case 112:
				stringindex = 89;
				break;
			case 113:
				stringindex = 62;
				break;
			case 114:
				stringindex = 186;
				break;
			case 115:
				stringindex = 110;
				break;
			case 116:
				stringindex = 73;
				break;
			case 117:
				stringindex = 141;
				break;
			case 118:
				stringindex = 253;
				break;
			case 119:
				stringindex = 99;
				break;
			case 120:
				stringindex = 15;
				break;
			case 121:
				stringindex = 138;
				break;
			case 122:
				stringindex = 84;
				break;
			case 123:
				stringindex = 241;
				break;
			case 124:
				stringindex = 162;
				break;
			case 125:
				stringindex = 100;
				break;
			case 126:
				stringindex = 20;
				break;
			case 127:
				stringindex = 242;
				break;
			case 128:
				stringindex = 8;
				break;
			case 129:
				stringindex = 6;
				break;
			case 130:
				stringindex = 66;
				break;
			case 131:
				stringindex = 113;
				break;
			case 132:
				stringindex = 246;
				break;
			case 133:
				stringindex = 205;
				break;
			case 134:
				stringindex = 97;
				break;
			case 135:
				stringindex = 167;
				break;
			case 136:
				stringindex = 240;
				break;
			case 137:
				stringindex = 96;
				break;
			case 138:
				stringindex = 29;
				break;
			case 139:
				stringindex = 130;
				break;
			case 140:
				stringindex = 233;
				break;
			case 141:
				stringindex = 54;
				break;
			case 142:
				stringindex = 156;
				break;
			case 143:
				stringindex = 85;
				break;
			case 144:
				stringindex = 146;
				break;
			case 145:
				stringindex = 23;
				break;
			case 146:
				stringindex = 133;
				break;
			case 147:
				stringindex = 206;
				break;
			case 148:
				stringindex = 13;
				break;
			case 149:
				stringindex = 175;
				break;
			case 150:
				stringindex = 209;
				break;
			case 151:
				stringindex = 34;
				break;
			case 152:
				stringindex = 201;
				break;
			case 153:
				stringindex = 193;
				break;
			case 154:
				stringindex = 165;
				break;
			case 155:
				stringindex = 21;
				break;
			case 156:
				stringindex = 208;
				break;
			case 157:
				stringindex = 112;
				break;
			case 158:
				stringindex = 9;
				break;
			case 159:
				stringindex = 243;
				break;
			case 160:
				stringindex = 72;
				break;
			case 161:
				stringindex = 68;
				break;
			case 162:
				stringindex = 214;
				break;
			case 163:
				stringindex = 173;
				break;
			case 164:
				stringindex = 127;
				break;
			case 165:
				stringindex = 189;
				break;
			case 166:
				stringindex = 158;
				break;
			case 167:
				stringindex = 225;
				break;
			case 168:
				stringindex = 39;
				break;
			case 169:
				stringindex = 25;
				break;
			case 170:
				stringindex = 108;
				break;
			case 171:
				stringindex = 120;
				break;
			case 172:
				stringindex = 31;
				break;
			case 173:
				stringindex = 247;
				break;
			case 174:
				stringindex = 161;
				break;
			case 175:
				stringindex = 49;
				break;
			case 176:
				stringindex = 4;
				break;
			case 177:
				stringindex = 36;
				break;
			case 178:
				stringindex = 152;
				break;
			case 179:
				stringindex = 103;
				break;
			case 180:
				stringindex = 98;
				break;
			case 181:
				stringindex = 142;
				break;
			case 182:
				stringindex = 172;
				break;
			case 183:
				stringindex = 70;
				break;
			case 184:
				stringindex = 118;
				break;
			case 185:
				stringindex = 213;
				break;
			case 186:
				stringindex = 244;
				break;
			case 187:
				stringindex = 19;
				break;
			case 188:
				stringindex = 221;
				break;
			case 189:
				stringindex = 227;
				break;
			case 190:
				stringindex = 109;
				break;
			case 191:
				stringindex = 76;
				break;
			case 192:
				stringindex = 182;
				break;
			case 193:
				stringindex = 255;
				break;
			case 194:
				stringindex = 211;
				break;
			case 195:
				stringindex = 149;
				break;
			case 196:
				stringindex = 69;
				break;
			case 197:
				stringindex = 215;
				break;
			case 198:
				stringindex = 216;
				break;
			case 199:
				stringindex = 0;
				break;
			case 200:
				stringindex = 75;
				break;
			case 201:
				stringindex = 229;
				break;
			case 202:
				stringindex = 207;
				break;
			case 203:
				stringindex = 132;
				break;
			case 204:
				stringindex = 44;
				break;
			case 205:
				stringindex = 139;
				break;
			case 206:
				stringindex = 5;
				break;
			case 207:
				stringindex = 159;
				break;
			case 208:
				stringindex = 194;
				break;
			case 209:
				stringindex = 196;
				break;
			case 210:
				stringindex = 14;
				break;
			case 211:
				stringindex = 254;
				break;
			case 212:
				stringindex = 38;
				break;
			case 213:
				stringindex = 153;
				break;
			case 214:
				stringindex = 123;
				break;
			case 215:
				stringindex = 188;
				break;
			case 216:
				stringindex = 155;
				break;
			case 217:
				stringindex = 47;
				break;
			case 218:
				stringindex = 2;
				break;
			case 219:
				stringindex = 91;
				break;
			case 220:
				stringindex = 65;
				break;
			case 221:
				stringindex = 203;
				break;
			case 222:
				stringindex = 16;
				break;
			case 223:
				stringindex = 101;
				break;
			case 224:
				stringindex = 81;
				break;
			case 225:
				stringindex = 135;
				break;
			case 226:
				stringindex = 228;
				break;
			case 227:
				stringindex = 145;
				break;
			case 228:
				stringindex = 191;
				break;
			case 229:
				stringindex = 90;
				break;
			case 230:
				stringindex = 94;
				break;
			case 231:
				stringindex = 128;
				break;
			case 232:
				stringindex = 202;
				break;
			case 233:
				stringindex = 22;
				break;
			case 234:
				stringindex = 129;
				break;
			case 235:
				stringindex = 78;
				break;
			case 236:
				stringindex = 92;
				break;
			case 237:
				stringindex = 170;
				break;
			case 238:
				stringindex = 143;
				break;
			case 239:
				stringindex = 59;
				break;
			case 240:
				stringindex = 32;
				break;
			case 241:
				stringindex = 226;
				break;
			case 242:
				stringindex = 58;
				break;
			case 243:
				stringindex = 144;
				break;
			case 244:
				stringindex = 164;
				break;
			case 245:
				stringindex = 95;
				break;
			case 246:
				stringindex = 220;
				break;
			case 247:
				stringindex = 171;
				break;
			case 248:
				stringindex = 148;
				break;
			case 249:
				stringindex = 82;
				break;
			case 250:
				stringindex = 37;
				break;
			case 251:
				stringindex = 134;
				break;
			case 252:
				stringindex = 77;
				break;
			case 253:
				stringindex = 86;
				break;
			case 254:
				stringindex = 114;
				break;
			default:
				stringindex = 147;
				break;
			}
			// The even-position key starts as the seed's low byte minus the base, wrapped into 0
			// to 255. For example, a low byte of 10 and a base of 30 give -20, which wraps to 236.
			int k = ((seed & 0xff) - stringindex);
			if (k < 0)
				k += 256;
			// The odd-position key comes from the second-lowest byte of the seed. Masking with
			// 0xFFFF first makes negative seeds usable: -18752 becomes 0xB6C0, giving 182 here and
			// 192 as the low byte.
			int w = (((seed & 0xFFFF) >>> 8) - stringindex);
			if (w < 0)
				w += 256;
			// Even and odd positions use separate keys. After each character is XORed, its key is
			// rotated right by 3 bits within a byte and mixed with the decoded character, so every
			// output depends on all earlier outputs of the same parity.
			for (int t = 0; t < array1.length; t++) {
				char c = array1[t];
				if (t % 2 == 0) {
					array1[t] = (char) (c ^ k);
					k = ((k >>> 3 | k << 5) ^ array1[t]) & 0xFF;
				} else {
					array1[t] = (char) (c ^ w);
					w = ((w << 5 | w >>> 3) ^ array1[t]) & 0xFF;
				}
			}
			// Interned and stored. There is no locking, so two threads may both decode the same
			// slot; each stores the result of its own seed.
			decodedStrings[index] = new String(array1).intern();
		}
		return decodedStrings[index];
	}

}
