/* Looks a value up by a long key. */
package app.codec;

public interface LongLookup {
    Object lookup(Long key);
}
