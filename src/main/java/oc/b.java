/*
 * Interface extending Closeable, so implementations can be used in try-with-resources. Every
 * declared method except K may throw IOException, and K returns an int.
 */
package oc;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface b extends Closeable {
    void C() throws IOException;

    void D(boolean p0, int p1, List p2) throws IOException;

    void F(int p0, long p1) throws IOException;

    void H(a_2 p0, byte[] p1) throws IOException;

    int K();

    void R(t2.e p0) throws IOException;

    void S(t2.e p0) throws IOException;

    void Y(int p0, int p1, boolean p2) throws IOException;

    void b0(int p0, a_2 p1) throws IOException;

    void e0(int p0, int p1, ij.h_2 p2, boolean p3) throws IOException;

    void flush() throws IOException;
}
