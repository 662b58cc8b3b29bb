/* Stand-in for the Flutter embedding's method call: a is the method name, b the arguments. */
package w9;

public class m extends calls.ChannelCall {
    public final String a;
    public final Object b;

    public m(String a, Object b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
