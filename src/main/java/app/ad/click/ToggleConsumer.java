/*
 * Receives the Boolean result delivered after the news page opened by ClickOpenListener, logs it,
 * and then tells the holder's ItemListener that the item was selected. It shares the same
 * NewsItemBinder as the click listener that created it.
 */
package app.ad.click;

import app.logging.core.Log2;
import app.model.data.Consumer;
import app.service.hub.fragment.FragmentTag;
import app.ui.transition.ItemListener;
import app.util.text.codec.lookup.ResourceLookup;
import kotlin.jvm.internal.Intrinsics;

// ToggleConsumer - logs the Boolean result handed back by NewsActivity.startActivity and notifies the item listener
public final class ToggleConsumer implements Consumer {
  public final News360Impl.NewsItemBinder holder;

  @Override
  public final void accept(Object obj) {
    News360Impl.NewsItemBinder holder = this.holder;
    // The cast throws if anything other than a Boolean or null is delivered; a null value is still
    // logged and still triggers the notification.
    Boolean bool = (Boolean) obj;
    Intrinsics.checkNotNullParameter(holder, ResourceLookup.decode(new byte[]{}, 240));
    FragmentTag.INSTANCE.info(ResourceLookup.decode(new byte[]{}, 249), Intrinsics.stringPlus(ResourceLookup.decode(new byte[]{}, 160), bool), null);
    ItemListener itemListener = (ItemListener) holder.lazyQuery.getValue();
    if (itemListener != null) {
      itemListener.onItemSelected(holder.context, holder.news);
    }
  }

  public ToggleConsumer(News360Impl.NewsItemBinder newsItemBinder) {
    this.holder = newsItemBinder;
  }
}
