/*
 * Holds DEFAULT_VALUE, a constant zero; the static block also makes five decode calls whose
 * results are discarded.
 */
package app.core.ui;

import app.util.text.codec.lookup.ResourceLookup;
import support.strings.StringDecoder;
public final class ConfigHolder
{
	public static final int DEFAULT_VALUE;
	
	static
	{
		DEFAULT_VALUE = 0;
		StringDecoder.decode(new byte[]{}, 2);
		StringDecoder.decode(new byte[]{}, 72);
		ResourceLookup.decode(new byte[]{}, 113);
		ResourceLookup.decode(new byte[]{}, 97);
		ResourceLookup.decode(new byte[]{}, 153);
	}
}
