package app.news.tabs.visibility;

import app.ad.model.AdRecord;
import app.model.data.Consumer;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override // app.model.data.Consumer
    public final void accept(Object obj) {
        AdRecord adRecord = (AdRecord) obj;
        // Only reads the static field; the value is not used.
        int marker = NewsWebViewModel.DEFAULT_TYPE;
    }
}
