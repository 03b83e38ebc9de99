/*
 * Calls its producer under the lock and caches the interface it returns. If the producer returns
 * null, it is called again on the next request.
 */
package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;

/** Produces the service interface once, on first use, and keeps it. */
public final class ProducerBlock {
    private final kotlin.jvm.functions.Function0 producer;
    private IInterface serviceInterface;

    public ProducerBlock(kotlin.jvm.functions.Function0 producer) {
        this.producer = producer;
    }

    public synchronized IInterface getInterface() {
        if (serviceInterface == null) {
            serviceInterface = (IInterface) producer.invoke();
        }
        return serviceInterface;
    }
}
