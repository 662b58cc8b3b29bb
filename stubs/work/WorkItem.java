/* Stand-in for a unit of work run on another thread. */
package work;

public interface WorkItem extends Runnable {
}
