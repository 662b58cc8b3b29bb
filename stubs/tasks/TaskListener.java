/* Stand-in for a task's listener. */
package tasks;

public interface TaskListener {
}
