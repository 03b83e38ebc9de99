package params;

/** Parameters of a key, as held by KeyMaterial. */
public class KeyParameters {
}
