/* Stand-in for the Flutter embedding's method call: a method name and its arguments. */
package calls;

public class ChannelCall {
    public final String methodName;
    public final Object arguments;

    public ChannelCall(String methodName, Object arguments) {
        this.methodName = methodName;
        this.arguments = arguments;
    }
}
