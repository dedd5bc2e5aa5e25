/*
 * Holds the numbers for one row of the level list: the level's number, its question count, how
 * many are guessed and remainingToUnlock, all set once in the constructor.
 */
package app.packlist;

/**
 * One level of the level list.
 */
public class LevelItem {
    public int levelNumber;
    public int totalQuestions;
    public int guessedQuestions;
    public int remainingToUnlock;

    public LevelItem(int levelNumber, int totalQuestions, int guessedQuestions, int remainingToUnlock) {
        this.levelNumber = levelNumber;
        this.totalQuestions = totalQuestions;
        this.guessedQuestions = guessedQuestions;
        this.remainingToUnlock = remainingToUnlock;
    }
}
