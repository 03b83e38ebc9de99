/*
 * Keeps one static holder, made when the class loads, whose producer creates RootFileService
 * instances. The private constructor prevents instances of this class.
 */
package me.zhanghai.android.files.provider.root;

import me.zhanghai.android.files.provider.remote.ProducerBlock;

/** The root service's interface, bound on first use. */
public final class RootServices {
    public static final B2.a_2 remoteInterface = new B2.a_2(new ProducerBlock(RootFileService::new));

    private RootServices() {
    }
}
