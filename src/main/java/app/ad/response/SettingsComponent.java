/*
 * Builds a tab graph from a NamedKey and a FragmentManager. An AppRuntime made from the key's name
 * fills the repository slot, the presenter is the UrlProvider result, and the downloader is read
 * from the key. DoubleCheck caches the runtime, presenter and factory per component before inject
 * hands them to a TabPresenter.
 */
package app.ad.response;

import app.download.Downloader;
import dagger.internal.DoubleCheck;
import feed.FeedPresenter;
import javax.inject.Provider;

public final class SettingsComponent extends BaseNewsHandler {
   public Provider<String> nameProvider;
   public Provider<TabPresenter.Factory> tabProvider;
   public Provider<FeedPresenter> feedPresenterProvider;
   public Provider<Downloader> downloadProvider;
   public Provider<EventReporter> reporterProvider;
   public Provider<AppRuntime> runtimeProvider;

   public SettingsComponent(NamedKey namedKey, FragmentManager fragmentManager, SettingsComponentAccess access) {
      this.nameProvider = new ConfigStringProvider(namedKey);
      // The name is only read when the runtime is first requested, so a null name fails on the
      // first inject rather than here.
      this.runtimeProvider = DoubleCheck.provider(new StringWrapProvider2(this.nameProvider));
      this.reporterProvider = new StringWrapProvider(this.nameProvider);
      this.feedPresenterProvider = DoubleCheck.provider(new UrlProvider(fragmentManager, this.reporterProvider));
      this.downloadProvider = new ConfigObjectProvider(namedKey);
      this.tabProvider = DoubleCheck.provider(new CombinedProvider((Provider) this.runtimeProvider, this.feedPresenterProvider, this.downloadProvider));
   }

   @Override
   public void inject(TabPresenter tabPresenter) {
      tabPresenter.factory = this.tabProvider.get();
      tabPresenter.presenter = this.feedPresenterProvider.get();
   }
}
