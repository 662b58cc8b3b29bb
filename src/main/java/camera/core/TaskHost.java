/* Something that runs a task's input on an executor and reports to a listener. */
package camera.core;

import java.util.concurrent.Executor;

import tasks.TaskListener;

public interface TaskHost {
    void execute(TaskInput input, Executor executor, TaskListener listener);
}
