/*
 * Returns the Config from its inner provider unchanged, after checking that the helper and the
 * config are both non-null.
 */
package app.ad.response;

import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import support.strings.StringDecoder;
public final class ConfigListProvider implements Provider {
   public final TabFeedHelper tabFeedHelper;
   public final Provider<Config> configProvider;

   public ConfigListProvider(TabFeedHelper tabFeedHelper, Provider<Config> configProvider) {
      this.tabFeedHelper = tabFeedHelper;
      this.configProvider = configProvider;
   }

   @Override
   public Object get() {
      Config config = this.configProvider.get();
      TabFeedHelper helper = this.tabFeedHelper;
      // A null helper throws NullPointerException here, even though the returned value does not
      // come from it.
      Objects.requireNonNull(helper);
      // Kotlin's parameter check throws if the config is null, with a message built by
      // StringDecoder.
      Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[0], 116));
      StringDecoder.decode(new byte[0], 20);
      return config;
   }
}
