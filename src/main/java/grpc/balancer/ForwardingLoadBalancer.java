/*
 * Base load balancer that hands address updates, resolution errors, connection requests and the
 * empty-address query to delegate(), with each of these forwards final.
 */
package grpc.balancer;

import rpc.LoadBalancer;
import rpc.ResolvedAddresses;
import rpc.Status;
import strings.ToStringBuilder;

public abstract class ForwardingLoadBalancer extends LoadBalancer {
    /**
     * Looked up on each call, so a subclass can change the target between calls.
     */
    public abstract LoadBalancer delegate();

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        delegate().handleResolvedAddresses(resolvedAddresses);
    }

    @Override
    public final void handleNameResolutionError(Status status) {
        delegate().handleNameResolutionError(status);
    }

    @Override
    public final void requestConnection() {
        delegate().requestConnection();
    }

    @Override
    public final boolean canHandleEmptyAddresses() {
        // Whether empty address lists are accepted depends entirely on the current delegate.
        return delegate().canHandleEmptyAddresses();
    }

    @Override
    public final String toString() {
        ToStringBuilder s = com.bumptech.glide.d_2.s(this);
        s.add(delegate(), "delegate");
        return s.toString();
    }
}
