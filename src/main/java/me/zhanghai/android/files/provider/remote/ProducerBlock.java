package me.zhanghai.android.files.provider.remote;

import android.os.IInterface;

/** Produces the service interface once, on first use, and keeps it. */
public final class ProducerBlock {
    private final C4.a_2 producer;
    private IInterface serviceInterface;

    public ProducerBlock(C4.a_2 producer) {
        this.producer = producer;
    }

    public synchronized IInterface getInterface() {
        if (serviceInterface == null) {
            serviceInterface = (IInterface) producer.a();
        }
        return serviceInterface;
    }
}
