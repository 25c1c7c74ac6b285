// Stand-in for the Presage (Ogury) ad service, which does not run here: the callbacks of adToServe.
package io.presage.utils;

public interface IADHandler {
	void onAdNotFound();

	void onAdFound();

	void onAdClosed();
}
