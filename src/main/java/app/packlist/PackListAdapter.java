/*
 * Binds each PackInfo to a pack card row, showing progress for unlocked packs and purchase options
 * for locked ones. getView reuses rows through a PackRowHolder kept in the view tag, then sets the
 * visibility and listeners each case needs, so a recycled row does not keep its previous pack's
 * state. Unlocked cards open the level list for the pack's table, and locked cards shake. A locked
 * pack's buttons buy it with money through CoinsManager.purchase, or with coins after an internet
 * check, a balance check and a confirmation dialog. Availability is applied last and overrides the
 * purchase views.
 */
package app.packlist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.LevelListActivity;
import com.meldaria.animequizgame.R;

import java.util.ArrayList;

public class PackListAdapter extends ArrayAdapter<PackInfo> implements View.OnClickListener{



    /**
     * This animation is played when a locked pack card is clicked
     * */
    public Animation shakeAnimation;

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        final PackInfo pack = getItem(position);

        PackRowHolder packRowHolder;

        // A new row is inflated and its views are looked up once. Later calls with a recycled
        // convertView get the same views back from the tag instead of calling findViewById again.
        if (convertView == null){
            packRowHolder = new PackRowHolder();
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.listrow_details_pack, parent, false);

            packRowHolder.packCard = convertView.findViewById(R.id.packCardLinearLayout);
            packRowHolder.padlockImage = convertView.findViewById(R.id.padlockPackImageView);
            packRowHolder.packName = convertView.findViewById(R.id.packNameTextView);
            packRowHolder.progressContainer = convertView.findViewById(R.id.progressInPackLinearLayout);
            packRowHolder.progressBar = convertView.findViewById(R.id.numberOfGuessedQuestionsInPackProgressBar);
            packRowHolder.percentageText = convertView.findViewById(R.id.percentageOfGuessedQuestionsInPackTextView);
            packRowHolder.guessedCountText = convertView.findViewById(R.id.numberOfGuessedQuestionsInPackTextView);
            packRowHolder.toBuyInternetText = convertView.findViewById(R.id.toBuyPackYouMustHaveInternetConnectionTextView);
            packRowHolder.openButtonsLayout = convertView.findViewById(R.id.openPackButtonsLinearLayout);
            packRowHolder.openForMoneyButton = convertView.findViewById(R.id.openPackForMoneyButton);
            packRowHolder.openForCoinsButton = convertView.findViewById(R.id.openPackForCoinsButton);
            packRowHolder.notAvailableText = convertView.findViewById(R.id.packIsNotAvailableInCurrentLanguageTextView);


