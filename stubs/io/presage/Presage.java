// Stand-in for the Presage (Ogury) ad service, which does not run here: it never has an ad to serve.
package io.presage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.presage.utils.IADHandler;

public class Presage {
	private static final Presage INSTANCE = new Presage();

	public static Presage getInstance() {
		return INSTANCE;
	}

	public void setContext(Context context) {
	}

	public void start() {
	}

	public void launchWithEula() {
	}

	/** Answers a moment later on the main thread that no ad was found. */
	public void adToServe(String type, final IADHandler handler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Only onAdNotFound ever fires here; the real service can also call onAdFound and
				// onAdClosed.
				handler.onAdNotFound();
			}
		});
	}
}
