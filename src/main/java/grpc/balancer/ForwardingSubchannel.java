/*
 * Base subchannel that forwards address updates and queries, logging, connection requests and
 * shutdown to delegate(). updateAddresses, shutdown and toString stay overridable; the other
 * forwards are final.
 */
package grpc.balancer;

import java.util.List;

import rpc.ChannelLogger;
import rpc.Subchannel;
import strings.ToStringBuilder;

public abstract class ForwardingSubchannel extends Subchannel {
    public abstract Subchannel delegate();

    @Override
    public void updateAddresses(List list) {
        delegate().updateAddresses(list);
    }

    @Override
    public final List getAllAddresses() {
        return delegate().getAllAddresses();
    }

    @Override
    public final ChannelLogger getChannelLogger() {
        return delegate().getChannelLogger();
    }

    @Override
    public final Object getInternalSubchannel() {
        return delegate().getInternalSubchannel();
    }

    @Override
    public final void requestConnection() {
        delegate().requestConnection();
    }

    @Override
    public void shutdown() {
        // A subclass that overrides shutdown must call through here, or the delegate is never shut
        // down.
        delegate().shutdown();
    }

    @Override
    public String toString() {
        ToStringBuilder s = com.bumptech.glide.d_2.s(this);
        s.add(delegate(), "delegate");
        return s.toString();
    }
}
