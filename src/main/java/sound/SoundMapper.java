package sound;

/**
 * Maps the callers' sound types 1 to 5 (click, right, wrong, coins, notification) onto the cases
 * 0 to 4 of GameUtils.playSound.
 */
public class SoundMapper {
    /**
     * For example, 1 (click) gives 0 and 5 (notification) gives 4. Values outside 1 to 5 are not
     * checked.
     */
    public static int map(int typeSound) {
        return typeSound - 1;
    }
}
