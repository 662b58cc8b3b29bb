/* Stand-in for the Flutter embedding's keyboard manager: s holds its l9.u_2 responders. */
package a1;

public class i0_2 {
    public Object s;
}
