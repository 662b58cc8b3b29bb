/* A unit of work an ItemProcessor processes. */
package camera.core;

public interface WorkItem {
}
