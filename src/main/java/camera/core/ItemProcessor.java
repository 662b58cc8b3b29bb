/* Processes one work item. */
package camera.core;

public interface ItemProcessor {
    void process(WorkItem item);
}
