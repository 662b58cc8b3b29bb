/* Stand-in for the Flutter embedding's key responder. */
package l9;

public interface u_2 {
}
