/*
 * Both fields are final and set only by the constructor; null is not rejected.
 */
package q9;

/**
 * A name/value pair.
 */
public final class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
