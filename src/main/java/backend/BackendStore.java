package backend;

/** The storage behind a Preferences store. */
public interface BackendStore {
}
