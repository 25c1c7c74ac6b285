/*
 * Starts HomeActivity under Robolectric and checks its screen: the three Gujarati button labels
 * beside the ad view, the banner hidden once the stubbed ad requests fail, and the share button
 * sending a plain-text chooser with MobyiUtils.APP_URL. A third test gives the ConnectivityManager
 * shadow a connected Wi-Fi network, then none, and checks that MobyiUtils.isNetworkConnection
 * follows the active network.
 */
package com.zenredor.gujratirecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenredor.gujratirecipes.utils.MobyiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void startShowsThreeButtonsAndEndsBothAdRequests() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The buttons are found by position among the ad view's siblings, so reordering the layout
		// breaks these tests.
		LinearLayout root = (LinearLayout) home.findViewById(R.id.adView).getParent();
		assertEquals("વાનગીઓ", ((Button) root.getChildAt(0)).getText().toString());
		assertEquals("પસંદ કરેલ", ((Button) root.getChildAt(1)).getText().toString());
		assertEquals("શેર કરો", ((Button) root.getChildAt(2)).getText().toString());

		// The stub ad services answer by posting to the main looper, so it must be drained before
		// the banner's visibility and isLoadAds are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
		assertTrue(home.ad.isLoadAds());
	}

	@Test
	public void shareStartsChooserWithStoreLink() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		((LinearLayout) home.findViewById(R.id.adView).getParent()).getChildAt(2).performClick();

		// The click starts the chooser, not the send intent itself; the send intent travels inside
		// it as EXTRA_INTENT.
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(MobyiUtils.APP_URL, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Check It this App..! ", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void networkConnectionFollowsActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(MobyiUtils.isNetworkConnection(context));

		// A null active network must read as no connection.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(MobyiUtils.isNetworkConnection(context));
	}
}
