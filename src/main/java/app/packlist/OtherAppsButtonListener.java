/*
 * Main-menu click handler that shows a full-screen dialog listing other applications loaded from a
 * remote JSON catalog. Each click builds a new dialog, wires its close button, and adds a tagged
 * Volley GET request to a queue stored on the activity. On success the apps array is filtered and
 * handed to an OtherAppsAdapter for the list view. A JSON or network error instead shows the
 * need-internet text and hides the list. The dialog is shown at once, before the request
 * completes.
 */
package app.packlist;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.meldaria.animequizgame.MainMenuActivity;
import com.meldaria.animequizgame.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class OtherAppsButtonListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public OtherAppsButtonListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.other_our_apps_dialog);
        ImageButton closeImageButton = dialog.findViewById(R.id.otherOurAppsDialogCloseImageButton);
        closeImageButton.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameUtils.playSound(1, activity.getApplicationContext());
                dialog.dismiss();
            }
        });

        final TextView needInternetConnectionTextView = dialog.findViewById(R.id.otherOurAppsNeedInternetConnectionTextView);
        final ListView listView = dialog.findViewById(R.id.otherOurAppsListListView);

        // The request queue is created on the first click and kept on the activity, so the
        // activity can cancel it by tag.
        if (activity.ourAppsRequestQueue == null)
            activity.ourAppsRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());

        StringRequest infoOfAllApplications =
                new StringRequest(Request.Method.GET, "https://catalog.example/ourapps/apps.json", new Response.Listener<String>() {
                    // Volley delivers this callback on the main thread, so the views can be
                    // changed here.
                    @Override
                    public void onResponse(String response) {
                        try {

                            // The filter uses the same language code as the questions, taken from
                            // GameUtils.getQuestionsLanguage.
                            String currentLanguage = GameUtils.getQuestionsLanguage(activity);

                            JSONArray allAppsInfo = new JSONObject(response).getJSONArray("apps");

                            ArrayList<AppInfo> apps = new ArrayList<>();
                            for (int i = 0; i < allAppsInfo.length(); i++) {
                                // The field is a ";"-separated list; an empty field gives an empty
                                // list, which means all languages.
                                List<String> availableLanguages = Arrays.asList(TextUtils.split(allAppsInfo.getJSONObject(i).getString("availableLanguages"), ";"));

                                // An entry is kept when its applicationId differs from this app's
                                // own package and its language list is empty or contains the
                                // current code. Example: languages "en;fr" with current code "de"
                                // drop the entry.
                                if (!allAppsInfo.getJSONObject(i).getString("applicationId").
                                        equals(activity.getBaseContext().getPackageName()) &&

                                        (
                                                availableLanguages.size() == 0 ||
                                                availableLanguages.contains(currentLanguage)
                                        )

                                    ){
                                    apps.add(
                                            new AppInfo(
                                                    allAppsInfo.getJSONObject(i).getString("name"),
                                                    allAppsInfo.getJSONObject(i).getString("applicationId"),
                                                    allAppsInfo.getJSONObject(i).getString("imagePath")
                                            )
                                    );
                                }
                            }

                            OtherAppsAdapter adapter = new OtherAppsAdapter(apps, activity, activity.analytics);
                            listView.setAdapter(adapter);
                        }catch (JSONException e) {
                            // A malformed body, or a missing field in any entry, discards the
                            // whole list instead of showing part of it.
                            needInternetConnectionTextView.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        needInternetConnectionTextView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }
                });

        // The tag identifies these requests within the queue shared on the activity.
        infoOfAllApplications.setTag("TagForOurAppsRequest");
        activity.ourAppsRequestQueue.add(infoOfAllApplications);

        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();

        // Set before show so the dialog's opening uses the slide animation.
        wlp.windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
        dialog.show();
    }
}
