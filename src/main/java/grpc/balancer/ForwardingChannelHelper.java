/*
 * Base helper that forwards subchannel creation, name-resolution refresh and access to the
 * synchronization context, logger and scheduler to whatever delegate() returns.
 */
package grpc.balancer;

import java.util.concurrent.ScheduledExecutorService;

import rpc.BalancerHelper;
import rpc.ChannelLogger;
import rpc.CreateSubchannelArgs;
import rpc.Subchannel;
import rpc.SynchronizationContext;
import strings.ToStringBuilder;

public abstract class ForwardingChannelHelper extends BalancerHelper {
    /**
     * Called again on every forwarded call, so a subclass may return a different helper over time;
     * a null result makes each forward throw NullPointerException.
     */
    public abstract BalancerHelper delegate();

    @Override
    public Subchannel createSubchannel(CreateSubchannelArgs createSubchannelArgs) {
        return delegate().createSubchannel(createSubchannelArgs);
    }

    @Override
    public final void refreshNameResolution() {
        delegate().refreshNameResolution();
    }

    @Override
    public final SynchronizationContext getSynchronizationContext() {
        return delegate().getSynchronizationContext();
    }

    @Override
    public final ChannelLogger getChannelLogger() {
        return delegate().getChannelLogger();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return delegate().getScheduledExecutorService();
    }

    @Override
    public final String toString() {
        // The resulting string names this object and its current delegate.
        ToStringBuilder s = com.bumptech.glide.d_2.s(this);
        s.add(delegate(), "delegate");
        return s.toString();
    }
}
