/* Stand-in for the maker's result callback (stark.common, not served). */
package stark.common.base;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object result);
}
