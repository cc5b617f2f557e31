package stub.backend;

/** One area of the backend stand-in: registers its operations (and any data file of its own). */
public interface Ops {
    void register(BackendServer s);
}
