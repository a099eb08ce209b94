/*
 * Child-facing helper whose behaviour depends on kind. For kind 0, state updates from the current
 * or pending child of a SwitchLoadBalancer decide whether to swap children or pass the state up
 * through the switcher's helper. For kind 1, target is a ChildHelper that receives each picker
 * wrapped in a DelegatingPicker, and new subchannels are wrapped as TrackedSubchannel and
 * registered with the AddressTracker for their address. delegate() picks the switcher's helper or
 * that ChildHelper, so inherited forwards follow the same split.
 */
package grpc.balancer;

import java.util.List;

import checks.StateChecks;
import rpc.AddressGroup;
import rpc.BalancerHelper;
import rpc.ConnectivityState;
import rpc.CreateSubchannelArgs;
import rpc.LoadBalancer;
import rpc.Subchannel;
import rpc.SubchannelPicker;

/**
 * Helper handed to a child balancer. Kind 0 reports to a {@link SwitchLoadBalancer},
 * kind 1 wraps subchannels for an {@link AddressTrackingBalancer}.
 */
public final class SwitchingHelper extends ForwardingChannelHelper {
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int kind;
    public final LoadBalancer parent;
    /**
     * For kind 0, the child LoadBalancer this helper serves, left null by its constructor, so it
     * must be set before that child reports state. For kind 1, the ChildHelper that receives
     * forwarded calls.
     */
    public Object target;

    public SwitchingHelper(SwitchLoadBalancer switchLoadBalancer) {
        this.kind = 0;
        this.parent = switchLoadBalancer;
    }

    public SwitchingHelper(AddressTrackingBalancer addressTrackingBalancer, BalancerHelper balancerHelper) {
        this.kind = 1;
        this.parent = addressTrackingBalancer;
        this.target = new ChildHelper(balancerHelper);
    }

    @Override
    public final void updateBalancingState(ConnectivityState state, SubchannelPicker picker) {
        switch (this.kind) {
            case 0:
                LoadBalancer balancer = (LoadBalancer) this.target;
                SwitchLoadBalancer switcher = (SwitchLoadBalancer) this.parent;
                LoadBalancer pendingBalancer = switcher.pendingBalancer;
                ConnectivityState ready = ConnectivityState.READY;
                // The pending child's state is only stored, not reported, until it reaches READY,
                // and that triggers the swap.
                if (balancer == pendingBalancer) {
                    // A pending child is only expected while the current one is READY; otherwise
                    // the check fails with this message.
                    StateChecks.checkState(switcher.currentReady, "there's pending lb while current lb has been out of READY");
                    switcher.pendingState = state;
                    switcher.pendingPicker = picker;
                    if (state == ready) {
                        switcher.swap();
                    }
                } else if (balancer == switcher.currentBalancer) {
                    // The current child's readiness is recorded on every update, because the
                    // pending branch above checks it.
                    boolean isReady = state == ready;
                    switcher.currentReady = isReady;
                    // If the current child leaves READY, for example to CONNECTING, and the
                    // pending child is not defaultBalancer, the swap happens at once and the
                    // degraded state is not reported; otherwise the state goes straight up.
                    if (!isReady && pendingBalancer != switcher.defaultBalancer) {
                        switcher.swap();
                    } else {
                        switcher.helper.updateBalancingState(state, picker);
                    }
                }
                // An update from a balancer that is neither pending nor current reaches here
                // untouched, so it is ignored.
                return;
            // Kind 1 wraps the picker in a DelegatingPicker before passing it up through the
            // ChildHelper.
            default:
                ((BalancerHelper) this.target).updateBalancingState(state, new DelegatingPicker(picker));
                return;
        }
    }

    @Override
    public final Subchannel createSubchannel(CreateSubchannelArgs createSubchannelArgs) {
        switch (this.kind) {
            case 1:
                AddressTrackingBalancer balancer;
                // Every subchannel is wrapped, whether or not its address is tracked.
                TrackedSubchannel subchannel = new TrackedSubchannel(balancer = (AddressTrackingBalancer) this.parent, createSubchannelArgs, (BalancerHelper) this.target);
                List list = createSubchannelArgs.addresses;
                // The subchannel is registered only when hasSingleAddress accepts the list and the
                // first address of the first group has a tracker; other subchannels are returned
                // unregistered.
                if (AddressTrackingBalancer.hasSingleAddress(list) && balancer.trackers.containsKey(((AddressGroup) list.get(0)).addresses.get(0))) {
                    Object address = ((AddressGroup) list.get(0)).addresses.get(0);
                    AddressTracker tracker = (AddressTracker) balancer.trackers.get(address);
                    tracker.addSubchannel(subchannel);
                    // If the tracker has an ejectionTime, the new subchannel is ejected before it
                    // is returned.
                    if (tracker.ejectionTime != null) {
                        subchannel.eject();
                    }
                }
                return subchannel;
            default:
                // Kind 0 creates subchannels through the switcher's helper with no wrapping.
                return super.createSubchannel(createSubchannelArgs);
        }
    }

    @Override
    public final BalancerHelper delegate() {
        switch (this.kind) {
            case 0:
                // Read on each call, so it follows whichever helper the switcher holds at that
                // moment.
                return ((SwitchLoadBalancer) this.parent).helper;
            default:
                return (BalancerHelper) this.target;
        }
    }
}
