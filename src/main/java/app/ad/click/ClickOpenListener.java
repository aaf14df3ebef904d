/*
 * Handles a tap on a bound news item. It starts the news page with the item's identifier and
 * category, passing a ToggleConsumer that reacts to the page's result. It then tells the holder's
 * ItemListener that the item was bound. Context and item both come from the shared NewsItemBinder.
 */
package app.ad.click;

import android.content.Context;
import android.view.View;

import app.news.NewsActivity;
import app.ui.transition.ItemDescriptor;
import app.ui.transition.ItemListener;
import support.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

// ClickOpenListener - opens the news page of the clicked item and notifies the item listener.
public final class ClickOpenListener implements View.OnClickListener {
  public final News360Impl.NewsItemBinder holder;

  @Override
  public final void onClick(View view) {
    News360Impl.NewsItemBinder holder = this.holder;
    Intrinsics.checkNotNullParameter(holder, StringDecoder.decodeString(new byte[]{}, 104));
    NewsActivity.Launcher launcher = NewsActivity.companion;
    Context context = holder.context;
    ItemDescriptor news = holder.news;
    String str = news.getIdentifier();
    // A null identifier or category becomes an empty string, so startActivity never receives null
    // text.
    if (str == null) {
      str = "";
    }
    String str2 = news.getCategory();
    if (str2 == null) {
      str2 = "";
    }
    launcher.startActivity(context, str, str2, new ToggleConsumer(holder));
    // The listener comes from holder.lazyQuery and may be null; when it is null, only the launch
    // happens.
    ItemListener itemListener = (ItemListener) holder.lazyQuery.getValue();
    if (itemListener != null) {
      itemListener.onItemBound(holder.context, holder.news);
    }
  }

  public ClickOpenListener(News360Impl.NewsItemBinder newsItemBinder) {
    this.holder = newsItemBinder;
  }
}
