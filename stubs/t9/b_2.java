/* Stand-in for the Flutter embedding's activity binding type. */
package t9;

public interface b_2 {
}
