/*
 * Wires the same ad loader and tab factory as CacheComponent, but builds the feed presenter from a
 * FragmentManager and an EventReporter made from the ConfigEntry key. DoubleCheck caches the
 * loader, presenter and factory once per component, and inject copies the cached factory and
 * presenter into a TabPresenter.
 */
package app.ad.response;

import android.content.Context;
import app.ad.response.model.AdLoaderFactory;
import app.cpu.feed.model.CpuAdLoader;
import app.download.Downloader;
import dagger.internal.DoubleCheck;
import feed.FeedPresenter;
import javax.inject.Provider;

public final class ContextComponent extends BaseHolder {
   public Provider<EventReporter> reporterProvider;
   public Provider<Context> contextProvider;
   public Provider<String> keyProvider;
   public Provider<FeedPresenter> presenterProvider;
   public Provider<TabPresenter.Factory> tabProvider;
   public Provider<Downloader> downloadProvider;
   public Provider<String> nameProvider;
   public Provider<CpuAdLoader> cpuLoaderProvider;

   public ContextComponent(ConfigEntry configEntry, FragmentManager fragmentManager, ContextComponentAccess access) {
      this.nameProvider = new KeyStringProvider(configEntry);
      this.contextProvider = new ConfigHolder(configEntry);
      this.keyProvider = new CacheFileLocator(configEntry);
      this.cpuLoaderProvider = DoubleCheck.provider(new AdLoaderFactory(this.nameProvider, this.contextProvider, this.keyProvider));
      // This provider is not cached, so each get makes a new EventReporter from the current key.
      // Here only the cached presenter provider calls it, so it runs once.
      this.reporterProvider = new StringWrapProvider(this.nameProvider);
      // The value this yields is the EventReporter that UrlProvider returns, stored as the
      // FeedPresenter.
      this.presenterProvider = DoubleCheck.provider(new UrlProvider(fragmentManager, this.reporterProvider));
      this.downloadProvider = new KeyObjectProvider(configEntry);
      this.tabProvider = DoubleCheck.provider(new CombinedProvider((Provider) this.cpuLoaderProvider, this.presenterProvider, this.downloadProvider));
   }

   @Override
   public void inject(TabPresenter tabPresenter) {
      // As in CacheComponent, getting the factory fills the presenter cache first, so both fields
      // share one presenter.
      tabPresenter.factory = this.tabProvider.get();
      tabPresenter.presenter = this.presenterProvider.get();
   }
}
