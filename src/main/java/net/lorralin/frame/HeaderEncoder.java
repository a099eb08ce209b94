/*
 * Converts a list of HeaderEntry objects into a byte[][] in which each even index holds a header
 * name and the next odd index holds its value. A value whose name matches HeaderMarkers.MARKER
 * passes through TextCodec.DEFAULT.decode before it is returned.
 */
package net.lorralin.frame;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import codec.TextCodec;
import frames.HeaderEntry;
import rpc.HeaderMarkers;
import text.CharsetConstants;

/** Turns header entries into a flat array of alternating name and value bytes. */
public abstract class HeaderEncoder {

    static {
        Logger.getLogger(HeaderEncoder.class.getName());
    }

    /**
     * An empty list yields an empty array; each name and value is taken from the entry through
     * toByteArray.
     */
    public static byte[][] encodeHeaders(List list) {
        int size = list.size() * 2;
        byte[][] headers = new byte[size][];
        int i = 0;
        for (HeaderEntry requestHeader : (List<HeaderEntry>) list) {
            headers[i++] = requestHeader.name.toByteArray();
            headers[i++] = requestHeader.value.toByteArray();
        }
        Logger logger = HeaderMarkers.LOGGER;
        for (int j = 0; j < size; j += 2) {
            byte[] name = headers[j];
            byte[] value = headers[j + 1];
            // Values of marked headers are decoded; once a comma shows up, every marked
            // value is split at its commas into separate name/value entries.
            if (HeaderMarkers.matches(name, HeaderMarkers.MARKER)) {
                for (int currentIndex = 0; currentIndex < value.length; currentIndex++) {
                    if (value[currentIndex] == 44) {
                        // Switches from the fixed array to a list because splitting can add
                        // entries. Pairs before index j are copied as they are, and any marked
                        // values among them were already decoded in place by the path below.
                        List<byte[]> headerList = new ArrayList<byte[]>(size + 10);
                        int count = 0;
                        for (; count < j; count++) {
                            headerList.add(headers[count]);
                        }
                        // Handles every remaining pair starting at j, so the method returns from
                        // here without going back to the outer loop.
                        while (count < size) {
                            name = headers[count];
                            value = headers[++count];
                            if (HeaderMarkers.matches(name, HeaderMarkers.MARKER)) {
                                currentIndex = 0;
                                // Letting i2 reach value.length treats the end of the value as one
                                // more comma. For example, "a,b" yields the pieces "a" and "b",
                                // and "a," also adds an empty piece.
                                for (int i2 = 0; i2 <= value.length; i2++) {
                                    if (i2 == value.length || value[i2] == 44) {
                                        int length = i2 - currentIndex;
                                        String split = new String(value, currentIndex, length, CharsetConstants.HEADER);
                                        headerList.add(name);
                                        headerList.add(TextCodec.DEFAULT.decode(split));
                                        currentIndex = i2 + 1;
                                    }
                                }
                            } else {
                                headerList.add(name);
                                headerList.add(value);
                            }
                            count++;
                        }
                        return headerList.toArray(new byte[0][]);
                    }
                }
                // No comma was found, so the whole value is decoded and written back into
                // headers[j + 1].
                String text = new String(value, CharsetConstants.HEADER);
                headers[j + 1] = TextCodec.DEFAULT.decode(text);
            }
        }
    return headers;
    }
}
