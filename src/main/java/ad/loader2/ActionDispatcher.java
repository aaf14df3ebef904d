/*
 * Wraps a consumer so each record reaches it first, and then reaches every callback held by the
 * shared AdConfig instance.
 */
package ad.loader2;

import app.ad.model.AdRecord;
import app.model.data.Consumer;

public final class ActionDispatcher implements Consumer {
  public final Consumer consumer;

  public ActionDispatcher(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void accept(Object input) {
    // Input that is not an AdRecord throws ClassCastException before any consumer runs.
    AdRecord adRecord = (AdRecord) input;
    consumer.accept(adRecord);

    // Then hand the same record to every globally registered listener.
    for (Consumer consumer : AdConfig.Companion.getInstance().getCallbacks()) {
      consumer.accept(adRecord);
    }
  }
}