            convertView.setTag(packRowHolder);
        }else{
            packRowHolder = (PackRowHolder) convertView.getTag();
        }

        // SRC_ATOP paints the pack colour only over the background's opaque pixels, so the card
        // keeps its shape.
        packRowHolder.packCard.getBackground().setColorFilter(pack.backgroundColor, PorterDuff.Mode.SRC_ATOP);
        packRowHolder.packName.setText(pack.name);
        // The bar's maximum is questionCount and its progress guessedCount; percentageText uses the
        // same two.
        packRowHolder.progressBar.setMax(pack.questionCount);
        packRowHolder.progressBar.setProgress(pack.guessedCount);
        // Integer division rounds down, e.g. 2 of 3 shows 66%; a questionCount of 0 throws
        // ArithmeticException.
        packRowHolder.percentageText.setText(pack.guessedCount*100/pack.questionCount + "%");
        packRowHolder.guessedCountText.setText(pack.guessedCount + "/" + pack.questionCount);

        // Each branch sets the visibility of the views it governs, because a recycled row may
        // still show the other branch's state.
        if (pack.unlocked) {
            packRowHolder.progressContainer.setVisibility(View.VISIBLE);
            packRowHolder.padlockImage.setVisibility(View.GONE);
            packRowHolder.toBuyInternetText.setVisibility(View.GONE);
            packRowHolder.openButtonsLayout.setVisibility(View.GONE);

            packRowHolder.packCard.setOnClickListener( new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    GameUtils.playSound(1, getContext());
                    // The static table name is set before the launch, so it already holds this
                    // pack's table when LevelListActivity is started.
                    GameUtils.gameTableName = DatabaseNames.gameTableNames[pack.index];
                    Intent toLevelListActivityIntent = new Intent(getContext(), LevelListActivity.class);
                    getContext().startActivity(toLevelListActivityIntent);
                }
            });
        } else {

            packRowHolder.progressContainer.setVisibility(View.GONE);
            packRowHolder.padlockImage.setVisibility(View.VISIBLE);

            packRowHolder.packCard.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    GameUtils.playSound(3, getContext());
                    // Starts the shared shakeAnimation on the clicked card. A locked card opens
                    // nothing.
                    v.startAnimation(shakeAnimation);

                }
            } );

            // A non-null price shows both buy buttons with that price. A null price hides them and
            // shows the internet-connection text instead.
            if (pack.price != null){

                packRowHolder.openForMoneyButton.setText(getContext().getString(R.string.open_for, pack.price));
                packRowHolder.openForMoneyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameUtils.playSound(1, getContext());
                        // With no storePackage the button only plays the sound.
                        if (pack.storePackage != null){
                            pack.coinsManager.purchase(pack.storePackage);
                        }

                    }
                });

                packRowHolder.openForCoinsButton.setText(getContext().getString(R.string.open_for_coins, String.valueOf(pack.coinsPrice)));
                packRowHolder.openForCoinsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GameUtils.playSound(1, getContext());
                        // Copies the pack's fields into locals, and the confirmation listener is
                        // built from these values.
                        CoinsManager coinsManager = pack.coinsManager;
                        int packIndex = pack.index;
                        int coinsPrice = pack.coinsPrice;
                        String eventId = pack.eventId;
                        // The internet check comes before the balance check, so without a
                        // connection no confirmation dialog appears, even with enough coins.
                        if (!GameUtils.isInternetAvailable(coinsManager.activity.getApplicationContext())) {
                            coinsManager.showNoInternetConnectionMessage();
                        } else if (coinsManager.coinsBalance - coinsPrice >= 0) {
                            // Reached when balance minus price is at least zero: a balance of 100
                            // covers a price of 100 (leaving 0) but not a price of 120 (leaving
                            // -20). The confirmation dialog reuses the hint layout, and its button
                            // gets OpenPackForCoinsClickListener with the price, pack index, event
                            // id and the dialog itself.
                            Dialog confirmationDialog = new Dialog(coinsManager.activity);
                            confirmationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            confirmationDialog.setContentView(R.layout.hint_confirmation_dialog);
                            ((TextView) confirmationDialog.findViewById(R.id.hintDescriptionTextView)).setText(R.string.confirmation);
                            Button confirmButton = confirmationDialog.findViewById(R.id.hintConfirmationButton);
                            confirmButton.setText(coinsManager.activity.getString(R.string.open_for_coins, String.valueOf(coinsPrice)));
                            confirmButton.setOnClickListener(new OpenPackForCoinsClickListener(coinsManager, coinsPrice, packIndex, eventId, confirmationDialog));
                            confirmationDialog.show();
                        } else {
                            // Not enough coins: shake the balance and open the shop
                            GameModesActivity gameModesActivity = (GameModesActivity) coinsManager.activity;
                            // coinsManager.activity must be a GameModesActivity, or the cast above
                            // throws. The shop opens only when the current fragment's class is
                            // exactly PackListFragment; any other fragment gets nothing beyond the
                            // click sound.
                            if (gameModesActivity.currentFragment.getClass() == PackListFragment.class) {
                                PackListFragment packListFragment = (PackListFragment) gameModesActivity.currentFragment;
                                GameUtils.playSound(3, packListFragment.getActivity().getApplicationContext());
                                packListFragment.coinsBalanceLayout.startAnimation(AnimationUtils.loadAnimation(packListFragment.getActivity(), R.anim.shake));
                                // showBuyDialog is called on the fragment's own coinsManager, with
                                // the fragment's analytics.
                                packListFragment.coinsManager.showBuyDialog(packListFragment.analytics);
                            }
                        }
                    }
                });

                packRowHolder.toBuyInternetText.setVisibility(View.GONE);
                packRowHolder.openButtonsLayout.setVisibility(View.VISIBLE);

            }else{
                packRowHolder.toBuyInternetText.setVisibility(View.VISIBLE);
                packRowHolder.openButtonsLayout.setVisibility(View.GONE);
            }

        }

        // Runs after the lock branches, so an unavailable pack hides both purchase views set above
        // and shows the not-available text, whether it is locked or not.
        if (pack.available) {
            packRowHolder.notAvailableText.setVisibility(View.GONE);
        }else{
            packRowHolder.toBuyInternetText.setVisibility(View.GONE);
            packRowHolder.openButtonsLayout.setVisibility(View.GONE);
            packRowHolder.notAvailableText.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The shake animation is loaded once here and shared by every row's locked-card listener.
     */
    public PackListAdapter(ArrayList<PackInfo> data, Context c){

        super(c, R.layout.listrow_details_pack, data);

        shakeAnimation = AnimationUtils.loadAnimation(c, R.anim.shake);
    }

    /**
     * Holds the views of one inflated row. It stays in that row's tag for as long as the row is
     * recycled.
     */
    public static class PackRowHolder{

        public LinearLayout packCard;
        public ImageView padlockImage;
        public TextView packName;
        public LinearLayout progressContainer;
        public ProgressBar progressBar;
        public TextView percentageText;
        public TextView guessedCountText;
        public TextView toBuyInternetText;
        public LinearLayout openButtonsLayout;
        public Button openForMoneyButton;
        public Button openForCoinsButton;
        public TextView notAvailableText;
    }
}
