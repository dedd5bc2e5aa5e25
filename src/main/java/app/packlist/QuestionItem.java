package app.packlist;

/**
 * One question of the question list: its a_id (the image id), a_number_in_quiz and whether it is
 * guessed.
 */
public class QuestionItem {
    public int imageId;
    public int questionNumber;
    public boolean guessed;

    /**
     * The values are stored as given; nothing is checked or derived.
     */
    public QuestionItem(int imageId, int questionNumber, boolean guessed) {
        this.imageId = imageId;
        this.questionNumber = questionNumber;
        this.guessed = guessed;
    }
}
