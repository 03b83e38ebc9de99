/*
 * At class load, scans Throwable's public methods for addSuppressed taking one Throwable and
 * stores it in addSuppressedMethod, or null if no such method is found. A later scan for
 * getSuppressed stops at the first name match and keeps nothing.
 */
package app.suppress;

import D4.l_2;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        l_2.b(methods);
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i < length) {
                method = methods[i];
                if (l_2.a(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    l_2.d("getParameterTypes(...)", parameterTypes);
                    Object parameterType = null;
                    // parameterType stays null unless there is exactly one parameter, so any
                    // overload taking a different number of arguments fails the Throwable check.
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    if (l_2.a(parameterType, Throwable.class)) {
                        break;
                    }
                }
                i++;
            } else {
                method = null;
                break;
            }
        }
        addSuppressedMethod = method;
        // Looks up getSuppressed; the result is not kept.
        for (Method candidate : methods) {
            if (l_2.a(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
