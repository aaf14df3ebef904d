package app.config.xml;

import app.base.common.core.util.log.Logger;
import app.util.text.codec.bytes.ByteStringDecoder;
public class Defaults{
    public static int version = 0;
    public static Logger.Instance key = Logger.create(ByteStringDecoder.decode(new byte[]{}, 202));
}
