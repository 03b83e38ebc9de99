package events;

/**
 * An event handed to observers.
 */
public class ObservedEvent {
}
