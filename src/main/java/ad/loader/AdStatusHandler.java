/*
 * Consumer that forwards one ad status to a callback, reporting most kinds of status at most once.
 * The accepted value is cast to Boolean but otherwise unused. After null checks on the status,
 * callback and id, a switch on the status ordinal picks which flag on the callback guards the
 * report. compareAndSet(false, true) lets only the first call through, so a repeated show or close
 * does not reach onStatusChanged again.
 */
package ad.loader;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.util.text.codec.lookup.ResourceLookup;
import app.model.data.Consumer;
import kotlin.jvm.internal.Intrinsics;
import support.strings.StringDecoder;
public final class AdStatusHandler implements Consumer {
	public final AdStatus status;
	public final AdCallbackBase callback;
	public final String adId;
	
	@Override
	public final void accept(Object initialized) {
		AdStatus status = this.status;
		AdCallbackBase callback = this.callback;
		String adId = this.adId;
		Boolean ready = (Boolean)initialized;
		Intrinsics.checkNotNull(status,
				ResourceLookup.decode(new byte[]{}, 154));
		Intrinsics.checkNotNull(callback,
				StringDecoder.decode(new byte[]{}, 252));
		Intrinsics.checkNotNull(adId,
				ResourceLookup.decode(new byte[]{}, 106));
		// Ordinals 3 and 9 share the clicked flag, and 5 and 10 share the rewarded flag. Ordinal 0
		// and any unlisted value fall to default and report nothing.
		switch (status.ordinal()) {
			case 1:
				if (callback.isShown().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			case 2:
				if (callback.isFailed().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			case 3:
			case 9:
				if (callback.isClicked().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			case 4:
				if (callback.isClosed().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			case 5:
			case 10:
				if (callback.isRewarded().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			case 6:
				// Download events are not deduplicated: the flag is set unconditionally, so every
				// one reaches onStatusChanged.
				callback.isDownloaded().set(true);
				callback.onStatusChanged(status, adId);
				break;
			case 7:
				if (callback.isExposed().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			case 8:
				if (callback.isTimedOut().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			case 11:
				if (callback.isDestroyed().compareAndSet(false, true)) {
					callback.onStatusChanged(
							status, adId);
				}
				break;
			default:
				break;
		}
		
	}
	
	public AdStatusHandler(AdStatus status, AdCallbackBase callback, String adId) {
		this.status = status;
		this.callback = callback;
		this.adId = adId;
	}
}
