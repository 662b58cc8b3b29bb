/*
 * Runs processor.process(item) when executed; both branches of the switch make the same call, so
 * the type value does not change behaviour.
 */
package camera.core;

public final class ProcessorRunnable implements Runnable {
    public final ItemProcessor processor;
    public final WorkItem item;
    public final int type;

    public ProcessorRunnable(ItemProcessor processor, WorkItem item, int type) {
        this.type = type;
        this.processor = processor;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.processor.process(this.item);
                return;
            default:
                this.processor.process(this.item);
                return;
        }
    }
}
