/*
 * Builds javax.inject providers from a ConfigEntry and a TabFeedHelper, then fills a
 * TabPresenter's factory and presenter fields from them. String, context and downloader values are
 * read from the ConfigEntry on each get. The ad loader, feed presenter and tab factory are wrapped
 * in DoubleCheck, so each is built once per component. The constructor must finish this wiring
 * before inject is called.
 */
package app.ad.response;

import android.content.Context;
import app.ad.response.model.AdLoaderFactory;
import app.cpu.feed.model.CpuAdLoader;
import app.download.Downloader;
import dagger.internal.DoubleCheck;
import feed.FeedPresenter;
import javax.inject.Provider;

public final class CacheComponent extends BaseListener {
   public Provider<String> nameProvider;
   public Provider<String> keyProvider;
   public Provider<CpuAdLoader> cpuLoaderProvider;
   public Provider<Downloader> downloadProvider;
   public Provider<Context> contextProvider;
   public Provider<TabPresenter.Factory> tabProvider;
   public Provider<FeedPresenter> presenterProvider;

   public CacheComponent(ConfigEntry configEntry, TabFeedHelper tabFeedHelper, CacheComponentAccess access) {
      this.nameProvider = new KeyStringProvider(configEntry);
      this.contextProvider = new ConfigHolder(configEntry);
      this.keyProvider = new CacheFileLocator(configEntry);
      // DoubleCheck keeps the first AdLoaderFactory result, so every later get on this component
      // returns the same loader.
      this.cpuLoaderProvider = DoubleCheck.provider(new AdLoaderFactory(this.nameProvider, this.contextProvider, this.keyProvider));
      this.presenterProvider = DoubleCheck.provider(new ConfigListProvider(tabFeedHelper, ConfigFactory.InstanceHolder.INSTANCE));
      this.downloadProvider = new KeyObjectProvider(configEntry);
      // The raw cast lets the CpuAdLoader provider fill the AdRepository slot of CombinedProvider.
      this.tabProvider = DoubleCheck.provider(new CombinedProvider((Provider) this.cpuLoaderProvider, this.presenterProvider, this.downloadProvider));
   }

   @Override
   public void inject(TabPresenter tabPresenter) {
      // Getting the factory first also pulls presenterProvider inside CombinedProvider, so the
      // next line receives that same cached presenter.
      tabPresenter.factory = this.tabProvider.get();
      tabPresenter.presenter = this.presenterProvider.get();
   }
}
