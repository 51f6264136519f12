/*
 * Suspension state for MultiTransport.sendAll, keeping its source, iterator and label between
 * suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation extends fa0 {
        public qe2 source;
        public final MultiTransport this$0;
        public int label;
        public Object result;
        public Iterator iterator;

        public SuspendContinuation(MultiTransport flowOwner, fa0 continuation) {
            super(continuation);
            this.this$0 = flowOwner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.sendAll(this);
        }
    }
