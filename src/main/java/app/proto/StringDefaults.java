/*
 * Holds one shared constant built from two STRING tags and an empty string.
 */
package app.proto;

import com.google.protobuf.n2_2;
import com.google.protobuf.v0_2;

public abstract class StringDefaults {
  public static final v0_2 EMPTY =
      new v0_2(n2_2.STRING, n2_2.STRING, "");
}
