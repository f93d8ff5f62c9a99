/*
 * Info screen for the add-on. It fills its text from the addon-name and addon-description
 * meta-data entries on this activity's own manifest declaration, attaches the set button listener
 * and sends a status broadcast. If the activity info cannot be found, the layout is shown without
 * text or a listener.
 */
package com.talnezo.battery.icons;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.rendador.compat.AddonIntents;
import com.rendador.compat.IdIds;
import com.rendador.compat.LayoutIds;
import com.rendador.compat.StringIds;

public class AddonInfoActivity extends Activity {
   public static final String TAG = AddonInfoActivity.class.getSimpleName();

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutIds.info);

      try {
         // GET_META_DATA is needed for the metaData bundle to be populated.
         Bundle metaData = this.getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA).metaData;
         String name = metaData.getString("addon-name");
         String description = metaData.getString("addon-description");
         // Name and description are the first and second format arguments of info_text.
         String text = this.getString(StringIds.info_text, name, description);
         TextView infoText = (TextView)this.findViewById(IdIds.infoText);
         infoText.setText(text);
         this.findViewById(IdIds.setButton).setOnClickListener(new SetButtonListener(this));
         // The broadcast is sent only after the views are set up, and not at all when the lookup
         // fails.
         this.sendBroadcast(AddonIntents.notifyAddonStatusChanged(this.getBaseContext(), false));
      } catch (PackageManager.NameNotFoundException e) {
         Log.w(TAG, e);
      }

   }
}
