/*
 * Binds decorators to AutoCloseable instances using state reached through the context field, which
 * must be set before bindCloseable is called or a NullPointerException follows. The static logger
 * is shared with LogWriter, which uses it in mode 0.
 */
package app.core;

import a6.b_2;

import androidx.appcompat.widget.I1_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import e0.f_2;

import h6.g_2;
import h6.i_2;

import java.util.ArrayList;

public final class ResourceBinder {
   public static final Logger log;
   public b_2 context;

   static {
      log = LoggerFactory.getLogger(ResourceBinder.class);
   }

   /**
    * Runs the decorators already bound to the closeable; otherwise builds and binds
    * those registered for its class. Classes without decorators are remembered and skipped.
    * @param closeable An AutoCloseable to bind.
    */
   public final void bindCloseable(final AutoCloseable closeable) {
      final I1_2 context = (I1_2) this.context.x;
      final e6.c_2 classes = (e6.c_2) context.d;

      try {
         final Class<?> aClass = closeable.getClass();
         if (!classes.contains(aClass)) {
            i6.b_2[] existing = context.a(closeable);
            if (existing == null) {
               final i_2 beanDecorators = (i_2) context.a;
               ArrayList decorators = beanDecorators.a(aClass).a;
               g_2[] iDecorators = (g_2[]) decorators.toArray(new g_2[decorators.size()]);
               int i = 0;
               final int i_len = iDecorators.length;

               // One decorator is built per registered entry, each with the same context.g; the
               // array is stored for this instance, and these new decorators are not run during
               // this call.
               if (i_len != 0) {
                  i6.b_2[] created = new i6.b_2[i_len];

                  while (i < i_len) {
                     g_2 iDecorator = iDecorators[i];
                     t7.d_2 proxyDelegate = (t7.d_2) context.g;
                     created[i] = f_2.l(proxyDelegate, iDecorator);
                     i++;
                  }

                  context.b(closeable, created);
               } else {
                  // Only an empty list adds the class; a class that got decorators is not added,
                  // so later instances of it still take the lookup path.
                  classes.add(aClass);
               }

            } else {
               for (i6.b_2 decorator : existing) {
                  decorator.a(closeable);
               }
            }
         }
      } catch (Exception e) {
         // Checked exceptions from the lookup or from decorators leave as an unchecked
         // RuntimeException wrapping the cause.
         throw new RuntimeException(e);
      }
   }
}
