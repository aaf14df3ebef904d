package app.news.tabs.visibility;

import app.ad.model.AdRecord;
import common.data.ValueConsumer;

public final class NoOpConsumer implements ValueConsumer {
    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override // common.data.ValueConsumer
    public final void accept(Object obj) {
        AdRecord adRecord = (AdRecord) obj;
        // Only reads the static field; the value is not used.
        int marker = ErrorReporter.initMarker;
    }
}
