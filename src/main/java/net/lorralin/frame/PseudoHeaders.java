/*
 * Holds ready-built HeaderEntry constants for the https and http schemes, the POST and GET
 * methods, the gRPC content type and te: trailers. All of them are created once, when the class
 * loads.
 */
package net.lorralin.frame;

import frames.HeaderEntry;
import rpc.RpcHeaders;

public abstract class PseudoHeaders {
    public static final HeaderEntry httpsScheme;
    public static final HeaderEntry httpScheme;
    public static final HeaderEntry postMethod;
    public static final HeaderEntry getMethod;
    public static final HeaderEntry grpcContentType;
    public static final HeaderEntry teTrailers;

    static {
        httpsScheme = new HeaderEntry(HeaderEntry.SCHEME, "https");
        httpScheme = new HeaderEntry(HeaderEntry.SCHEME, "http");
        postMethod = new HeaderEntry(HeaderEntry.METHOD, "POST");
        getMethod = new HeaderEntry(HeaderEntry.METHOD, "GET");
        // Takes the name from RpcHeaders.CONTENT_TYPE and pairs it with the fixed value
        // application/grpc.
        grpcContentType = new HeaderEntry(RpcHeaders.CONTENT_TYPE.name, "application/grpc");
        teTrailers = new HeaderEntry("te", "trailers");
    }
}
