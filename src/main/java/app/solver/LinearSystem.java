package app.solver;

/** The linear system that rows and variables belong to. */
public final class LinearSystem {
}
