/*
 * A one-method callback taking a string, so callers can pass a lambda.
 */
package app.ui2;

public interface TextCallback {
    void onText(String text);
}
