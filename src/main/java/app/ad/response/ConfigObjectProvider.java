/*
 * Returns the Downloader held in a NamedKey's key field. The field is read on each get, so later
 * changes to it are seen.
 */
package app.ad.response;

import app.download.Downloader;
import app.util.text.codec.lookup.ResourceLookup;
import java.util.Objects;
import javax.inject.Provider;

public final class ConfigObjectProvider implements Provider {
   public final NamedKey namedKey;

   public ConfigObjectProvider(NamedKey namedKey) {
      this.namedKey = namedKey;
   }

   @Override
   public Object get() {
      Downloader key = this.namedKey.key;
      // A null key fails here with NullPointerException instead of reaching callers.
      Objects.requireNonNull(key, ResourceLookup.decode(new byte[0], 178));
      return key;
   }
}
