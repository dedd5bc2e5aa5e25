/*
 * Builds and shows a full-screen information dialog in which the title, text and icon each appear
 * only when given, plus an optional bonus button that asks a BonusRewardHandler to show an ad. The
 * caller's bonusType picks at most one of three bonus buttons, and after a bonus click the dialog
 * closes only when tryShowAd returns true. After show() it plays the requested sound and, unless
 * the animation type is 1, fires confetti on the dialog's KonfettiView. The helper keeps no state:
 * every call builds a new Dialog, which lives until it is dismissed.
 */
package app.packlist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldaria.animequizgame.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public class InformationDialogHelper {

    public void showInformationDialog(final Context context, String title, String text, Drawable iconDrawable, final int bonusType, final BonusRewardHandler bonusRewardHandler, int sound, int typeOfAnimation) {
        // Any exception thrown while building or showing the dialog is caught and dropped, so the
        // caller gets neither a dialog nor an error.
        try {
            // The full-screen theme with a transparent window background lets the layout draw its
            // own card. Outside touches do not close it, so only the two close controls or a
            // successful bonus click dismiss it.
            final Dialog informationDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            informationDialog.setCanceledOnTouchOutside(false);
            informationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            informationDialog.setContentView(R.layout.display_information_dialog);

            ImageButton closeDialogButton = informationDialog.findViewById(R.id.informationDialogCloseImageButton);
            closeDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plays sound id 1 before dismissing, the same id every button in this dialog
                    // uses.
                    GameUtils.playSound(1, context);
                    informationDialog.dismiss();
                }
            });

            TextView informationDialogTitleTextView = informationDialog.findViewById(R.id.informationDialogTitleTextView);
            // A null title sets the view to GONE so it takes no space; the text and the icon below
            // follow the same rule.
            if (title != null) {
                informationDialogTitleTextView.setVisibility(View.VISIBLE);
                informationDialogTitleTextView.setText(title);
            } else {
                informationDialogTitleTextView.setVisibility(View.GONE);
            }

            TextView informationDialogTextTextView = informationDialog.findViewById(R.id.informationDialogTextTextView);
            if (text != null) {
                informationDialogTextTextView.setVisibility(View.VISIBLE);
                informationDialogTextTextView.setText(text);
            } else {
                informationDialogTextTextView.setVisibility(View.GONE);
            }

            ImageView informationDialogTextIconImageView = informationDialog.findViewById(R.id.informationDialogTextIconImageView);
            if (iconDrawable != null) {
                informationDialogTextIconImageView.setVisibility(View.VISIBLE);
                informationDialogTextIconImageView.setImageDrawable(iconDrawable);
            } else {
                informationDialogTextIconImageView.setVisibility(View.GONE);
            }

            final Button watchAdsVideoAgainButton = informationDialog.findViewById(R.id.watchAdsVideoAgainButton);
            final Button doubleYourBonusButton = informationDialog.findViewById(R.id.doubleYourBonusButton);
            final Button tripleYourBonusButton = informationDialog.findViewById(R.id.tripleYourBonusButton);

            // Bonus type 0 shows no bonus buttons; 1, 2 and 3 each show one of them
            if (bonusType != 0 && bonusRewardHandler != null) {
                // Only type 1 rewrites its button text, formatting the string with 60, the same
                // amount it passes to tryShowAd. Types 2 and 3 keep their layout text.
                if (bonusType == 1) {
                    doubleYourBonusButton.setVisibility(View.GONE);
                    tripleYourBonusButton.setVisibility(View.GONE);
                    watchAdsVideoAgainButton.setText(bonusRewardHandler.activity.getString(R.string.watch_video_again_for_coins, 60));
                    watchAdsVideoAgainButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GameUtils.playSound(1, context);
                            // When tryShowAd returns false the dialog stays open, so the player
                            // can retry or close it.
                            if (bonusRewardHandler.tryShowAd(60, bonusType, 1, "watch_video_ads_again")) {
                                informationDialog.dismiss();
                            }
                        }
                    });
                } else if (bonusType == 2) {
                    watchAdsVideoAgainButton.setVisibility(View.GONE);
                    tripleYourBonusButton.setVisibility(View.GONE);
                    doubleYourBonusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GameUtils.playSound(1, context);
                            if (bonusRewardHandler.tryShowAd(50, bonusType, 0, "double_daily_coins_bonus")) {
                                informationDialog.dismiss();
                            }
                        }
                    });
                }else if (bonusType == 3){
                    watchAdsVideoAgainButton.setVisibility(View.GONE);
                    doubleYourBonusButton.setVisibility(View.GONE);
                    tripleYourBonusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GameUtils.playSound(1, context);
                            if (bonusRewardHandler.tryShowAd(60, bonusType, 0, "triple_level_complete_coins_bonus")) {
                                informationDialog.dismiss();
                            }
                        }
                    });
                }
            } else {
                // Reached for type 0 or a null handler. A nonzero type other than 1, 2 or 3, with
                // a handler, skips both branches and leaves the buttons as the layout declares
                // them, with no listeners.
                watchAdsVideoAgainButton.setVisibility(View.GONE);
                doubleYourBonusButton.setVisibility(View.GONE);
                tripleYourBonusButton.setVisibility(View.GONE);
            }

            Button informationDialogCloseButton = informationDialog.findViewById(R.id.informationDialogCloseButton);
            informationDialogCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameUtils.playSound(1, context);
                    informationDialog.dismiss();
                }
            });

            // Animation type 1 means no confetti
            ConfettiController confettiController = null;
            // The controller is bound to the view before show() but fires only after it, so the
            // confetti starts once the dialog is on screen. typeOfAnimation is passed through to
            // fireConfetti.
            if (typeOfAnimation != 1){
                confettiController = new ConfettiController((KonfettiView) informationDialog.findViewById(R.id.konfettiView));
            }

            // Set before show() so the style's window animations apply both when the dialog
            // appears and when it is dismissed.
            informationDialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;

            informationDialog.show();

            // A sound of 0 plays nothing. Any other id goes to GameUtils.playSound once the dialog
            // is visible.
            if (sound != 0) {
                GameUtils.playSound(sound, context);
            }

            if (confettiController != null) {
                confettiController.fireConfetti(typeOfAnimation);
            }
        } catch (Exception e) {
        }
    }
}
