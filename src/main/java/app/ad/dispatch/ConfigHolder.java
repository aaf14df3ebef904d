/*
 * Singleton SDK init listener that logs the outcome, counts failures in AdHost.failCount and posts
 * the result to AdHost.initState.
 */
package app.ad.dispatch;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.service.hub.fragment.FragmentTag;
import support.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder implements DPSdkConfig.InitListener {
  public static final ConfigHolder INSTANCE = new ConfigHolder();

  @Override
  public final void onInitComplete(boolean success) {
    AdHost host = AdHost.INSTANCE;
    FragmentTag.INSTANCE.info(StringDecoder.decodeString(new byte[]{}, 80), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 194), success), null);
    if (!success) {
      AdHost.failCount.incrementAndGet();
    }
    // The result is posted on both success and failure, after the failure count has been updated.
    AdHost.initState.post(success);
  }
}
