/*
 * Routes ad status changes to an ItemListener. accept reads the AdRecord's status ordinal and
 * calls the removed, added or unbound callback, passing the stored activity and the record payload
 * cast to AdRequest. The listener is optional; when it is null, no callback runs.
 */
package app.ad.dispatch;

import androidx.fragment.app.FragmentActivity;

import app.ad.model.AdRecord;
import app.ad.request.AdRequest;
import app.model.data.Consumer;
import app.ui.transition.ItemListener;
import app.util.text.codec.lookup.ResourceLookup;
import kotlin.jvm.internal.Intrinsics;

// ActionDispatcher - forwards an AdRecord to the item listener according to the ordinal of its status
public final class ActionDispatcher implements Consumer {

  public final ItemListener listener;
  public final FragmentActivity activity;

  @Override
  public final void accept(Object obj) {
    ItemListener listener = this.listener;
    FragmentActivity activity = this.activity;
    AdRecord record = (AdRecord) obj;
    Intrinsics.checkNotNullParameter(activity, ResourceLookup.decode(new byte[]{}, 29));
    // The branch uses the enum's ordinal position, so reordering the status enum changes
    // behaviour: 3 means removed, 4 means added, 7 means unbound, and any other value is ignored.
    int status = record.getStatus().ordinal();
    if (status != 3) {
      if (status != 4) {
        if (status == 7) {
          if (listener != null) {
            listener.onItemUnbound(activity, (AdRequest) record.getPayload());
          }
        }
      } else if (listener != null) {
        listener.onItemAdded(activity, (AdRequest) record.getPayload());
      }
    } else if (listener != null) {
      listener.onItemRemoved(activity, (AdRequest) record.getPayload());
    }
  }

  public ActionDispatcher(ItemListener listener, FragmentActivity activity) {
    this.listener = listener;
    this.activity = activity;
  }
}
