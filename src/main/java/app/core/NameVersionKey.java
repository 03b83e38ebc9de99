/*
 * Immutable name and version pair for use as a hash key; keys match only with the same exact
 * class, version and name.
 */
package app.core;

public final class NameVersionKey {
   public final String name;
   public final int version;

   public NameVersionKey(String name, int version) {
      this.name = name;
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NameVersionKey.class == other.getClass()) {
         NameVersionKey key = (NameVersionKey)other;
         if (this.version != key.version) {
            return false;
         } else {
            return this.name.equals(key.name);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null name throws here and in equals; name "a" (hash 97) with version 2 gives 97*31+2 =
      // 3009.
      return this.name.hashCode() * 31 + this.version;
   }
}
