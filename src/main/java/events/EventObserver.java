/*
 * Callback through which each observer receives an ObservedEvent.
 */
package events;

/**
 * Receives the events it observes.
 */
public interface EventObserver {
    void onEvent(ObservedEvent event);
}
