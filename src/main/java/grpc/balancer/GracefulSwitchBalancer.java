/*
 * Balancer that refuses resolved addresses. It turns a name-resolution error into a
 * TRANSIENT_FAILURE state, reported through the owning SwitchLoadBalancer's helper, with a picker
 * built from the error result for that status.
 */
package grpc.balancer;

import rpc.ConnectivityState;
import rpc.LoadBalancer;
import rpc.PickResult;
import rpc.ResolvedAddresses;
import rpc.Status;

import rpcinternal.FixedResultPicker;

/** Placeholder balancer used until a real policy has been switched in. */
public final class GracefulSwitchBalancer extends LoadBalancer {
    public final SwitchLoadBalancer balancer;

    public GracefulSwitchBalancer(SwitchLoadBalancer switchLoadBalancer) {
        this.balancer = switchLoadBalancer;
    }

    @Override
    public final void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        // A real policy must be switched in before addresses are delivered; this method throws
        // IllegalStateException on every call.
        throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
    }

    @Override
    public final void handleNameResolutionError(Status status) {
        // The picker is built from PickResult.withError, so picks made through it carry the given
        // status.
        this.balancer.helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new FixedResultPicker(PickResult.withError(status), 1));
    }

    @Override
    public final void shutdown() {
    }
}
