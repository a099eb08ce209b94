/*
 * Continuation object for the cache lookup suspend call. It holds the label, the resume result and
 * the saved url, varyKeys, receiver, refresh flag and response. On resume, invokeSuspend stores
 * the result and calls SharedFunctions.lookup again.
 */
package app.httpcache;

import common.SharedFunctions;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import net.jalvovia.SessionDataStoreHolder;

import responses.CallData;

import java.util.Map;

public final class CacheLookupContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public SessionDataStoreHolder url;
        public Map varyKeys;
        public Object receiver;
        public boolean needsRefresh;
        public CallData response;

        public CacheLookupContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit marks the call as a resume while keeping the lower bits of
            // label.
            this.label |= Integer.MIN_VALUE;
            return SharedFunctions.lookup(null, null, null, this);
        }
}
