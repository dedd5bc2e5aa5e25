package app.packlist;

/**
 * Database constants. gameTableNames are the pack tables, parallel to the pack arrays in the
 * resources; dbFileNames are the older database files, oldest first.
 */
public interface DatabaseNames {
    /**
     * Index i here must match index i of the pack resource arrays, so the order matters.
     */
    String[] gameTableNames = {"AnimeHeroes", "AnimeMovies", "AnimeClassics"};
    String[] dbFileNames = {"anime5.db", "anime6.db", "anime7.db"};
}
