// Stand-in for androidx.lifecycle.ViewModel (Google's repository is not reachable).
package androidx.lifecycle;

public abstract class ViewModel {
}
