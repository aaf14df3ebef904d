/*
 * Links an ad's views to its data once a SharedElementSnapshot arrives. The constructor fixes the
 * ad data and item descriptor. accept unpacks the snapshot's root view and its two view lists. It
 * then hands them to IBasicCPUData.registerViewForInteraction, with a status callback built from
 * the view's context, the snapshot name and the item.
 */
package app.ad.click;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.model.data.Consumer;
import app.ui.transition.ItemDescriptor;
import app.ui.transition.SharedElementSnapshot;
import support.strings.StringDecoder;
import app.util.text.codec.lookup.ResourceLookup;
import kotlin.jvm.internal.Intrinsics;

// NativeAdBinder - registers native ad views for interaction with a status callback for the item
public final class NativeAdBinder implements Consumer<SharedElementSnapshot> {
  public final IBasicCPUData cpuData;
  public final ItemDescriptor adInfo;

  public NativeAdBinder(IBasicCPUData iBasicCPUData, ItemDescriptor itemDescriptor) {
    this.cpuData = iBasicCPUData;
    this.adInfo = itemDescriptor;
  }

  @Override
  public final void accept(SharedElementSnapshot obj) {
    IBasicCPUData iBasicCPUData = this.cpuData;
    ItemDescriptor itemDescriptor = this.adInfo;
    SharedElementSnapshot snapshot = (SharedElementSnapshot) obj;
    // Both captured fields are checked here, so a null constructor argument surfaces as an
    // exception when accept runs rather than at construction.
    Intrinsics.checkNotNullParameter(iBasicCPUData, ResourceLookup.decode(new byte[]{}, 225));
    Intrinsics.checkNotNullParameter(itemDescriptor, StringDecoder.decodeString(new byte[]{}, 193));
    View view = snapshot.view;
    List<View> list = snapshot.firstViews;
    List<View> list2 = snapshot.secondViews;
    // The callback's context is taken from the snapshot's root view rather than a stored field,
    // and it is null-checked before the callback is built.
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, ResourceLookup.decode(new byte[]{}, 109));
    iBasicCPUData.registerViewForInteraction(view, list, list2, new CpuAdDataSource.CpuNativeStatusCallback(context, snapshot.name, itemDescriptor));
  }
}
