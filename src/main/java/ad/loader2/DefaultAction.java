/*
 * One shared consumer logs each incoming record through AdSource2.info, passing a decoded label, a
 * decoded prefix joined with the record, and null.
 */
package ad.loader2;

import app.ad.model.AdRecord;
import app.model.data.Consumer;
import support.text.TextDecoder;
import support.strings.StringDecoder;
public final class DefaultAction implements Consumer {
  public static final DefaultAction INSTANCE = new DefaultAction();

  @Override
  public void accept(Object input) {
    AdRecord adRecord = (AdRecord) input;
    AdSource2.INSTANCE.info(TextDecoder.decode(new byte[]{}, 176),
        StringDecoder.decode(new byte[]{}, 212) + adRecord,
        null);
  }
}
