/*
 * Returns a ConfigEntry's key string on each get, failing with NullPointerException when it is
 * null. The components use this key as the name for loaders and reporters.
 */
package app.ad.response;

import java.util.Objects;
import javax.inject.Provider;
import support.strings.StringDecoder;
public final class KeyStringProvider implements Provider {
   public final ConfigEntry configEntry;

   public KeyStringProvider(ConfigEntry configEntry) {
      this.configEntry = configEntry;
   }

   @Override
   public Object get() {
      String key = this.configEntry.key;
      Objects.requireNonNull(key, StringDecoder.decode(new byte[0], 34));
      return key;
   }
}
