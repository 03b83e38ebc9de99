/*
 * Creates Handlers whose messages are asynchronous and so are not held back by sync barriers,
 * choosing the reflective path by SDK level. The init block tries this once for the main looper.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // 预先为主线程创建调度器，失败时忽略
        runCatching {
            // runCatching swallows any reflection failure, so loading the object never throws, and
            // the wrapper is not kept.
            MainHandlerWrapper(this.create(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    /**
     * 创建异步 Handler：SDK 28 起反射调用 createAsync，更早版本尝试隐藏的异步构造函数，
     * 找不到时退回普通 Handler。
     */
    fun create(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val handler = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            // createAsync is static, so invoke is given a null receiver.
            return handler as Handler
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor, this Handler's messages stay synchronous.
            return Handler(looper)
        }
        // The null callback and true ask for asynchronous messages.
        return constructor.newInstance(looper, null, true)
    }
}
