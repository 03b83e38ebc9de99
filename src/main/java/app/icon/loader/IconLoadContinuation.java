/*
 * Continuation for IconLoadTask. k stores the result, sets the sign bit of state and calls
 * IconLoadTask.a with itself to resume.
 */
package app.icon.loader;

import u4.c_2;

public final class IconLoadContinuation extends c_2 {
  public F3.q_2 path;
  public int state;
  public Object result;
  public final IconLoadTask outer;

  public IconLoadContinuation(IconLoadTask task, c_2 completion) {
    super(completion);
    this.outer = task;
  }

  @Override
  public final Object k(Object obj) {
    this.result = obj;
    this.state |= Integer.MIN_VALUE;
    return this.outer.a(this);
  }
}
