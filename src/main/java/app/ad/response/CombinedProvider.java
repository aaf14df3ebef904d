/*
 * Assembles a TabPresenter.Factory from a repository, a presenter and a downloader, asking each of
 * its three providers for a value on every get call.
 */
package app.ad.response;

import app.download.Downloader;
import feed.FeedPresenter;
import javax.inject.Provider;
import repository.AdRepository;

public final class CombinedProvider implements Provider {
   /**
    * This provider may arrive through a raw cast, so its value is only checked as an AdRepository
    * when get assigns it.
    */
   public final Provider<AdRepository> repositoryProvider;
   public final Provider<FeedPresenter> presenterProvider;
   public final Provider<Downloader> downloadProvider;

   public CombinedProvider(Provider<AdRepository> repositoryProvider, Provider<FeedPresenter> presenterProvider, Provider<Downloader> downloadProvider) {
      this.repositoryProvider = repositoryProvider;
      this.presenterProvider = presenterProvider;
      this.downloadProvider = downloadProvider;
   }

   @Override
   public Object get() {
      // The providers are asked in repository, presenter, downloader order. Without a DoubleCheck
      // wrapper around this provider, each call returns a new Factory.
      AdRepository repository = this.repositoryProvider.get();
      FeedPresenter presenter = this.presenterProvider.get();
      Downloader downloader = this.downloadProvider.get();
      return new TabPresenter.Factory(repository, presenter, downloader);
   }
}
