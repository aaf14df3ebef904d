/*
 * BiConsumer that takes an ad status and a string, checks the session and both arguments, and
 * hands them unchanged to the session's reportStatus.
 */
package app.ad.impl;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.model.data.BiConsumer;
import kotlin.jvm.internal.Intrinsics;
import support.strings.StringDecoder;
public final class AdEventForwarder implements BiConsumer {
	public final AdSession session;
	
	@Override
	public final void consume(Object adStatus, Object sessionId) {
		AdSession session = this.session;
		AdStatus status = (AdStatus)adStatus;
		// The second argument is cast to String, so a value of any other type throws
		// ClassCastException here.
		String message = (String)sessionId;
		Intrinsics.o0o0o00O(session,
				StringDecoder.decode(new byte[]{}, 204));
		Intrinsics.ooo0oooO(status,
				StringDecoder.decode(new byte[]{}, 87));
		Intrinsics.ooo0oooO(message,
				StringDecoder.decode(new byte[]{}, 169));
		session.reportStatus(status, message);
	}
	
	public AdEventForwarder(AdSession session) {
		this.session = session;
	}
}
