/*
 * Lists other apps as cards, each showing a name and a remote icon, with a view holder stored in
 * each row's tag. Tapping a card logs an analytics event with the package name and opens that
 * app's store page. It tries a market URI first and, if no app handles it, a web URL. The
 * analytics instance is passed in once and shared by every row's click listener.
 */
package app.packlist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldaria.animequizgame.R;

import events.EventParam;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class OtherAppsAdapter extends ArrayAdapter<AppInfo> implements View.OnClickListener {

    public FirebaseAnalytics analytics;

    public OtherAppsAdapter(ArrayList<AppInfo> apps, Context context, FirebaseAnalytics analytics) {
        super(context, R.layout.listrow_details_our_app, apps);
        this.analytics = analytics;
    }

    // View lookup cache
    public static class OtherAppViewHolder {
        public ConstraintLayout cardLayout;
        public ImageView logoImage;
        public TextView nameText;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final AppInfo appInfo = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        OtherAppViewHolder viewHolder; // view lookup cache stored in tag
        if (convertView == null) {
            viewHolder = new OtherAppViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listrow_details_our_app, parent, false);
            viewHolder.cardLayout = convertView.findViewById(R.id.otherOurAppConstraintLayout);
            viewHolder.logoImage = convertView.findViewById(R.id.otherOurAppLogoImageView);
            viewHolder.nameText = convertView.findViewById(R.id.otherOurAppNameTextView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OtherAppViewHolder) convertView.getTag();
        }

        // The title is parsed as HTML, so markup in it is rendered rather than shown as text.
        viewHolder.nameText.setText(Html.fromHtml(appInfo.title));
        // A new listener is set on every bind, because a recycled card would otherwise open the
        // app it showed before.
        viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameUtils.playSound(1, getContext());
                GameUtils.logEvent(analytics, "open_our_other_app_in_google_play", new EventParam("id", appInfo.packageName));
                Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(appInfo.packageName).toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The store page opens as a separate task and document and is not kept in history
                // once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(appInfo.packageName).toString())));
                }
            }
        });
        try {
            String iconUrl = "https://apps.example/ourapps/" + appInfo.iconName;
            // The icon URL is a fixed base plus iconName. The placeholder shows until Glide
            // finishes, and any exception while starting the load is ignored so the row is still
            // returned.
            Glide.with(getContext()).load(iconUrl).placeholder(R.drawable.ic_google_play).into(viewHolder.logoImage);
        } catch (Exception ignored) {
        }
        // Return the completed view to render on screen
        return convertView;
    }
}
