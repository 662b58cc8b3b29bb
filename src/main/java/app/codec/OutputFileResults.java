/* The result of a capture saved to a file. */
package app.codec;

public class OutputFileResults {
}
