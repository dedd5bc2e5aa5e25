/*
 * Holds one row of the pack list. At construction it works out whether the pack is available in
 * the current question language and whether it is unlocked, using the coins manager. A store price
 * string is read only for packs that stay locked.
 */
package app.packlist;

import com.revenuecat.purchases.Package;

import java.util.Arrays;

public class PackInfo {
    public int index;
    public String name;
    public int guessedCount;
    public int questionCount;
    public CoinsManager coinsManager;
    public Package storePackage;
    public String productId;
    public int coinsPrice;
    public String eventId;
    public String[] unavailableLanguages;
    public int backgroundColor;
    public boolean available;
    public boolean unlocked;
    public String price;

    public PackInfo(int index, String name, int guessedCount, int questionCount, CoinsManager coinsManager,
                    Package storePackage, String productId, String eventId, int coinsPrice,
                    String[] unavailableLanguages, int backgroundColor) {
        this.unavailableLanguages = null;
        this.available = false;
        this.unlocked = false;
        this.price = null;
        this.index = index;
        this.name = name;
        this.guessedCount = guessedCount;
        this.questionCount = questionCount;
        this.coinsManager = coinsManager;
        this.storePackage = storePackage;
        this.productId = productId;
        this.eventId = eventId;
        this.coinsPrice = coinsPrice;
        this.unavailableLanguages = unavailableLanguages;
        this.backgroundColor = backgroundColor;
        // The pack is available when no languages are excluded or when the current question
        // language is not among them. For example, with exclusions {"x", "y"} and language "z" the
        // pack is available, while language "y" makes it unavailable.
        this.available = unavailableLanguages == null || unavailableLanguages.length <= 0 || !Arrays.asList(unavailableLanguages).contains(GameUtils.getQuestionsLanguage(this.coinsManager.activity));
        // An unavailable pack is never unlocked, even when its product was bought or the user has
        // premium.
        this.unlocked = this.available && (this.coinsManager.isPurchased(this.productId) || this.coinsManager.isPremium());

        // Unlocked packs keep a null price. A locked pack with a null storePackage also ends up
        // with a null price through the catch.
        if (!this.unlocked) {
            try {
                this.price = storePackage.getProduct().getPrice().getFormatted();
            } catch (Exception ignored) {
                this.price = null;
            }
        }
    }
}
