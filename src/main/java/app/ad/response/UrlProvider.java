/*
 * Checks that a FragmentManager and an EventReporter are non-null and returns the reporter itself.
 * The components that store this result as a FeedPresenter therefore receive the reporter object.
 */
package app.ad.response;

import app.util.text.codec.lookup.ResourceLookup;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import support.strings.StringDecoder;
public final class UrlProvider implements Provider {
   public final FragmentManager fragmentManager;
   public final Provider<EventReporter> reporterProvider;

   public UrlProvider(FragmentManager fragmentManager, Provider<EventReporter> reporterProvider) {
      this.fragmentManager = fragmentManager;
      this.reporterProvider = reporterProvider;
   }

   @Override
   public Object get() {
      // The reporter is requested before the manager check, so one reporter is built even when the
      // manager is null.
      EventReporter reporter = this.reporterProvider.get();
      FragmentManager manager = this.fragmentManager;
      Objects.requireNonNull(manager);
      // Throws if the reporter is null, with a message from StringDecoder.
      Intrinsics.checkNotNullParameter(reporter, StringDecoder.decode(new byte[0], 208));
      ResourceLookup.decode(new byte[0], 124);
      return reporter;
   }
}
