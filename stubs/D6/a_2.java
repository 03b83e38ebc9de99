// Stands in for a glob matcher: '*' matches any run of characters, '?' any one character.
package D6;

public final class a_2 {
    /** The pattern. */
    public char[] a;

    /** Whether name from nameIndex matches the pattern from patternIndex. */
    public boolean a(char[] name, int nameIndex, int patternIndex) {
        while (patternIndex < a.length) {
            char wanted = a[patternIndex];
            if (wanted == '*') {
                for (int index = nameIndex; index <= name.length; index++) {
                    if (a(name, index, patternIndex + 1)) {
                        return true;
                    }
                }
                return false;
            }
            if (nameIndex >= name.length || (wanted != '?' && wanted != name[nameIndex])) {
                return false;
            }
            nameIndex++;
            patternIndex++;
        }
        return nameIndex == name.length;
    }
}
