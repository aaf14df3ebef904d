package app.ad.dispatch;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.logging.core.Log2;
import app.service.hub.fragment.FragmentTag;
import support.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder implements DPSdkConfig.InitListener {
  public static final ConfigHolder INSTANCE = new ConfigHolder();

  @Override
  public final void onInitComplete(boolean success) {
    AdHost host = AdHost.INSTANCE;
    Log2.info(FragmentTag.INSTANCE, StringDecoder.decodeString(new byte[]{}, 80), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 194), success), null, 4, null);
    AdHost.initState.complete(success);
  }
}
