/*
 * Registers the round_robin policy: isAvailable returns true, the priority is 5, and each helper
 * passed in gets a new RoundRobinBalancer.
 */
package grpc.balancer;

import java.util.Map;

import rpc.BalancerHelper;
import rpc.ConfigOrError;
import rpc.LoadBalancer;
import rpc.LoadBalancerProvider;

public final class RoundRobinProvider extends LoadBalancerProvider {
    public static final int DEFAULT_PRIORITY = 0;

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public final LoadBalancer newLoadBalancer(BalancerHelper balancerHelper) {
        return new RoundRobinBalancer(balancerHelper);
    }

    @Override
    public String getPolicyName() {
        return "round_robin";
    }

    @Override
    public ConfigOrError parseConfig(Map map) {
        // Any config map, including null or empty, yields the same ConfigOrError built from the
        // text "no service config".
        return new ConfigOrError("no service config");
    }
}
