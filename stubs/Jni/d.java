/* Stand-in for the maker's native helper (Jni, not served): starts a string builder. */
package Jni;

public class d {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
