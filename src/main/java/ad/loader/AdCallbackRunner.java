/*
 * Runnable that null-checks its stored Consumer and then passes it Boolean.TRUE each time it runs.
 */
package ad.loader;

import app.model.data.Consumer;
import kotlin.jvm.internal.Intrinsics;
import support.strings.StringDecoder;
public final class AdCallbackRunner implements Runnable {
	public final Consumer callback;
	
	@Override
	public final void run() {
		Consumer callback = this.callback;
		Intrinsics.checkNotNull(callback,
				StringDecoder.decode(new byte[]{}, 99));
		callback.accept(Boolean.TRUE);
	}
	
	public AdCallbackRunner(Consumer callback) {
		this.callback = callback;
	}
}
