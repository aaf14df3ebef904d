package app.config.xml;

import core.log.Logger;
import app.util.text.codec.bytes.ByteStringDecoder;
public class Defaults{
    public static int version = 0;
    public static Logger.Instance key = Logger.create(ByteStringDecoder.decode(new byte[]{}, 202));
}
