/*
 * Immutable key that wraps a package name. PackageInfoLoader in mode 0 passes that name to the
 * package manager. Equality compares the names through l_2.a, and the hash is the name's hash.
 */
package app.icon.loader;

import D4.l_2;

public final class AppIconPackageName {

    public final String packageName;

    public AppIconPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppIconPackageName)) {
            return false;
        }
        AppIconPackageName appIconPackageName = (AppIconPackageName) o;
        if (!l_2.a(this.packageName, appIconPackageName.packageName)) {
            equals = false;
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // packageName must be non-null here, since its hashCode is called directly.
        return this.packageName.hashCode();
    }

    @Override
    public String toString() {
        return "AppIconPackageName(packageName=" + this.packageName + ")";
    }
}
