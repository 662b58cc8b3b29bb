/* The input a TaskHost runs. */
package camera.core;

public interface TaskInput {
}
