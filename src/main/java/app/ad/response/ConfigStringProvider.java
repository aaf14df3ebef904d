/*
 * Returns a NamedKey's name field on each get, failing with NullPointerException when it is null.
 */
package app.ad.response;

import java.util.Objects;
import javax.inject.Provider;
import support.strings.StringDecoder;
public final class ConfigStringProvider implements Provider {
   public final NamedKey namedKey;

   public ConfigStringProvider(NamedKey namedKey) {
      this.namedKey = namedKey;
   }

   @Override
   public Object get() {
      // The field is read at call time, not at construction.
      String name = this.namedKey.name;
      Objects.requireNonNull(name, StringDecoder.decode(new byte[0], 73));
      return name;
   }
}
